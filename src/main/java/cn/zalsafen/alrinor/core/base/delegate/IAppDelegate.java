/*
 * Lets delegates such as BaseAppDelegate run code at Application.attachBaseContext and
 * Application.onCreate; Android calls attachBaseContext first, so a delegate sees that hook before
 * onCreate.
 */
package cn.zalsafen.alrinor.core.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface IAppDelegate {
    /**
     * {@link Application#attachBaseContext(Context)} 接口
     */
    void attachBaseContext(@NonNull Context base);

    /**
     * {@link Application#onCreate()} 接口
     */
    void onCreate(@NonNull Application application);

}
