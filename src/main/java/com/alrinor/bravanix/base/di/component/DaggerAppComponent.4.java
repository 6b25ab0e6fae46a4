package com.alrinor.bravanix.base.di.component;

import androidx.fragment.app.Fragment;
import cn.zalsafen.alrinor.core.base.BaseActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseApplication_MembersInjector;
import cn.zalsafen.alrinor.core.base.BaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseAdaptActivity_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment_MembersInjector;
import cn.zalsafen.alrinor.core.mvp.BaseModel_MembersInjector;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.repository.RepositoryManager;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector;
import cn.zalsafen.alrinor.food_record.di.module.FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.CreateFoodRecordActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodAccumulateActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodAccumulateActivityModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailFragmentModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.CreateFoodRecordActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodAccumulateActivityPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodDetailPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordDetailFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter_Factory;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter_MembersInjector;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.CreateFoodRecordActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodAccumulateActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;

import com.alrinor.bravanix.base.ScmApplication;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component holds the shared Gson, error handler and repository providers. Each screen
 * subcomponent below builds its own model, presenter and fragment dispatcher from them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  @Override
  public void inject(ScmApplication application) {
    injectScmApplication(application);
  }

  @Override
  public IRepositoryManager repositoryManager() {
    // Each call goes back to the provider. Whether callers share one instance depends on how that
    // provider was bound, not on this method.
    return repositoryManagerProvider.get();
  }

  @CanIgnoreReturnValue
  private ScmApplication injectScmApplication(ScmApplication application) {
    // The application receives the activity dispatcher here. Activities injected before this runs
    // have no injector to reach.
    BaseApplication_MembersInjector.injectDispatchingAndroidInjector(
        application, getDispatchingAndroidInjectorOfActivity());
    return application;
  }

  private final class FoodRecordDetailFragmentSubcomponentBuilder
      extends FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector
      .FoodRecordDetailFragmentSubcomponent.Builder {
    private FoodRecordDetailFragment seedInstance;

    @Override
    public void seedInstance(FoodRecordDetailFragment fragment) {
      // Rejects a null fragment at once with NullPointerException, so a later build() never sees a
      // half-filled builder.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector
        .FoodRecordDetailFragmentSubcomponent
        build() {
      // Throws IllegalStateException if seedInstance was never called. A subcomponent without its
      // fragment would otherwise build a presenter holding a null view.
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordDetailFragment.class);
      return new FoodRecordDetailFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class FoodRecordListFragmentSubcomponentBuilder
      extends FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector
      .FoodRecordListFragmentSubcomponent.Builder {
    private FoodRecordListFragment seedInstance;

    @Override
    public void seedInstance(FoodRecordListFragment fragment) {
      // A null fragment fails here with NullPointerException instead of at build time.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector
        .FoodRecordListFragmentSubcomponent
        build() {
      // Throws IllegalStateException when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FoodRecordListFragment.class);
      return new FoodRecordListFragmentSubcomponentImpl(seedInstance);
    }
  }

  private final class FoodAccumulateActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector
      .FoodAccumulateActivitySubcomponent.Builder {
    private FoodAccumulateActivity seedInstance;

    @Override
    public void seedInstance(FoodAccumulateActivity activity) {
      // A null activity fails here with NullPointerException instead of at build time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector
        .FoodAccumulateActivitySubcomponent
        build() {
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FoodAccumulateActivity.class);
      return new FoodAccumulateActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FoodDetailActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector
      .FoodDetailActivitySubcomponent.Builder {
    private FoodDetailActivity seedInstance;

    @Override
    public void seedInstance(FoodDetailActivity activity) {
      // A null activity fails here with NullPointerException instead of at build time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector
        .FoodDetailActivitySubcomponent
        build() {
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, FoodDetailActivity.class);
      return new FoodDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class CreateFoodRecordActivitySubcomponentBuilder
      extends FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector
      .CreateFoodRecordActivitySubcomponent.Builder {
    private CreateFoodRecordActivity seedInstance;

    @Override
    public void seedInstance(CreateFoodRecordActivity activity) {
      // A null activity fails here with NullPointerException instead of at build time.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector
        .CreateFoodRecordActivitySubcomponent
        build() {
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, CreateFoodRecordActivity.class);
      return new CreateFoodRecordActivitySubcomponentImpl(seedInstance);
    }
  }

  private final class FoodRecordDetailFragmentSubcomponentImpl
      implements FoodRecordAllFragmentModule_ContributeFoodRecordDetailFragmentInjector
      .FoodRecordDetailFragmentSubcomponent {
    private final FoodRecordDetailFragment seedInstance;

    /**
     * Keeps the object being injected so that its presenter can be built with a reference to it.
     * The builder's checks mean this is never null here.
     */
    private FoodRecordDetailFragmentSubcomponentImpl(FoodRecordDetailFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    private FoodRecordDetailFragmentModel getFoodRecordDetailFragmentModel() {
      // Constructor injection runs first and member injection second. The Gson field is therefore
      // unset while the model's constructor runs and must not be read there.
      return injectFoodRecordDetailFragmentModel(
          FoodRecordDetailFragmentModel_Factory.newFoodRecordDetailFragmentModel(
              repositoryManagerProvider.get()));
    }

    private FoodRecordDetailFragmentPresenter getFoodRecordDetailFragmentPresenter() {
      // The model is built and given its Gson before it reaches the presenter's constructor. The
      // presenter can then use the model from its own constructor onward. Each call makes a new
      // model and a new presenter, so nothing is shared between two injected fragments.
      return injectFoodRecordDetailFragmentPresenter(
          FoodRecordDetailFragmentPresenter_Factory.newFoodRecordDetailFragmentPresenter(
              getFoodRecordDetailFragmentModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A fresh dispatcher is made on every call from the component-wide class-keyed factory map.
      // The string-keyed map is always empty here, so child fragments can be matched only by
      // class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodRecordDetailFragment fragment) {
      injectFoodRecordDetailFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FoodRecordDetailFragmentModel injectFoodRecordDetailFragmentModel(
        FoodRecordDetailFragmentModel instance) {
      // The Gson is taken from the provider at injection time, once per model instance.
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodRecordDetailFragmentPresenter injectFoodRecordDetailFragmentPresenter(
        FoodRecordDetailFragmentPresenter instance) {
      // The error handler is set after construction, so it is unavailable inside the presenter's
      // constructor.
      FoodRecordDetailFragmentPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodRecordDetailFragment injectFoodRecordDetailFragment(
        FoodRecordDetailFragment instance) {
      // The presenter is set before the child fragment injector. Calling the whole method again
      // replaces both with new instances rather than reusing the old ones.
      BaseFragment_MembersInjector.injectPresenter(instance, getFoodRecordDetailFragmentPresenter());
      // This fragment's injector field comes from DaggerBaseFragment, while the list fragment's
      // comes from DaggerLazyLoadBaseFragment. Changing either fragment's base class means
      // changing the matching injector call.
      DaggerBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class FoodRecordListFragmentSubcomponentImpl
      implements FoodRecordAllFragmentModule_ContributeFoodRecordListFragmentInjector
      .FoodRecordListFragmentSubcomponent {
    private final FoodRecordListFragment seedInstance;

    private FoodRecordListFragmentSubcomponentImpl(FoodRecordListFragment seedInstance) {
      this.seedInstance = seedInstance;
    }

    private FoodRecordListFragmentModel getFoodRecordListFragmentModel() {
      return injectFoodRecordListFragmentModel(
          FoodRecordListFragmentModel_Factory.newFoodRecordListFragmentModel(
              repositoryManagerProvider.get()));
    }

    private FoodRecordListFragmentPresenter getFoodRecordListFragmentPresenter() {
      // As with the detail fragment, a new model and presenter are made per call, with the model
      // fully injected first.
      return injectFoodRecordListFragmentPresenter(
          FoodRecordListFragmentPresenter_Factory.newFoodRecordListFragmentPresenter(
              getFoodRecordListFragmentModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Dispatchers are rebuilt on each call, with no string-keyed entries.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodRecordListFragment fragment) {
      injectFoodRecordListFragment(fragment);
    }

    @CanIgnoreReturnValue
    private FoodRecordListFragmentModel injectFoodRecordListFragmentModel(
        FoodRecordListFragmentModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodRecordListFragmentPresenter injectFoodRecordListFragmentPresenter(
        FoodRecordListFragmentPresenter instance) {
      FoodRecordListFragmentPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodRecordListFragment injectFoodRecordListFragment(FoodRecordListFragment instance) {
      // The presenter is set first, then the child injector. Both are new on every injection.
      BaseFragment_MembersInjector.injectPresenter(instance, getFoodRecordListFragmentPresenter());
      // DaggerLazyLoadBaseFragment, not DaggerBaseFragment, supplies this field. The call must
      // follow the fragment's actual base class.
      DaggerLazyLoadBaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class FoodAccumulateActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodAccumulateActivityInjector
      .FoodAccumulateActivitySubcomponent {
    private final FoodAccumulateActivity seedInstance;

    private FoodAccumulateActivitySubcomponentImpl(FoodAccumulateActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private FoodAccumulateActivityModel getFoodAccumulateActivityModel() {
      return injectFoodAccumulateActivityModel(
          FoodAccumulateActivityModel_Factory.newFoodAccumulateActivityModel(
              repositoryManagerProvider.get()));
    }

    private FoodAccumulateActivityPresenter getFoodAccumulateActivityPresenter() {
      // A new model and presenter are made per injection. The model already holds its Gson when
      // passed in.
      return injectFoodAccumulateActivityPresenter(
          FoodAccumulateActivityPresenter_Factory.newFoodAccumulateActivityPresenter(
              getFoodAccumulateActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Dispatchers are rebuilt on each call, with no string-keyed entries.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodAccumulateActivity activity) {
      injectFoodAccumulateActivity(activity);
    }

    @CanIgnoreReturnValue
    private FoodAccumulateActivityModel injectFoodAccumulateActivityModel(
        FoodAccumulateActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodAccumulateActivityPresenter injectFoodAccumulateActivityPresenter(
        FoodAccumulateActivityPresenter instance) {
      FoodAccumulateActivityPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodAccumulateActivity injectFoodAccumulateActivity(FoodAccumulateActivity instance) {
      // The presenter is injected before the fragment injector. A second injection replaces both.
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodAccumulateActivityPresenter());
      // Activities receive the dispatcher as their support fragment injector. Fragments hosted by
      // this activity are later resolved through it.
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class FoodDetailActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeFoodDetailActivityInjector
      .FoodDetailActivitySubcomponent {
    private final FoodDetailActivity seedInstance;

    private FoodDetailActivitySubcomponentImpl(FoodDetailActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private FoodDetailModel getFoodDetailModel() {
      return injectFoodDetailModel(
          FoodDetailModel_Factory.newFoodDetailModel(repositoryManagerProvider.get()));
    }

    private FoodDetailPresenter getFoodDetailPresenter() {
      // The model is fully injected before the presenter is constructed around it and this
      // activity.
      return injectFoodDetailPresenter(
          FoodDetailPresenter_Factory.newFoodDetailPresenter(
              getFoodDetailModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Dispatchers are rebuilt on each call, with no string-keyed entries.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(FoodDetailActivity activity) {
      injectFoodDetailActivity(activity);
    }

    @CanIgnoreReturnValue
    private FoodDetailModel injectFoodDetailModel(
        FoodDetailModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodDetailPresenter injectFoodDetailPresenter(
        FoodDetailPresenter instance) {
      FoodDetailPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FoodDetailActivity injectFoodDetailActivity(FoodDetailActivity instance) {
      // The presenter is injected before the fragment injector, matching the other activities.
      BaseActivity_MembersInjector.injectPresenter(instance, getFoodDetailPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class CreateFoodRecordActivitySubcomponentImpl
      implements FoodRecordAllActivityModule_ContributeCreateFoodRecordActivityInjector
      .CreateFoodRecordActivitySubcomponent {
    private final CreateFoodRecordActivity seedInstance;

    private CreateFoodRecordActivitySubcomponentImpl(CreateFoodRecordActivity seedInstance) {
      this.seedInstance = seedInstance;
    }

    private CreateFoodRecordActivityModel getCreateFoodRecordActivityModel() {
      return injectCreateFoodRecordActivityModel(
          CreateFoodRecordActivityModel_Factory.newCreateFoodRecordActivityModel(
              repositoryManagerProvider.get()));
    }

    private CreateFoodRecordActivityPresenter getCreateFoodRecordActivityPresenter() {
      // The model is fully injected before the presenter is constructed around it and this
      // activity.
      return injectCreateFoodRecordActivityPresenter(
          CreateFoodRecordActivityPresenter_Factory.newCreateFoodRecordActivityPresenter(
              getCreateFoodRecordActivityModel(), seedInstance));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Dispatchers are rebuilt on each call, with no string-keyed entries.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CreateFoodRecordActivity activity) {
      injectCreateFoodRecordActivity(activity);
    }

    @CanIgnoreReturnValue
    private CreateFoodRecordActivityModel injectCreateFoodRecordActivityModel(
        CreateFoodRecordActivityModel instance) {
      BaseModel_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateFoodRecordActivityPresenter injectCreateFoodRecordActivityPresenter(
        CreateFoodRecordActivityPresenter instance) {
      CreateFoodRecordActivityPresenter_MembersInjector.injectRxErrorHandler(
          instance, provideRxErrorHandlerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CreateFoodRecordActivity injectCreateFoodRecordActivity(
        CreateFoodRecordActivity instance) {
      // The presenter is injected before the fragment injector, matching the other activities.
      BaseActivity_MembersInjector.injectPresenter(
          instance, getCreateFoodRecordActivityPresenter());
      DaggerBaseAdaptActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
