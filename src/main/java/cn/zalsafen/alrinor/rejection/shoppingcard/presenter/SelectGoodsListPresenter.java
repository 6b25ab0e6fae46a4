/*
 * Drives the goods list inside a shopping child fragment. It asks the model for one type's goods,
 * shows the view's loading state around the request and hands the resulting list to the view. Two
 * helpers reshape goods beans: one copies a child's norm, id and name into a group bean's code, id
 * and name, and the other builds a selection bean from a goods bean. rxErrorHandler is set by the
 * members injector after construction, so it is in place only once that step has run.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingChildFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectGoodsListPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View> implements SelectGoodsContract.Presenter {
    /**
     * Handed to the ErrorHandleSubscriber in fetchGoodsListByTypeId; it is written by field
     * injection after the constructor returns, so it is still null while the constructor runs.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGoodsListPresenter(SelectGoodsModel model, ShoppingChildFragment view) {
        super(model, view);
    }

    @Override
    public void fetchGoodsTabList(String deptId, String useDate, String distbId, String appName, String type) {

    }

    @Override
    public void fetchGoodsListByTypeId(String xzorg, String osDate, String goodsTypeId, String distbId, String pageNo, String goodsNameOrId, String from) {
        // The first subscribeOn puts the request on the io thread. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so onStartWithPresenter runs on the main
        // thread, and observeOn delivers results there too.
        model.fetchGoodsListByTypeId(xzorg, osDate, goodsTypeId, distbId, pageNo, goodsNameOrId, from)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<SelectGoodsListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<SelectGoodsListBean> selectGoodsListBeans) {
                        // The view may already be detached by the time results arrive, so it is
                        // checked again before the list is handed over.
                        if (view != null) {
                            view.showSelectGoodsType(selectGoodsListBeans);
                        }
                    }
                });
    }

    @Override
    public void submitAppend(String xzorg, String osDate) {

    }

    /**
     * Returns null if either argument is null. Otherwise it fills groupBean in place and returns
     * that same instance. TextUtils.isEmpty treats null and "" alike, so a child whose goodsId is
     * null gives groupId "", never null.
     */
    public GoodsBean getGroupResultData(GoodsBean groupBean, GoodsBean childData) {
        if (groupBean == null || childData == null) return null;
        if (TextUtils.isEmpty(childData.getGoodsNorm())) {
            groupBean.setGroupCode("");
        } else {
            groupBean.setGroupCode(childData.getGoodsNorm());
        }
        if (TextUtils.isEmpty(childData.getGoodsId())) {
            groupBean.setGroupId("");
        } else {
            groupBean.setGroupId(childData.getGoodsId());
        }
        if (TextUtils.isEmpty(childData.getGoodsName())) {
            groupBean.setGroupName("");
        } else {
            groupBean.setGroupName(childData.getGoodsName());
        }
        return groupBean;
    }

    /**
     * Builds a new selection bean from name, id, norm, unit and the goods number, which becomes
     * the selected number; bean must not be null. Unlike convertSelectBean in
     * SelectGoodsPresenter, it sets no group, type, batch or lpriiid fields.
     */
    public SelectGoodsAndGroupBean convert(GoodsBean bean, boolean addOrder) {
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        selectGoodsAndGroupBean.setGoodsName(bean.getGoodsName());
        selectGoodsAndGroupBean.setGoodsId(bean.getGoodsId());
        selectGoodsAndGroupBean.setGoodsNorm(bean.getGoodsNorm());
        selectGoodsAndGroupBean.setGoodsUnit(bean.getGoodsUnit());
        selectGoodsAndGroupBean.setSelectGoodsNumber(bean.getGoodsNumber());
        //是否是通过单据编辑状态下添加
        selectGoodsAndGroupBean.setAddOrder(addOrder);
        return selectGoodsAndGroupBean;
    }
}
