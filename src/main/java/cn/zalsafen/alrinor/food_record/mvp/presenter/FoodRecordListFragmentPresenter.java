/*
 * Loads the food record list for FoodRecordListFragment from a filter bean: the model returns an
 * observable of BaseResponse carrying a record list, which runs on the io scheduler, calls the
 * view's start and complete hooks around the request, and ends on the main thread. A successful
 * response passes both the records and the response's total to the view; otherwise its message is
 * shown, and errors go to the injected RxErrorHandler.
 */
package cn.zalsafen.alrinor.food_record.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordListFragmentContract;
import cn.zalsafen.alrinor.food_record.mvp.model.FoodRecordListFragmentModel;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.view.fragment.FoodRecordListFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FoodRecordListFragmentPresenter extends BasePresenter<FoodRecordListFragmentModel, FoodRecordListFragment> implements FoodRecordListFragmentContract.Presenter {

    /**
     * Injected after the constructor returns, so it is null until the factory or members injector
     * sets it; the subscriber in loadFoodRecordList depends on it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public FoodRecordListFragmentPresenter(FoodRecordListFragmentModel model, FoodRecordListFragment view) {
        super(model, view);
    }

    /**
     * 加载订单数据
     */
    @Override
    public void loadFoodRecordList(FilterFoodRecordListBean recordListBean) {
        // io handles the model work, while the second subscribeOn keeps onStartWithPresenter() on
        // the main thread; observeOn moves results back to it. AutoDispose drops the request at
        // the fragment's matching lifecycle end event, and doFinally still runs
        // onCompleteWithPresenter() then.
        model.loadFoodRecordList(recordListBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.<BaseResponse<List<FoodRecordListBean>>>autoDisposable(AndroidLifecycleScopeProvider.from(view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FoodRecordListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FoodRecordListBean>> listBaseResponse) {
                        // getData() and getTotal() come from the same response, so the list and
                        // its total always reach the view together; on failure neither is read and
                        // only the message is shown.
                        if (listBaseResponse.isSuccess()) {
                            view.loadFoodRecordListSuccess(listBaseResponse.getData(),listBaseResponse.getTotal());
                        } else {
                            view.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }
}
