/*
 * Adds nothing to OAHttpInterceptor; it only forwards the flag to its constructor.
 */
package com.alrinor.bravanix.utils;

/**
 * IM服务和应用商店请求的拦截器：与OA一样带上用户、版本等共同Header
 */
public class IMHttpInterceptor extends OAHttpInterceptor {

    public IMHttpInterceptor(boolean isDebug) {
        super(isDebug);
    }
}
