/*
 * Declares an Activity subclass with no members of its own.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.app.Activity;

public class SelectGoodsActivity extends Activity {
}
