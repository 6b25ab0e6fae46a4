// Stand-in for the Umeng share SDK (com.umeng.socialize): plain stand-in for the screen WeChat
// returns to after a share; there is no WeChat answer to read, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
