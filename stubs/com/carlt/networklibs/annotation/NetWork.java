// Stand-in for NetworkLibs (com.carlt.networklibs): marks an observer method that NetworkManager
// calls with the new NetType when the network changes.
package com.carlt.networklibs.annotation;

import com.carlt.networklibs.NetType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetWork {
    NetType netType() default NetType.AUTO;
}
