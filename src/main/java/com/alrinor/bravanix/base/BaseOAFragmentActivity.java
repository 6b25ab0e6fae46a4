/*
 * Base FragmentActivity that ties each screen to session events: on create it registers a
 * login-conflict helper, an optional EventBus subscription and two RxBus subscriptions, and
 * onDestroy releases all of them. The token-invalid event, once the user confirms a dialog, and
 * the local logout event both end in logout, which resets the account and opens the login screen
 * in a fresh task. It also reports resume and pause to the analytics agent and offers gotoActivity
 * shortcuts.
 */
package com.alrinor.bravanix.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;

import common.base.BaseFragmentActivity;
import common.utils.DialogUtils;
import common.utils.RxBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

/**
 * FragmentActivity counterpart of BaseOAActivity: reacts to login conflict, token-invalid and
 * logout events, and registers on the event bus when the class carries BindEventBus.
 */
public abstract class BaseOAFragmentActivity extends BaseFragmentActivity {
    private Subscription tokenInvalidSubscription;//订阅token无效
    private Subscription logoutSubscription;//订阅退出登录事件
    private OAActivityHelper oaActivityHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when no content view exists by this point, and then the fit flag is simply not
        // applied.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(isFitsSystemWindows());
        }
        //注册登录冲突监听
        oaActivityHelper = new OAActivityHelper(this);
        oaActivityHelper.registerEvent();
        //注册事件总线
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.register(this);
        }
        tokenInvalidSubscription = RxBus.getInstance().toSubscription("invalid_token", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Logout runs only after the user taps the confirm button.
                DialogUtils.showSingleButtonDialog(BaseOAFragmentActivity.this, "token过期,请重新登录", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        logout();
                    }
                });
            }
        });
        //注册本地退出登录事件
        logoutSubscription = RxBus.getInstance().toSubscription("event_logout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                logout();
            }
        });
    }

    /**
     * Whether the content view keeps clear of the status bar; a screen drawn under a transparent
     * status bar returns false.
     */
    protected boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * 退出登录
     */
    private void logout() {
        MyProgressDialog.show(getContext());
        SCMUserManager.getInstance().resetAccount();
        MyProgressDialog.dismiss();
        Intent intent = new Intent(this, NewLoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, this one included, so back
        // cannot return to a logged-out screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a destroyed activity from receiving events and opening dialogs on a
        // dead window.
        if (tokenInvalidSubscription != null) {
            tokenInvalidSubscription.unsubscribe();
        }
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        // Used without a null check, unlike the subscriptions, so onCreate must have created it.
        oaActivityHelper.unregisterEvent();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * 跳转到某个activity
     */
    public void gotoActivity(Class<? extends Activity> toClazz, Bundle pasbundle) {
        Intent intent = new Intent(this, toClazz);
        // A null bundle means the intent carries no extras.
        if (pasbundle != null) {
            intent.putExtras(pasbundle);
        }
        startActivity(intent);
    }

    public void gotoActivity(Class<? extends Activity> toClazz) {
        gotoActivity(toClazz, null);
    }

    /**
     * Sticky, so a registered activity also receives the last posted Event of this type; the empty
     * body is a default for subclasses to override.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {

    }
}
