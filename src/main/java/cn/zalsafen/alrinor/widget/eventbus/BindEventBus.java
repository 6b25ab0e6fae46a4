/*
 * Marker annotation kept at runtime and allowed only on types, so other code can find it by
 * reflection; it carries no values.
 */
package cn.zalsafen.alrinor.widget.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BindEventBus {
}
