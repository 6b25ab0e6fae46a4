/*
 * Reuses the shared HTTP interceptor unchanged, forwarding the debug flag.
 */
package com.alrinor.bravanix.statistics.http;

import com.alrinor.bravanix.utils.OAHttpInterceptor;

public class StatsHttpInterceptor extends OAHttpInterceptor {
    public StatsHttpInterceptor(boolean debug) {
        super(debug);
    }
}
