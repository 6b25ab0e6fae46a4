/*
 * Drives the food-detail screen: each public request asks FoodDetailModel for one remote result
 * and hands it to FoodDetailActivity, which is both the view and the lifecycle owner. Every
 * request is built on the same chain: the model call runs on the io scheduler, the view's
 * onStartWithPresenter and onCompleteWithPresenter bracket it on the main thread, and AutoDispose
 * disposes the subscription at the activity lifecycle event matching the one where it subscribed.
 * Results wrapped in BaseResponse are split on isSuccess into a view success callback or
 * showMessage, while stream errors go to the injected rxErrorHandler. convertImageList is the only
 * synchronous helper and turns image paths into a list with an add entry.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodDetailContract;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodDetailModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodItemBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.ImageBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.SaveFoodRecordBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodDetailActivity;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FoodDetailPresenter extends BasePresenter<FoodDetailModel, FoodDetailActivity>
        implements FoodDetailContract.Presenter {
    /**
     * Filled by field injection after the constructor returns, so it is null inside the
     * constructor; every ErrorHandleSubscriber below hands the errors of its stream to it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * The model and view go to BasePresenter, and the request methods reach them as model and
     * view.
     */
    @Inject
    public FoodDetailPresenter(FoodDetailModel mModel, FoodDetailActivity mView) {
        super(mModel, mView);
    }

    @Override
    public void loadOrderMaker(){
        // The first subscribeOn puts the model call on io; the second, placed below doOnSubscribe,
        // makes onStartWithPresenter run on the main thread, since a later subscribeOn cannot move
        // the source off io. observeOn delivers onNext on the main thread, and doFinally calls
        // onCompleteWithPresenter after success, error or disposal, so the start and complete
        // calls stay paired.
        model.loadOrderMaker().subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderMakerBean>>>(
                        rxErrorHandler) {
                    // getData reaches loadOrderMakerSuccess only when isSuccess is true; otherwise
                    // only getMsg is shown and the success callback is not called.
                    @Override public void onNext(BaseResponse<List<OrderMakerBean>> baseResponse) {
                        if (baseResponse.isSuccess()){
                            view.loadOrderMakerSuccess(baseResponse.getData());
                        }else {
                            view.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getRoundSetting(){
        model.getRoundSetting().subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<RoundSettingApiBean>(
                        rxErrorHandler) {
                    // RoundSettingApiBean arrives without a BaseResponse wrapper, so there is no
                    // isSuccess check here; each of its six values becomes one RoundSettingBean
                    // that pairs a localized label with the value and a fixed key.
                    @Override
                    public void onNext(RoundSettingApiBean roundSettingBean) {
                        List<RoundSettingBean> data = new ArrayList<>();
                        // The order is fixed as down, downTen, up, upTen, round, roundTen, so
                        // index 0 is always the round-down option; the key strings stay the same
                        // in every locale, unlike the labels read from resources.
                        data.add(new RoundSettingBean(view.getResources().getString(R.string.sort_weight_round_down), roundSettingBean.getDown(), "down"));
                        data.add(new RoundSettingBean(view.getResources().getString(R.string.sort_weight_round_down_deciles), roundSettingBean.getDownTen(), "downTen"));
                        data.add(new RoundSettingBean(view.getResources().getString(R.string.sort_weight_round_up), roundSettingBean.getUp(), "up"));
                        data.add(new RoundSettingBean(view.getResources().getString(R.string.sort_weight_round_up_deciles), roundSettingBean.getUpTen(), "upTen"));
                        data.add(new RoundSettingBean(view.getResources().getString(R.string.sort_weight_round_round_deciles), roundSettingBean.getRound(), "round"));
                        data.add(new RoundSettingBean(view.getResources().getString(R.string.sort_weight_round_roundten_deciles), roundSettingBean.getRoundTen(), "roundTen"));
                        view.getRoundSettingSuccess(data);
                    }
                });
    }

    @Override
    public void getPeelSetting() {
        // Same chain as loadOrderMaker, but PeelSettingBean comes unwrapped and goes to the view
        // as received, with no success check.
        model.getPeelSetting().subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<PeelSettingBean>(
                        rxErrorHandler) {
                    @Override
                    public void onNext(PeelSettingBean peelSettingBean) {
                        view.getPeelSettingSuccess(peelSettingBean);
                    }
                });
    }

    @Override
    public void uploadImage(String path){
        // Each subscriber captures its own path, so uploadImageSucceed can pair the local path
        // with the data the server returned for that upload even when several uploads overlap.
        model.uploadImage(path).subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(
                        rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A failed business response still arrives through onNext, and only its
                        // message is shown.
                        if (response.isSuccess()){
                            view.uploadImageSucceed(path,response.getData());
                        }else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Builds the list in display order: an add entry first while there are fewer than six images,
     * then one image entry per path. For example, null gives [add], three paths give [add, p1, p2,
     * p3], and six or more give only image entries.
     */
    public List<ImageBean> convertImageList(List<String> images){
        List<ImageBean> imageBeanList = new ArrayList<>();
        if (images == null || images.size() < 6) { //不足6张，在开头加一张添加图片
            // Inserting at index 0 of the still-empty list puts the add entry ahead of every image
            // the loop appends.
            imageBeanList.add(0, new ImageBean("", ImageBean.TYPE_ADD));
        }
        if (images != null && !images.isEmpty()) { //动态添加图片
            // Paths are copied in input order; empty strings and duplicates are not filtered out.
            for (String str : images) {
                imageBeanList.add(new ImageBean(str, ImageBean.TYPE_IMAGE));
            }
        }
        return imageBeanList;
    }

    @Override
    public void saveFoodRecord(SaveFoodRecordBean foodRecordBean){
        // The bean goes to the model unchanged; on success the view receives the string data of
        // the response, and on failure it gets only the message.
        model.saveFoodRecord(foodRecordBean).subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(
                        rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()){
                            view.saveFoodRecordSuccess(response.getData());
                        }else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getRecordItemList(String clientStoreId,String storeProductId,String clientSupplierId,String businessType){
        // The four identifiers are passed to the model as given, in the same order, with no null
        // checks here.
        model.getRecordItemList(clientStoreId, storeProductId, clientSupplierId, businessType).subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FoodItemBean>>(
                        rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FoodItemBean> response) {
                        if (response.isSuccess()){
                            view.getRecordItemListSuccess(response.getData());
                        }else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void deleteRecordItem(String id){
        // The view learns of a failed delete only through showMessage; deleteSuccess receives the
        // response data only when isSuccess is true.
        model.deleteRecordItem(id).subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(
                        rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.isSuccess()){
                            view.deleteSuccess(response.getData());
                        }else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void loadWasteReasonType(){
        // The same success and failure split as the other wrapped requests; the list of reason
        // types goes to the view as returned.
        model.loadWasteReasonType().subscribeOn(Schedulers.io())
                .doOnSubscribe((disposable)->{view.onStartWithPresenter();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{view.onCompleteWithPresenter();})
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(view))))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WasteReasonTypeBean>>>(
                        rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WasteReasonTypeBean>> response) {
                        if (response.isSuccess()){
                            view.loadWasteReasonTypeSuccess(response.getData());
                        }else {
                            view.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
