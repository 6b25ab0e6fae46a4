package cn.zalsafen.alrinor.wipcompletion;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.base.DefaultConfig;
import cn.zalsafen.alrinor.core.base.delegate.IAppDelegate;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.wipcompletion.di.component.DaggerWipCompletionModuleComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The completion module on its own: the start an application gives it (DefaultConfig's delegates
 * and options), then its own component injects the activity and fragment injectors.
 */
public class WipCompletionTestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        DefaultConfig config = new DefaultConfig();
        List<IAppDelegate> delegates = new ArrayList<>();
        // The delegates are gathered from DefaultConfig and each gets onCreate before the
        // component is built.
        config.injectAppLifecycle(this, delegates);
        for (IAppDelegate delegate : delegates) {
            delegate.onCreate(this);
        }
        // The options DefaultConfig applies to this builder become the DefaultConfigModule the
        // component is built with.
        DefaultConfigModule.Builder builder = DefaultConfigModule.builder();
        config.applyOptions(this, builder);
        // Injecting this application is what gives it the activity and fragment injectors.
        DaggerWipCompletionModuleComponent.builder()
                .baseGlobalModule(new BaseGlobalModule(this))
                .defaultConfigModule(builder.build())
                .build()
                .inject(this);
    }
}
