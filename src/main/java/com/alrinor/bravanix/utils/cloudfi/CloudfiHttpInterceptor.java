/*
 * Subclass of OAHttpInterceptor that only forwards the debug flag and adds no behaviour of its
 * own.
 */
package com.alrinor.bravanix.utils.cloudfi;

import com.alrinor.bravanix.utils.OAHttpInterceptor;

public class CloudfiHttpInterceptor extends OAHttpInterceptor{

    public CloudfiHttpInterceptor(boolean isDebug) {
        super(isDebug);
    }
}
