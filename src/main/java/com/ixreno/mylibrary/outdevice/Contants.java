/*
 * Names the scale states as string tokens, and keeps a shared mutable field that
 * SwitchUtils.parseDeviceState overwrites with whichever token it last matched.
 */
package com.ixreno.mylibrary.outdevice;

public class Contants {


    public static String STATE_DEVICE_DEFAULT = "STATE_DEVICE_DEFAULT";
    public static String STATE_DEVICE_DORMANT = "STATE_DEVICE_DORMANT";  //休眠
    public static String STATE_DEVICE__STDBY = "STATE_DEVICE__STDBY";    //待机
    public static String STATE_DEVICE__START = "STATE_DEVICE__START";    //启动
    public static String STATE_DEVICE__OVERLOAD = "STATE_DEVICE__OVERLOAD";  //超载

    /**
     * 记录当前秤的状态
     */
    public static String STATE_DEVICE_CURRENT = "";

}
