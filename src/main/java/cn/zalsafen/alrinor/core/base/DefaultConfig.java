/*
 * Supplies the framework's default settings through the IConfig hooks: applyOptions fills a
 * DefaultConfigModule.Builder with HTTP, JSON and logging settings, and the inject methods append
 * one app delegate and one activity callback to the lists they are given. The fragment hook adds
 * nothing, so that list stays as the caller passed it.
 */
package cn.zalsafen.alrinor.core.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import cn.zalsafen.alrinor.core.base.delegate.BaseActivityLifecycleImpl;
import cn.zalsafen.alrinor.core.base.delegate.BaseAppDelegate;
import cn.zalsafen.alrinor.core.base.delegate.IAppDelegate;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.core.repository.ResponseErrorListenerImpl;
import cn.zalsafen.alrinor.core.repository.http.DefaultHttpInterceptorHandler;
import cn.zalsafen.alrinor.core.repository.http.log.RequestInterceptor;
import cn.zalsafen.alrinor.core.utils.DataHelper;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class DefaultConfig implements IConfig {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull DefaultConfigModule.Builder builder) {
        builder.httpInterceptorHandler(new DefaultHttpInterceptorHandler())
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> {
                    // Pretty printing adds line breaks and indentation to the JSON that Gson
                    // writes; parsing is unaffected.
                    gsonBuilder.setPrettyPrinting();
                })
                .retrofitConfiguration((context12, retrofitBuilder) -> {
                    // Reads through the context given to applyOptions, not the lambda's own
                    // argument; TextUtils.isEmpty is true for null and for a zero-length string,
                    // and in either case the Retrofit base URL is not set here.
                    String temp = DataHelper.getStringSF(context, "baseUrl");
                    if (!TextUtils.isEmpty(temp)) {
                        retrofitBuilder.baseUrl(temp);
                    }
                })
                .okHttpConfiguration((context13, okHttpBuilder) -> {
                    // RetrofitUrlManager attaches its own interceptor to this OkHttp builder,
                    // which lets request base URLs be swapped at runtime.
                    RetrofitUrlManager.getInstance().with(okHttpBuilder);
                })
                .printHttpLogLevel(RequestInterceptor.Level.NONE);
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<IAppDelegate> list) {
        list.add(new BaseAppDelegate());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new BaseActivityLifecycleImpl());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }
}
