/*
 * Presenter for FoodRecordDetailActivity that loads one product's details and submits a
 * completion-and-audit request, both through FoodRecordDetailActivityModel. Both requests use the
 * same chain: the io scheduler for the call, onStartWithPresenter and onCompleteWithPresenter on
 * the main thread around it, AutoDispose bound to the activity lifecycle, and errors routed to the
 * injected rxErrorHandler. The two differ in how they report a business failure, as noted at each
 * method.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordDetailActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordDetailActivityModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FoodRecordDetailActivityPresenter
    extends BasePresenter<FoodRecordDetailActivityModel, FoodRecordDetailActivity>
    implements FoodRecordDetailActivityContract.presenter {
  /**
   * Set after construction by FoodRecordDetailActivityPresenter_MembersInjector; both requests
   * hand their stream errors to it.
   */
  @Inject
  RxErrorHandler rxErrorHandler;

  @Inject
  public FoodRecordDetailActivityPresenter(FoodRecordDetailActivityModel mModel, FoodRecordDetailActivity mView) {
    super(mModel, mView);
  }

  @Override
  public void loadData() {

  }

  /**
   * showDetailInfo runs only when isSuccess is true; a failed response only shows its message.
   */
  @Override
  public void fetchProductDetail(String id) {
    model.fetchProductDetail(id).subscribeOn(Schedulers.io()).doOnSubscribe((disposable)->{
      view.onStartWithPresenter();
    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
      view.onCompleteWithPresenter();
    }).as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view)))).subscribe(new ErrorHandleSubscriber<BaseResponse<FoodListBean>>(
        rxErrorHandler) {
      @Override
      public void onNext(BaseResponse<FoodListBean> response) {
        if (response.isSuccess()){
          view.showDetailInfo(response.getData());
        }else{
          view.showMessage(response.getMsg());
        }
      }
    });
  }

  /**
   * All six values go to the model as strings exactly as given, with no parsing or range checks
   * here. The subscriber uses the raw BaseResponse type because it reads only isSuccess and
   * getMsg.
   */
  @Override
  public void orderCompleteAndAudit(String orderMakerId, String unit, String productCount,
      String productWeight, String unedibleCount, String unedibleWeight) {
    model.orderCompleteAndAudit(orderMakerId, unit, productCount, productWeight, unedibleCount, unedibleWeight).subscribeOn(Schedulers.io()).doOnSubscribe((disposable)->{
      view.onStartWithPresenter();
    }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(()->{
      view.onCompleteWithPresenter();
    }).as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view)))).subscribe(new ErrorHandleSubscriber<BaseResponse>(
        rxErrorHandler) {
      @Override
      public void onNext(BaseResponse baseResponse) {
        if (baseResponse.isSuccess()){
          view.orderCompleteAndAuditSucceed();
        }
        // The toast runs on both outcomes and after orderCompleteAndAuditSucceed, so on success
        // the view gets the callback first and then the server message.
        view.showToast(baseResponse.getMsg());
      }
    });
  }
}
