/*
 * Fragment counterpart of the base activity. onCreate subscribes to the RxBus topics
 * "invalid_token" and "event_logout", which both end in an account reset and the login screen, and
 * joins EventBus when the subclass carries @BindEventBus. onResume, onPause and onHiddenChanged
 * are folded into one onVisibilityChangedToUser hook for subclasses. onDestroy releases the
 * subscriptions and the EventBus registration.
 */
package com.alrinor.bravanix.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;

import common.base.BaseFragment_v4;
import common.utils.DialogUtils;
import common.utils.RxBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.functions.Action1;

public abstract class BaseOAFragment_V4 extends BaseFragment_v4 {

    private String pageName = getClass().getSimpleName();
    private Subscription tokenInvalidSubscription;//订阅token无效
    private Subscription logoutSubscription;//订阅退出登录事件

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // invalid_token asks first through a one-button dialog on the host activity, while
        // event_logout calls logout() directly.
        tokenInvalidSubscription = RxBus.getInstance().toSubscription("invalid_token", new Action1<Object>() {
            @Override
            public void call(Object o) {
                DialogUtils.showSingleButtonDialog(getActivity(), "token过期,请重新登录", "确定", new DialogUtils.OnButtonClickListener() {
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

        //注册事件总线
        if (getClass().isAnnotationPresent(BindEventBus.class))
            EventBusUtil.register(this);
    }

    /**
     * 退出登录
     */
    private void logout() {
        MyProgressDialog.show(getContext());
        SCMUserManager.getInstance().resetAccount();
        MyProgressDialog.dismiss();
        gotoNewLoginAcitivity();
    }

    private void gotoNewLoginAcitivity() {
        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
        // NEW_TASK plus CLEAR_TASK replaces the whole task, so the host activity finishes as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * True only when the fragment is added and still has a host activity; if either check fails,
     * the result is false.
     */
    public boolean checkFragmentAdded() {
        FragmentActivity context = getActivity();
        if (!isAdded() || context == null) {
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint is false for a page marked as not visible to the user, such as an
        // offscreen page, so resume and pause are reported only for the visible one; both pass
        // false as the second argument.
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(true, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onVisibilityChangedToUser(false, false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Shows and hides done through a fragment transaction arrive here whatever the visibility
        // hint is; only the shown case passes true as the second argument.
        if (hidden) {
            onVisibilityChangedToUser(false, false);
        } else {
            onVisibilityChangedToUser(true, true);
        }
    }

    /**
     * Empty hook for subclasses: the first argument is true on resume or show and false on pause
     * or hide.
     */
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInResume) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up; the EventBus unregister below uses the same annotation
        // test as the register, so the two stay paired.
        if (tokenInvalidSubscription != null) {
            tokenInvalidSubscription.unsubscribe();
        }
        if (logoutSubscription != null) {
            logoutSubscription.unsubscribe();
        }
        //解绑消息总线
        if (getClass().isAnnotationPresent(BindEventBus.class))
            EventBusUtil.unregister(this);
    }

    /**
     * 接收事件总线信息
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {

    }

    public static int sequence = 1;
}
