/*
 * Sends the tab-list and order create/update requests through the model on an I/O thread and
 * reports start, finish and results to the SelectGoodsActivity view on the main thread. Errors
 * from both requests go to the injected RxErrorHandler. The class also copies GoodsBean data into
 * SelectGoodsAndGroupBean, turns a selection into a JSON array string and opens the search screen
 * with the current order data.
 */
package bravanix.alrinor.com.ask_price.mvp.presenter;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bravanix.alrinor.com.ask_price.mvp.contract.SelectGoodsContract;
import bravanix.alrinor.com.ask_price.mvp.model.SelectGoodsModel;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.view.SelectGoodsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SelectGoodsPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View>
        implements SelectGoodsContract.Presenter {

    /**
     * The factory or members injector sets this after construction, and both request methods pass
     * it to their ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGoodsPresenter(SelectGoodsModel model, SelectGoodsActivity view) {
        super(model, view);
    }

    @Override
    public void fetchGoodsTabList(String depotid, String typeId, boolean isFetchFirstTab) {
        // Each SelectGoodsTabBean emitted is shown by the view, and doFinally ends the loading
        // state after either completion or an error.
        model.fetchGoodsTabList(depotid, typeId, isFetchFirstTab)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<SelectGoodsTabBean>(rxErrorHandler) {
                    @Override
                    public void onNext(SelectGoodsTabBean bean) {
                        if (view != null) {
                            view.showSelectGoodsTabWidget(bean);
                        }
                    }
                });
    }

    @Override
    public void fetchGoodsListByTypeId(String rqid, String ldid, String post, boolean isLoadMore, String depotintime) {

    }

    @Override
    public void collectGoods(String goodsId, String goodsName) {

    }

    @Override
    public void cancelCollectGoods(String goodsId, String goodsName) {

    }

    @Override
    public void createAndUpdateOrder(String pageFrom, String depotId, String deoptinTime, String inputLpdoid, String goodsids, String good, String remark, String onlyOneOrder) {

        // All eight strings go to the model unchanged and in order, and one BaseResponse is
        // handled in onNext.
        model.createAndUpdateOrder(pageFrom, depotId, deoptinTime, inputLpdoid, goodsids, good, remark, onlyOneOrder)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse bean) {
                        // Only a response whose isSuccess() returns true calls createSucceed; a
                        // response that reports failure passes its getMsg() text to
                        // createAndUpdateFailure.
                        if (bean != null && bean.isSuccess()) {
                            view.createSucceed();
                        } else {
                            view.createAndUpdateFailure(bean.getMsg());
                        }
                    }
                });

    }


    /**
     * Several values go to setters with different names, for example getRecentdepotinprice() into
     * setGroupId and getGroupName() into setGoodsDesc, so anyone reading the result has to follow
     * this mapping and not the names.
     */
    public SelectGoodsAndGroupBean convertSelectBean(GoodsBean goodsBean, boolean addOrder, boolean isSelectGoods) {

        SelectGoodsAndGroupBean leftGoodsBean = new SelectGoodsAndGroupBean();
        leftGoodsBean.setCollect(goodsBean.isCollect());
        leftGoodsBean.setGoodsId(goodsBean.getGoodsId());
        leftGoodsBean.setGoodsName(goodsBean.getGoodsName());
        leftGoodsBean.setGoodsNorm(goodsBean.getGoodsNorm());
        leftGoodsBean.setGoodsTypeId(goodsBean.getGoodsTypeId());
        leftGoodsBean.setGoodsUnit(goodsBean.getGoodsUnit());
        // When isSelectGoods is true the value comes from getUprice(); when it is false it comes
        // from getGoodsNumber().
        leftGoodsBean.setSelectGoodsNumber(isSelectGoods ? goodsBean.getUprice() : goodsBean.getGoodsNumber());
        leftGoodsBean.setGroupId(goodsBean.getRecentdepotinprice());
        leftGoodsBean.setGroupName(goodsBean.getLastamount());
        leftGoodsBean.setGroupCode(goodsBean.getPricecircleComment());
        leftGoodsBean.setGoodsDesc(goodsBean.getGroupName());
        leftGoodsBean.setAddOrder(addOrder);
        return leftGoodsBean;
    }

    /**
     * Does nothing for a null bean. Otherwise it puts the whole bean in a Bundle and also passes
     * its depotintime and getLdid() values as separate extras, with searchStatus fixed to
     * search_goods.
     */
    public void go2SearchActivity(CreateOrderProcessStoreIssueBean createOrderProcessStoreIssueBean, boolean isAppend) {
        if (createOrderProcessStoreIssueBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("createOrderProcessStoreIssueBean", createOrderProcessStoreIssueBean);
            ARouter.getInstance().build("/ask_price/mvp/view/SearchActivity")
                    .withString("depotintime", createOrderProcessStoreIssueBean.getDepotintime())
                    .withString("lpdoid", createOrderProcessStoreIssueBean.getLdid())
                    .withString("searchStatus", "search_goods")
                    .withBoolean("isAppend", isAppend)
                    .withBundle("searchActivity", bundle)
                    .navigation();
        }
    }

    /**
     * Creates one SelectBean per item in list order and returns them as a JSON array. A null or
     * empty list gives "[]".
     */
    public String convert(List<SelectGoodsAndGroupBean> goodsBeans) {

        List<SelectBean> collect = new ArrayList<>();

        if (goodsBeans != null && !goodsBeans.isEmpty()) {
            for (SelectGoodsAndGroupBean bean : goodsBeans) {
                SelectBean selectBean = new SelectBean();
                selectBean.setCommon(bean.getGoodsDesc());
                selectBean.setLgid(bean.getGoodsId());
                // A value of exactly "0" turns into the text "null". For example, goodsId g1 with
                // desc box and number 0 gives {"common":"box","lgid":"g1","uprice":"null"}, while
                // "12.5" is copied as it is.
                selectBean.setUprice(
                        "0".equals(bean.getSelectGoodsNumber()) ? "null" : bean.getSelectGoodsNumber()
                );
                collect.add(selectBean);
            }
        }
        // Gson drops null fields by default, so an item with no goods description has no common
        // key.
        return new Gson().toJson(collect);
    }

    /**
     * Gson uses these field names as JSON keys, so renaming a field changes the output.
     */
    public static class SelectBean {

        private String common;
        private String lgid;
        private String uprice;

        public String getLgid() {
            return lgid;
        }

        public void setLgid(String lgid) {
            this.lgid = lgid;
        }

        public String getUprice() {
            return uprice;
        }

        public void setUprice(String uprice) {
            this.uprice = uprice;
        }

        public String getCommon() {
            return common;
        }

        public void setCommon(String common) {
            this.common = common;
        }
    }

}
