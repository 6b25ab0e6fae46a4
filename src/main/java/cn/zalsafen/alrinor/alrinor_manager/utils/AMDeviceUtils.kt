/*
 * Returns the Android release version string of the device it runs on.
 */
package cn.zalsafen.alrinor.alrinor_manager.utils

import android.os.Build

object AMDeviceUtils {

    fun getOS(): String {
        return Build.VERSION.RELEASE
    }

}
