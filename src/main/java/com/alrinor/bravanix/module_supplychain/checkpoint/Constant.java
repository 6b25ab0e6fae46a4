/*
 * One process-wide static flag, false until some code assigns it.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint;

public class Constant {
    public static boolean isOffline;
}
