// Stand-in for the JPush SDK (cn.jpush.android.api): plain stand-in for the push service; it keeps
// the alias and tags set for this device, which no push server ever reads.
package cn.jpush.android.api;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    /**
     * Unlike JPush, no result comes back for sequence.
     */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> toDelete) {
        if (toDelete != null) tags.removeAll(toDelete);
    }
}
