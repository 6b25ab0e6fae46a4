/*
 * Marker annotation for classes with no members. It is retained at runtime so it can be found
 * through reflection.
 */
package com.alrinor.bravanix.utils.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BindEventBus {
}
