/*
 * Receives WeChat callbacks through Umeng's WXCallbackActivity, with no behaviour of its own.
 */
package com.alrinor.bravanix.dev.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity() {
}
