/*
 * Presenter for the shopping cart activity. It loads the first-level goods tab list, submits
 * appended goods for an apply id, turns goods beans into selection beans and opens the goods
 * search screen. Both requests run on the io thread and report start, end and results to the view
 * on the main thread. A response that arrives but reports failure goes to the view's error
 * callbacks, while stream errors go to the injected RxErrorHandler.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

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
    public SelectGoodsPresenter(SelectGoodsModel model, ShoppingCartActivity view) {
        super(model, view);
    }

    /**
     *  提交追记单
     * @param applyId ，追记Id
     * @param data  ,追记商品 数据
     */
    @Override
    public void submitAppend(String applyId, String data) {
        // Uses the same threading as the list presenter: the source is subscribed on io,
        // doOnSubscribe runs on the main thread through the second subscribeOn, and results are
        // observed on main. doFinally ends the loading state after success or error.
        model.submitAppend(applyId, data).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (view != null) view.onCompleteWithPresenter();
                }).subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse message) {
                        if (view == null) return;
                        // A delivered response with a failure flag is not a stream error, so it
                        // reaches onSubmitAppendError with the server message rather than the
                        // error handler.
                        if (message.isSuccess()) {
                            view.onSubmitAppendComplete();
                        } else {
                            view.onSubmitAppendError(message.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取商品的一级tab菜单列表
     */
    @Override
    public void fetchGoodsTabList(String xzorg, String osDate, String distbId, String appName, String iSLarge) {
        // Same thread and loading-state pattern as submitAppend, with the tab bean as the single
        // result.
        model.fetchGoodsTabList(xzorg, osDate, distbId, appName, iSLarge).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            view.onStartWithPresenter();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            if (view != null) view.onCompleteWithPresenter();
        }).subscribe(new ErrorHandleSubscriber<SelectGoodsTabBean>(rxErrorHandler) {
            @Override
            public void onNext(SelectGoodsTabBean selectGoodsTabBean) {
                if (view != null) {
                    // The bean's own success flag decides whether the tabs are shown or
                    // onLoadError receives its message.
                    if (selectGoodsTabBean.isSuccess()) {
                        view.showSelectGoodsTabWidget(selectGoodsTabBean);
                    } else {
                        view.onLoadError(selectGoodsTabBean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void fetchGoodsListByTypeId(String xzorg, String osDate, String goodsTypeId, String distbId, String pageNo, String goodsNameOrId, String from) {

    }

    /**
     * Copies the goods fields a selection needs, including group id, name and code, with the
     * comment stored as the description. The lpriiid argument only gates copying: when it is
     * non-empty, goodsBean's own lpriiid is copied, not the argument. For example, "" or null
     * leaves the selection's lpriiid unset.
     */
    public SelectGoodsAndGroupBean convertSelectBean(GoodsBean goodsBean, boolean addOrder, String lpriiid) {
        // Logs the raw argument before the emptiness check, so a null value is logged as "null".
        LogUtils.debugInfo("lpriiid--->" + lpriiid);
        SelectGoodsAndGroupBean selectGoodsAndGroupBean = new SelectGoodsAndGroupBean();
        if (!TextUtils.isEmpty(lpriiid)) {
            selectGoodsAndGroupBean.setLpriiid(goodsBean.getLpriiid());
        }
        selectGoodsAndGroupBean.setCollect(goodsBean.isCollect());
        selectGoodsAndGroupBean.setGoodsId(goodsBean.getGoodsId());
        selectGoodsAndGroupBean.setGoodsName(goodsBean.getGoodsName());
        selectGoodsAndGroupBean.setGoodsNorm(goodsBean.getGoodsNorm());
        selectGoodsAndGroupBean.setGoodsTypeId(goodsBean.getGoodsTypeId());
        selectGoodsAndGroupBean.setGoodsDesc(goodsBean.getComment());
        selectGoodsAndGroupBean.setGoodsUnit(goodsBean.getGoodsUnit());
        selectGoodsAndGroupBean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        selectGoodsAndGroupBean.setBatchamount(goodsBean.getBatchamount());
        //分组iid
        selectGoodsAndGroupBean.setGroupId(goodsBean.getGroupId());
        //分组名称
        selectGoodsAndGroupBean.setGroupName(goodsBean.getGroupName());
        //分组code
        selectGoodsAndGroupBean.setGroupCode(goodsBean.getGroupCode());
        //是否是通过单据编辑状态下添加
        selectGoodsAndGroupBean.setAddOrder(addOrder);
        return selectGoodsAndGroupBean;
    }

    /**
     * 跳转到搜索页面
     */
    public void go2SearchActivity(ParamsAndGoods paramsAndGoods, boolean isByOrder, boolean isAppend) {
        // A null paramsAndGoods makes this a no-op. Otherwise ARouter opens the search route with
        // the params serialized under createOrderBean and the two flags under isByOrder and
        // isAppend, and the target screen has to read these same keys.
        if (paramsAndGoods != null) {
            ARouter.getInstance().build("/rejection/mvp/view/GoodsSearchActivity")
                    .withSerializable("createOrderBean", paramsAndGoods)
                    .withBoolean("isByOrder", isByOrder)
                    .withBoolean("isAppend", isAppend)
                    .navigation();
        }
    }

}
