/*
 * Handles the RxBus topic "event_login_conflict" for one activity. registerEvent subscribes, and
 * each event resets the UserManager account, finishes the activity and opens NewLoginActivity with
 * is_login_conflict set to true. unregisterEvent releases the subscription, skipping it when it is
 * null or already released.
 */
package com.alrinor.bravanix.base;

import android.app.Activity;
import android.content.Intent;

import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.user.UserManager;

import common.utils.RxBus;

import rx.Subscription;
import rx.functions.Action1;

public class OAActivityHelper {
    private Activity activity;
    public OAActivityHelper(Activity activity){
        this.activity = activity;
    }

    public void registerEvent(){
        // Call once per helper: a second call replaces loginSubscribe, and unregisterEvent then
        // releases only the latest subscription.
        loginSubscribe = RxBus.getInstance().toSubscription("event_login_conflict", new Action1() {
            @Override
            public void call(Object o) {
                UserManager.getInstance().resetAccount();
                activity.finish();
                Intent intent = new Intent(activity,NewLoginActivity.class);
                intent.putExtra("is_login_conflict",true);
                activity.startActivity(intent);
            }
        });
    }

    private Subscription loginSubscribe;
    public void unregisterEvent(){
        if(loginSubscribe != null && !loginSubscribe.isUnsubscribed()){
            loginSubscribe.unsubscribe();
        }
    }
}
