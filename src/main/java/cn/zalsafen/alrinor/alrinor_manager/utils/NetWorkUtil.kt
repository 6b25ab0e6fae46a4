package cn.zalsafen.alrinor.alrinor_manager.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtil {

    /**
     * True when the device has a connected network, whatever its type.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        // A missing ConnectivityManager and a missing active network both count as not connected.
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
