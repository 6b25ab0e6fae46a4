package cn.zalsafen.alrinor.food_record;

import cn.zalsafen.alrinor.core.base.BaseApplication;
import cn.zalsafen.alrinor.core.base.DefaultConfig;
import cn.zalsafen.alrinor.core.base.delegate.IAppDelegate;
import cn.zalsafen.alrinor.core.di.module.BaseGlobalModule;
import cn.zalsafen.alrinor.core.di.module.DefaultConfigModule;
import cn.zalsafen.alrinor.food_record.di.component.DaggerFoodRecordModuleComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The food record module on its own: the start an application gives it (DefaultConfig's delegates
 * and options), then its own component injects the activity and fragment injectors.
 */
public class FoodRecordTestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // The base application is started before the module's own start-up runs.
        super.onCreate();
        DefaultConfig config = new DefaultConfig();
        List<IAppDelegate> delegates = new ArrayList<>();
        // DefaultConfig fills the list first, and only then is each delegate started with this
        // application.
        config.injectAppLifecycle(this, delegates);
        for (IAppDelegate delegate : delegates) {
            delegate.onCreate(this);
        }
        DefaultConfigModule.Builder builder = DefaultConfigModule.builder();
        // The options must be applied before builder.build() is called, or the component would get
        // an empty config.
        config.applyOptions(this, builder);
        // Injected last, so the activity and fragment injectors see the fully built modules.
        DaggerFoodRecordModuleComponent.builder()
                .baseGlobalModule(new BaseGlobalModule(this))
                .defaultConfigModule(builder.build())
                .build()
                .inject(this);
    }
}
