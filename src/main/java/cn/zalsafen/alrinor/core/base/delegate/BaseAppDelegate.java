/*
 * Application-level delegate registered by DefaultConfig: it logs in attachBaseContext and, in
 * onCreate, initialises ARouter and turns off ButterKnife debug logging.
 */
package cn.zalsafen.alrinor.core.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.leakcanary.LeakCanary;

import timber.log.Timber;

public class BaseAppDelegate implements IAppDelegate {

    public BaseAppDelegate() {
    }

    @Override
    public void attachBaseContext(@NonNull Context context) {
        Timber.d("call %s", "BaseAppDelegate attachBaseContent");
    }

    @Override
    public void onCreate(@NonNull Application app) {
        // LeakCanary runs heap analysis in a separate process that also creates the Application,
        // so this check keeps that process from doing the app's setup.
        if (LeakCanary.isInAnalyzerProcess(app)) {
            // 如果是内存泄漏分析进程, 那么直接返回
            return;
        }
        // ARouter must be initialised before any AlrinorNavigationManager call builds a route.
        ARouter.init(app);
        ButterKnife.setDebug(false);
    }
}
