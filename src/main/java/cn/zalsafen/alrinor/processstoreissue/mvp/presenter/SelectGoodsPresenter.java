/*
 * Presenter for the goods selection screen, scoped to one instance per activity component. It
 * loads the tab data from the model and hands it to the view. It also copies a GoodsBean into a
 * SelectGoodsAndGroupBean and routes to the search screen with the order's values. The model, the
 * view and the injected RxErrorHandler are its only shared state; the error handler is set after
 * construction, so it must be injected before fetchGoodsTabList runs.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import android.os.Bundle;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectGoodsPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View> implements SelectGoodsContract.Presenter {
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGoodsPresenter(SelectGoodsModel model, SelectGoodsActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void collectGoods(String goodsId, String goodsNorm) {

    }

    @Override
    public void cancelCollectGoods(String goodsId, String goodsNorm) {

    }

    @Override
    public void fetchGoodsTabList(String depotInTime, String lpdoId, String orderId, String keyword, boolean isAppend) {
        // Same threading as the other requests: the model call runs on an IO thread, while the
        // start callback, onNext and doFinally run on the main thread. With no AutoDispose here,
        // the request runs until it completes or fails.
        model
                .fetchGoodsTabList(depotInTime, lpdoId, orderId, keyword, isAppend)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (null != view) {
                        view.onCompleteWithPresenter();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<SelectGoodsTabBean>(rxErrorHandler) {
                    @Override
                    public void onNext(SelectGoodsTabBean selectGoodsTabBean) {
                        if (null != view) {
                            view.showSelectGoodsTabWidget(selectGoodsTabBean);
                        }
                    }
                });
    }

    @Override
    public void fetchGoodsListByTypeId(String depotInTime, String lpdoId, String orderId, String keyword, boolean isAppend, String typeId) {

    }

    /**
     * goodsBean must not be null. It copies every field shown, including the collect flag, the
     * type id and the three group fields, to build a full selection record.
     */
    public SelectGoodsAndGroupBean convertSelectBean(GoodsBean goodsBean, boolean isAddProcess) {
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        //是否收藏
        selectGoodsAndGroupBean.setCollect(goodsBean.isCollect());
        //商品Id
        selectGoodsAndGroupBean.setGoodsId(goodsBean.getGoodsId());
        //商品名字
        selectGoodsAndGroupBean.setGoodsName(goodsBean.getGoodsName());
        //规格
        selectGoodsAndGroupBean.setGoodsNorm(goodsBean.getGoodsNorm());
        //商品分类ID
        selectGoodsAndGroupBean.setGoodsTypeId(goodsBean.getGoodsTypeId());
        //单位
        selectGoodsAndGroupBean.setGoodsUnit(goodsBean.getGoodsUnit());
        //数量
        selectGoodsAndGroupBean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        //组合商品Id
        selectGoodsAndGroupBean.setGroupId(goodsBean.getGroupId());
//        父组合商品名字
        selectGoodsAndGroupBean.setGroupName(goodsBean.getGroupName());
//        父组合商品code
        selectGoodsAndGroupBean.setGroupCode(goodsBean.getGroupCode());
        // The caller's flag is stored as the record's add-order flag.
        selectGoodsAndGroupBean.setAddOrder(isAddProcess);
        return selectGoodsAndGroupBean;
    }

    /**
     * 跳转到商品搜索页
     *
     * @param createOrderProcessStoreIssueBean
     * @param isAppend
     */
    public void go2SearchActivity(CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean, boolean isAppend) {
        // A null order bean means no navigation happens and nothing is reported.
        if (null != createOrderProcessStoreIssueBean) {
            Bundle bundle = new Bundle();
            // The whole bean travels in a Bundle under "searchActivity". Its depot time and ldid
            // are also sent as separate string extras, along with the fixed search status and the
            // append flag.
            bundle.putSerializable("createOrderProcessStoreIssueBean", createOrderProcessStoreIssueBean);
            ARouter.getInstance().build("/processstoreissue/mvp/view/SearchActivity")
                    .withString("depotintime", createOrderProcessStoreIssueBean.getDepotintime())
                    .withString("lpdoid", createOrderProcessStoreIssueBean.getLdid())
                    .withString("searchStatus", "search_goods")
                    .withBoolean("isAppend", isAppend)
                    .withBundle("searchActivity", bundle)


                    .navigation();
        }
    }
}
