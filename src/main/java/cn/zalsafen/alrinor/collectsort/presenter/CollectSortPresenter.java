/*
 * Presenter for the collect-sort screen. It turns the grouped goods lists into a flat list or a
 * JSON string and sends the serialized order to the model. saveCollectSort runs the request on an
 * io thread and calls the view's start and complete hooks on the main thread. It ties the
 * subscription to the view's lifecycle and routes errors to the injected RxErrorHandler, so the
 * view only receives the success message.
 */
package cn.zalsafen.alrinor.collectsort.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.collectsort.data.CollectRepository;
import cn.zalsafen.alrinor.collectsort.data.ICollectRepository;
import cn.zalsafen.alrinor.collectsort.view.CollectSortActivity;
import cn.zalsafen.alrinor.collectsort.view.ICollectSortView;
import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CollectSortPresenter extends BasePresenter<ICollectRepository, ICollectSortView> implements ICollectSortPresenter {
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public CollectSortPresenter(CollectRepository model, CollectSortActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void saveCollectSort(String lpldid, String data) {
        // The first subscribeOn(io) sits nearest the source, so the request runs on io. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so onStartWithPresenter is
        // called on the main thread.
        model.saveCollectSort(lpldid, data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.showSaveSucceedMessage(baseResponse.getMsg());
                    }
                });
    }

    /**
     * Joins each group's goods in group order; an empty sortList gives an empty list. Null goods
     * are kept, and a group whose getList() is null makes addAll throw NullPointerException.
     */
    public List<GoodsBean> getTotalCollectList(List<SelectGoodsListBean> sortList) {
        List<GoodsBean> totalGoods = new ArrayList<>();
        for (SelectGoodsListBean typeBean : sortList) {
            totalGoods.addAll(typeBean.getList());
        }
        return totalGoods;
    }

    /**
     * Builds one entry per group with its type id and the ids of its goods, then serializes them
     * with a new Gson. Example: group A with goods g1 and g2 and group B with g3 give
     * [{"goodlist":["g1","g2"],"lgtid":"A"},{"goodlist":["g3"],"lgtid":"B"}].
     */
    public String getCollectSortJsonStr(List<SelectGoodsListBean> sortList) {
        List<CollectSortJsonBean> collectSortJsonBeans = new ArrayList<>();
        for (SelectGoodsListBean typeBean : sortList) {
            CollectSortJsonBean collectSortJsonBean = new CollectSortJsonBean();
            collectSortJsonBean.setLgtid(typeBean.getTypeId());
            List<GoodsBean> goodsBeans = typeBean.getList();
            List<String> goodsIds = new ArrayList<>();
            for (GoodsBean goodsBean : goodsBeans) {
                // Null goods are skipped, so a group that holds only nulls serializes with an
                // empty goodlist.
                if (goodsBean != null) {
                    goodsIds.add(goodsBean.getGoodsId());
                }
            }
            collectSortJsonBean.setGoodlist(goodsIds);
            collectSortJsonBeans.add(collectSortJsonBean);
        }
        return new Gson().toJson(collectSortJsonBeans);
    }

    /**
     * Gson writes the field names as the JSON keys, so renaming them changes the payload sent as
     * data.
     */
    private class CollectSortJsonBean {
        private List<String> goodlist;
        private String lgtid;

        public String getLgtid() {
            return lgtid;
        }

        public void setLgtid(String lgtid) {
            this.lgtid = lgtid;
        }

        public List<String> getGoodlist() {
            return goodlist;
        }

        public void setGoodlist(List<String> goodlist) {
            this.goodlist = goodlist;
        }
    }
}
