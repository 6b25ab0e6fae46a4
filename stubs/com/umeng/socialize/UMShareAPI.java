// Stand-in for the Umeng share SDK (com.umeng.socialize): plain stand-in; since ShareAction hands
// no share to another app, no activity result ever belongs to a share.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("UMShareAPI", "no share waits for result " + requestCode + "/" + resultCode);
    }
}
