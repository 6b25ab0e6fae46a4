/*
 * Asks the model for a summary over a range and shows the result on the summary fragment. The
 * boolean chosen by the caller becomes a string code for the model, and the same boolean is passed
 * back to the view along with the result. The request runs on the io pool with start and complete
 * hooks on the main thread, and it is disposed with the fragment's lifecycle.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SummaryContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryFragmentModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SummaryFragmentPresenter extends BasePresenter<SummaryContract.Model, SummaryContract.View> implements SummaryContract.Presenter {
    /**
     * Injected after construction; produceSummaryList reads it when building its subscriber, so it
     * must be set first.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SummaryFragmentPresenter(SummaryFragmentModel model, SummaryFragment rootView) {
        super(model, rootView);
    }

    @Override
    public void produceSummaryList(String summaryRange, boolean isWipSummary) {
        // The flag is sent as a string: true becomes "0" and false becomes "1". So a call with
        // range r and isWipSummary true asks the model for (r, "0"). The view must be a
        // LifecycleOwner for the cast to succeed.
        model.produceSummaryList(summaryRange,isWipSummary ? "0" : "1")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<SummaryBean>(rxErrorHandler) {
                    @Override
                    public void onNext(SummaryBean summaryBean) {
                        // The original flag, not the string code, goes back to the view. This lets
                        // the view tell which kind of summary it received.
                        view.showProduceSummaryList(summaryBean, isWipSummary);
                    }
                });
    }
}
