/*
 * Lists the five food-record activities that can be injected through the Android injector maps.
 * Each abstract method asks Dagger for an activity-scoped subcomponent for one activity type, with
 * the inject-only activity module installed. That subcomponent's factory is added to the
 * class-keyed map. Making a new activity injectable means adding a matching method here.
 */
package cn.zalsafen.alrinor.food_record.di.module;

import cn.zalsafen.alrinor.core.di.component.BaseActivityComponent;
import cn.zalsafen.alrinor.core.di.module.OnlyInjectActivityModule;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Declaring the base activity subcomponent makes its builder available inside any component that
 * includes this module.
 */
@Module(subcomponents = BaseActivityComponent.class)
public abstract class FoodRecordAllActivityModule {

    /**
     * A new subcomponent is built for each injected instance of this activity, so its scoped
     * bindings end with that activity.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract FoodRecordDetailActivity contributeFoodRecordDetailActivityInjector();

    /**
     * The method is never called; Dagger reads only its return type and annotations.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract FoodAccumulateActivity contributeFoodAccumulateActivityInjector();

    /**
     * The map key is the exact activity class, so a subclass would need its own entry.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract CreateFoodRecordActivity contributeCreateFoodRecordActivityInjector();

    /**
     * Return types must differ across methods, because two entries for one class would clash in
     * the injector map.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract FoodDetailActivity contributeFoodDetailActivityInjector();

    /**
     * Uses the same inject-only module as the other activities, so each activity receives the same
     * bindings, scoped to itself.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = OnlyInjectActivityModule.class)
    abstract FoodRecordListActivity contributeFoodRecordListActivityInjector();
}
