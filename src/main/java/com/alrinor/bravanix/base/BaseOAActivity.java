/*
 * Base activity for the app's screens. In onCreate it sets fitsSystemWindows on the content root
 * and hooks up login-conflict handling through OAActivityHelper. It registers on EventBus only
 * when the subclass carries @BindEventBus, asks for storage permission on API 23 and up, and
 * subscribes to three RxBus topics. "invalid_token" and "event_logout" both lead to logout and the
 * login screen. "invalid_baseurl" closes XMPP, deletes the JPush company tag, clears saved data
 * and opens the company chooser. onDestroy undoes each registration, and onResume/onPause report
 * the screen to Umeng analytics.
 */
package com.alrinor.bravanix.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.alrinor.bravanix.module.login.view.CompanyActivity;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.XmppUtil;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;

import common.base.BaseActivity;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.SpUtils;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseOAActivity extends BaseActivity {
    private static final String TAG = BaseOAActivity.class.getSimpleName();
    private Subscription tokenInvalidSubscription;//订阅token无效
    /**
     * Created and registered in onCreate, then unregistered in onDestroy without a null check, so
     * onDestroy relies on onCreate having run.
     */
    private OAActivityHelper oaActivityHelper;
    private Subscription logoutSubscription;//订阅退出登录事件
    private Subscription baseurlInvalidSubscriptino;//订阅baseurl无效

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content frame has a child only once a layout has been set, which is expected to
        // happen in super.onCreate; when there is none, the null check skips the flag.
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

        // Runtime permissions start at API 23; checkSelfPermission returns 0 (PERMISSION_GRANTED)
        // when granted, so any other value triggers the storage request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if( ContextCompat.checkSelfPermission(getContext(),  Manifest.permission.WRITE_EXTERNAL_STORAGE )!=0){
                requestStorage();
            }
            if( ContextCompat.checkSelfPermission(getContext(),  Manifest.permission.RECORD_AUDIO )!=0){
            }
        }
        // Each topic subscription lives as long as this activity and is released in onDestroy;
        // here logout runs only after the user confirms the dialog shown on this activity.
        tokenInvalidSubscription = RxBus.getInstance().toSubscription("invalid_token", new Action1<Object>() {
            @Override
            public void call(Object o) {
                DialogUtils.showSingleButtonDialog(BaseOAActivity.this, "token过期,请重新登录", "确定", new DialogUtils.OnButtonClickListener() {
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
        //订阅baseurl没有的提示，提示用户重新登陆
        baseurlInvalidSubscriptino = RxBus.getInstance().toSubscription("invalid_baseurl", new Action1<Object>() {
            @Override
            public void call(Object o) {
                DialogUtils.showSingleButtonDialog(BaseOAActivity.this, "登陆信息获取错误，请重新登陆", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {
                        //关闭xmpp连接
                        XmppUtil.getInstance().closeConnection();
                        // Must run before clearData, because it reads company_id from SpUtils and
                        // clearData wipes it.
                        removeJpushCompanyTag();
                        //清空保存的内容
                        clearData();
                        //进入选择公司界面
                        startActivity(new Intent(BaseOAActivity.this, CompanyActivity.class));
                        // Finishing keeps the back button from returning to this screen once the
                        // company chooser is open.
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Static counter shared by every instance in the process and passed to JPush as the request
     * sequence; the post-increment sends the current value, e.g. 1 on the first call, and leaves 2
     * for the next.
     */
    public static int sequence = 1;

    /**
     * 删除jpush的Tag
     */
    private void removeJpushCompanyTag() {
        // Reads the stored company id and lowercases it before it goes into the one-element tag
        // set.
        String companyId = SpUtils.getInstance().get("company_id", "");
        Set<String> tagSet = new HashSet<>();
        tagSet.add(companyId.toLowerCase());
        JPushInterface.deleteTags(getContext(), sequence++, tagSet);
    }

    private void clearData() {
        // Clears every SpUtils entry, company_id included, then resets SCMAPIUtil.
        SpUtils.getInstance().clear();
        SCMAPIUtil.reset();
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
        // The account reset runs between the progress dialog's show and dismiss, before the login
        // screen is started.
        SCMUserManager.getInstance().resetAccount();
        MyProgressDialog.dismiss();
        gotoNewLoginAcitivity();
    }

    private void gotoNewLoginAcitivity() {
        Intent intent = new Intent(this, NewLoginActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, this one included, and
        // makes the login screen the new root, so no finish() is needed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so Umeng can time this screen.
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
        // The null checks cover subscriptions that were never assigned.
        if (tokenInvalidSubscription != null) {
            tokenInvalidSubscription.unsubscribe();
        }
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        if (baseurlInvalidSubscriptino != null) {
            baseurlInvalidSubscriptino.unsubscribe();
        }
        oaActivityHelper.unregisterEvent();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * 跳转到某个activity
     *
     * @param toClazz
     * @param pasbundle
     */
    public void gotoActivity(Class<? extends Activity> toClazz, Bundle pasbundle) {
        Intent intent = new Intent(this, toClazz);
        // Extras are copied only for a non-null bundle; the one-argument overload passes null and
        // starts the activity with no extras.
        if (pasbundle != null) {
            intent.putExtras(pasbundle);
        }
        startActivity(intent);
    }

    public void gotoActivity(Class<? extends Activity> toClazz) {
        gotoActivity(toClazz, null);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {

    }

}
