/*
 * Drives the goods search screen. fetchGoodsListByTypeId runs the model's goods-list request and
 * shows the result on the view. It wraps the request in the view's start and complete callbacks
 * and ties disposal to the view's lifecycle, and errors go through the injected RxErrorHandler.
 * Besides that, the presenter offers helpers for screens: copying goods fields into group fields,
 * converting a goods bean into a SelectGoodsAndGroupBean, scrolling a RecyclerView so a position
 * lands near its middle, and flattening grouped goods into header-plus-item rows for one adapter.
 * It also opens the order creation screen through ARouter.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.rejection.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.rejection.shoppingcard.model.SelectGoodsModel;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.GoodsSearchActivity;
import cn.zalsafen.alrinor.rejection.shoppingcard.view.ShoppingCartActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 选中分组信息,以及查询列表信息
 */
public class GoodsSearchPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View> implements SelectGoodsContract.Presenter {
    /**
     * Set by field injection after construction. It must be present before fetchGoodsListByTypeId
     * subscribes, because the ErrorHandleSubscriber receives it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * The view is later cast to LifecycleOwner for AutoDispose, so the view passed here has to
     * implement it.
     */
    @Inject
    public GoodsSearchPresenter(SelectGoodsModel model, GoodsSearchActivity view) {
        super(model, view);
    }

    @Override
    public void fetchGoodsTabList(String depotintime, String bybatch,String lpcoid, String ldid,
                                  String lpldid) {
    }


