package com.ixreno.mylibrary.device;

/**
 * The type Device helper.
 */
public class DeviceHelper {
}
