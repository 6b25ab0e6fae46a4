/*
 * Presenter for FoodRecordDetailFragment, holding FoodRecordDetailFragmentModel and the fragment
 * through BasePresenter. Its rxErrorHandler field is filled by field injection after construction,
 * so it is still null inside the constructor.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordDetailFragmentContract;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordDetailFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FoodRecordDetailFragmentPresenter
    extends BasePresenter<FoodRecordDetailFragmentModel, FoodRecordDetailFragment>
    implements FoodRecordDetailFragmentContract.Presenter {
  @Inject
  RxErrorHandler rxErrorHandler;

  @Inject
  public FoodRecordDetailFragmentPresenter(FoodRecordDetailFragmentModel mModel, FoodRecordDetailFragment mView) {
    super(mModel, mView);
  }


  @Override
  public void loadFoodList() {

  }
}