    @Override
    public void fetchGoodsListByTypeId(String depotintime, String bybatch, String lpcoid, String ldid, String lpldid,
                                       String searchText, String lgtid) {
        // The outer subscribeOn moves subscription to the main thread, so the doOnSubscribe
        // callback touches the view there. The inner subscribeOn then moves the request itself to
        // io. Results come back on the main thread, and AutoDispose cuts the stream at the
        // matching lifecycle event of the view.
        model.fetchGoodsListByTypeId(depotintime, bybatch, lpcoid, ldid, lpldid, searchText, lgtid)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> {
                    if(view != null) {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the view's complete
                    // callback runs in each case. On completion or error it runs on the main
                    // thread because it follows observeOn.
                    if(view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<SelectGoodsListBean>>(rxErrorHandler) {

                    // Only onNext is overridden. Failures reach ErrorHandleSubscriber's onError,
                    // which hands them to rxErrorHandler.
                    @Override
                    public void onNext(List<SelectGoodsListBean> selectGoodsListBean) {
                        if(view != null) {
                            view.showSelectGoodsType(selectGoodsListBean);
                        }
                    }

                });
    }

    @Override
    public void submitAppend(String uuid, String data) {

    }


    /**
     * Returns null if either argument is null. Otherwise it writes mGoodsBean's norm, id and name
     * into resultData's group code, id and name, turning null or empty values into "", and returns
     * the same resultData object.
     */
    public GoodsBean getGroupResultData(GoodsBean resultData, GoodsBean mGoodsBean) {
        if (resultData == null || mGoodsBean == null) {
            return null;
        }
        resultData.setGroupCode(TextUtils.isEmpty(mGoodsBean.getGoodsNorm()) ? "" : mGoodsBean.getGoodsNorm());
        resultData.setGroupId(TextUtils.isEmpty(mGoodsBean.getGoodsId()) ? "" : mGoodsBean.getGoodsId());
        resultData.setGroupName(TextUtils.isEmpty(mGoodsBean.getGoodsName()) ? "" : mGoodsBean.getGoodsName());
        return resultData;
    }

   /**
     * GoodsBean对象转换成SelectGoodsAndGroupBean对象
     */
    public SelectGoodsAndGroupBean convert(GoodsBean item, boolean addOrder) {
        // A new bean is built on each call. item must not be null, its goodsNumber becomes the
        // selected count, and addOrder is stored as given.
        SelectGoodsAndGroupBean result = new SelectGoodsAndGroupBean();
        result.setGoodsName(item.getGoodsName());
        result.setGoodsId(item.getGoodsId());
        result.setGoodsNorm(item.getGoodsNorm());
        result.setGoodsUnit(item.getGoodsUnit());
        result.setSelectGoodsNumber(item.getGoodsNumber());
        result.setAddOrder(addOrder);
        return result;
    }

    
    /**
     * Requires a LinearLayoutManager because of the casts. If first is 10 and last is 20, middle
     * is 15. For pos 18, move is 3, and with more than 3 children attached it scrolls by the top
     * of child index 3. For pos 12 it scrolls by the negated top of that child. For pos 40, move
     * is 25, which is at least the child count, so it falls back to scrollToPosition(40).
     */
    public void moveToMiddle(RecyclerView rvGoodsRV, int pos) {
        int firstItem = ((LinearLayoutManager) rvGoodsRV.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) rvGoodsRV.getLayoutManager()).findLastVisibleItemPosition();
        int move = 0;
        // Integer division rounds down, so first 10 and last 21 also give 15.
        int middle = (lastItem + firstItem) / 2;
        move = pos - middle;
        if (move < 0) {
            move = -move;
        }
        // move is an offset in adapter positions, but it is used as an index into the attached
        // children. When it reaches the child count, getChildAt would have no such child, so the
        // jump is used instead.
        if (move >= rvGoodsRV.getChildCount()) {
            rvGoodsRV.scrollToPosition(pos);
        } else {
            if (pos < middle) {
                rvGoodsRV.scrollBy(0, -rvGoodsRV.getChildAt(move).getTop());
            } else {
                rvGoodsRV.scrollBy(0, rvGoodsRV.getChildAt(move).getTop());
            }
        }
    }

    /**
     * 选择商品集合信息转换
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> selectGoodsList) {
        // Each group adds one header row followed by its goods as item rows. For example, groups
        // with 2 and 1 goods give five rows: header, item, item, header, item. A group with an
        // empty list adds only its header, and a null group list throws. An empty input returns an
        // empty list.
        List<GoodsBean> resultData = new ArrayList<>();
        List dataBeanList = null;
        for (int i = 0; i < selectGoodsList.size(); i++) {
            GoodsBean resultDataType = new GoodsBean();

            SelectGoodsListBean selectGoodsListBean = selectGoodsList.get(i);
            // 0: 分类标题, 1: 商品条目
            resultDataType.setViewType(0);
            resultDataType.setGoodsTypeId(selectGoodsListBean.getTypeId());
            resultDataType.setGoodsTypeName(selectGoodsListBean.getTypeName());
            // position holds the group index i, not the row's index in resultData.
            resultDataType.position = i;
            resultData.add(resultDataType);

            dataBeanList = selectGoodsList.get(i).getList();
            int listSize = dataBeanList.size();
            for (int j = 0; j < listSize; j++) {
                // Inner items are marked as item rows in place, so the source objects change.
                GoodsBean goodsBean = selectGoodsList.get(i).getList().get(j);
                goodsBean.setViewType(1);
                resultData.add(goodsBean);
            }
        }
        return resultData;
    }

    /**
     * 跳转创建订单页面
     */
    public void gotoCreateOrderActivity(ShoppingCartActivity shoppingCartActivity) {
        // Sends the cart's mParamsAndGoods as a serializable extra and isAppend as a boolean. The
        // route path and both keys have to match what the target screen reads.
        ARouter.getInstance().build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                .withSerializable("create_order_wip_complete_bean", shoppingCartActivity.mParamsAndGoods)
                .withBoolean("is_add_order_wip_complete", shoppingCartActivity.isAppend)
                .navigation();
    }

    public void gotoSelectGroupActivity(Context context, SelectGoodsActivity selectGoodsActivity, GoodsBean mResultData,
                                        boolean isAppend) {

    }
}
