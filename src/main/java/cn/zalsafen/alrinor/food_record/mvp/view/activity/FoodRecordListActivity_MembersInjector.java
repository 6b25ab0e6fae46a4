/*
 * Fills the activity's injected fields using the two providers given at construction.
 * injectMembers fetches a presenter and a fragment injector from them on each call and assigns
 * them through the static helpers of the base classes.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.activity;

import androidx.fragment.app.Fragment;

import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListActivityPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FoodRecordListActivity_MembersInjector implements MembersInjector<FoodRecordListActivity> {
    private final Provider<FoodRecordListActivityPresenter> presenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public FoodRecordListActivity_MembersInjector(Provider<FoodRecordListActivityPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        this.presenterProvider = presenterProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    }

    public static MembersInjector<FoodRecordListActivity> create(Provider<FoodRecordListActivityPresenter> presenterProvider, Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
        return new FoodRecordListActivity_MembersInjector(presenterProvider, supportFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(FoodRecordListActivity instance) {
        // The presenter is set through the BaseActivity helper and the fragment injector through
        // the DaggerBaseAdaptActivity helper, so both fields are set before the activity uses
        // them.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    }
}
