/*
 * Adds shared headers to each outgoing OkHttp request through the base interceptor's addHeader
 * hook. If an account is logged in, its linkman id and token are sent. Fixed section and
 * client-version headers and the device serial from Build.SERIAL follow in every case.
 */
package com.alrinor.bravanix.utils;

import android.os.Build;

import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.Account;

import common.utils.AbstractHttpInterceptor;

import okhttp3.Request;

/**
 * <p>网络Http拦截器</p>
 */
public class OAHttpInterceptor extends AbstractHttpInterceptor {

    /**
     * @param isDebug 设置是否开启debug模式
     */
    public OAHttpInterceptor(boolean isDebug) {
        super(isDebug);
    }

    /**
     * 添加 共同请求Header
     *
     * @param builder
     */
    @Override
    public void addHeader(Request.Builder builder) {

        Account account = UserManager.getInstance().getAccount();
        // With no account, the identity headers are skipped, but the other headers are still
        // added.
        if (account!=null) {
            builder.addHeader("userId", account.getLinkmanId());
            builder.addHeader("token", account.getToken());
        }

        //header增加板块划分参数
        builder.addHeader("section", "02");

        //添加client版本号
        builder.addHeader("clientversion", "2.28.20");
        builder.addHeader("clientVersionCode", String.valueOf(228020));

        //header添加imei
        builder.addHeader("imei", Build.SERIAL);
    }
}
