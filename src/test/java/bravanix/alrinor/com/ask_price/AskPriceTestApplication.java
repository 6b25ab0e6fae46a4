/*
 * Starts the ask-price module the way a host application would. After BaseApplication's own start,
 * it asks DefaultConfig for the lifecycle delegates and runs each one's onCreate. It then lets
 * DefaultConfig fill the options builder and builds the module's Dagger component from the global
 * module and those options. The component finally injects this application so the screens can be
 * injected.
 */
package bravanix.alrinor.com.ask_price;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.base.DefaultConfig;
import cn.zalsafen.alrinor.core.base.delegate.IAppDelegate;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;

import java.util.ArrayList;
import java.util.List;

import bravanix.alrinor.com.ask_price.di.component.DaggerProcessStoreIssueModuleComponent;

/**
 * The ask-price module on its own: the start an application gives it (DefaultConfig's delegates
 * and options), then its own component injects the activity injectors.
 */
public class AskPriceTestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        DefaultConfig config = new DefaultConfig();
        List<IAppDelegate> delegates = new ArrayList<>();
        // The config only adds delegates to the list; nothing runs until the loop below calls each
        // one.
        config.injectAppLifecycle(this, delegates);
        for (IAppDelegate delegate : delegates) {
            delegate.onCreate(this);
        }
        DefaultConfigModule.Builder builder = DefaultConfigModule.builder();
        // applyOptions has to run before builder.build so that the component gets the configured
        // options.
        config.applyOptions(this, builder);
        DaggerProcessStoreIssueModuleComponent.builder()
                .baseGlobalModule(new BaseGlobalModule(this))
                .defaultConfigModule(builder.build())
                .build()
                .inject(this);
    }
}
