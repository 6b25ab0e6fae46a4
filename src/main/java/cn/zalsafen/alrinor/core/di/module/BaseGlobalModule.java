/*
 * Dagger module that holds the Application given to its constructor and offers it to the graph as
 * a singleton binding.
 */
package cn.zalsafen.alrinor.core.di.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BaseGlobalModule {

    public Application mContext;

    public BaseGlobalModule(Application context) {
        this.mContext = context;
    }

    @Singleton
    @Provides
    public Application provideContext() {
        return mContext;
    }
}
