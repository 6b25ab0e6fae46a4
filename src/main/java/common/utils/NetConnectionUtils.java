/*
 * Checks connectivity through ConnectivityManager's active network, treating a null context, a
 * missing service or no active network as offline.
 */
package common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连接判断
 */
public class NetConnectionUtils {

    private NetConnectionUtils() {
    }

    /**
     * 是否有可用网络连接
     */
    public static boolean isNetWorkConn(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as offline.
        return info != null && info.isConnected();
    }
}
