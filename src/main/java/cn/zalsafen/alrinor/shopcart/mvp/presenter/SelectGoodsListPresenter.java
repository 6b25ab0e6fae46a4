/*
 * Drives the goods-selection list screen. It loads goods grouped by type, and marks or unmarks a
 * goods item as collected through the repository, passing results and start/complete callbacks to
 * the view. It also offers helpers the screen calls directly: they update in-memory beans, flatten
 * them into adapter rows, scroll a list, and open the order-entry or group-selection screens.
 * Network chains run the request on an io thread and deliver on the main thread, are disposed
 * through AutoDispose with the view's lifecycle, and hand errors to the injected RxErrorHandler.
 * The helpers hold no state of their own; they change the beans and adapter passed in.
 */
package cn.zalsafen.alrinor.shopcart.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.selectgroup.view.SelectGroupActivity;
import cn.zalsafen.alrinor.shopcart.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsContract;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsRepository;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.shopcart.mvp.view.ShoppingChildFragment;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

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

public class SelectGoodsListPresenter extends BasePresenter<SelectGoodsContract.Model,SelectGoodsContract.View>
        implements SelectGoodsContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor; every ErrorHandleSubscriber below passes its errors to it.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    /**
     * The repository becomes the base class's model and the fragment its view; the view is later
     * cast to LifecycleOwner for AutoDispose, so it has to be one.
     */
    @Inject
    public SelectGoodsListPresenter(SelectGoodsRepository selectGoodsRepository, ShoppingChildFragment shoppingChildFragment) {
        super(selectGoodsRepository,shoppingChildFragment);
    }

    @Override
    public void fetchGoodsTabList(String shopCode, String loginName, boolean isHide) {

    }

    @Override
    public void fetchGoodsListByTypeId(String typeId, String sectionSearch, boolean push, String goodsTypeId) {
        // The first subscribeOn is the one that applies to the repository call, so the request
        // runs on io; the second only moves the doOnSubscribe callback onto the main thread, where
        // the view may be touched. doFinally runs on completion, error or disposal, so each start
        // callback is matched by a complete callback.
        model.fetchGoodsListByTypeId(typeId, sectionSearch, push,goodsTypeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null){
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> {
                    if (view != null)
                        view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<ArrayList<SelectGoodsListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(ArrayList<SelectGoodsListBean> selectGoodsListBeans) {
                        // A null view means the screen has gone, and the loaded list is dropped.
                        if (view != null) {
                            view.showSelectGoodsType(selectGoodsListBeans);
                        }
                    }

                });
    }

    @Override
    public void collectGoods(String goodsTypeId, String goodsId) {
        // Like fetchGoodsListByTypeId, this chain null-checks view; it is bound to the view's
        // lifecycle until destroy, so a collect tapped before a pause still completes.
        model.collectGoods(goodsTypeId,goodsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> {
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // Returning early skips both outcome callbacks while the chain's doFinally
                        // still runs.
                        if (view == null) {
                            return;
                        }
                        // A null response counts as a failure, the same as one whose isSuccess is
                        // false.
                        if (response != null && response.isSuccess()){
                            view.onCollectSucceed();
                        } else {
                            view.onCollectFailure();
                        }
                    }
                });
    }

    @Override
    public void cancelCollectGoods(String goodsTypeId, String goodsId) {
        // Same threading and start/complete pairing as collectGoods, but bound with AutoDispose's
        // default event pairing rather than at destroy, so it is disposed at the event opposite
        // the one it started in.
        model.cancelCollectGoods(goodsTypeId,goodsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    view.onStartWithPresenter();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> {
                    view.onCompleteWithPresenter();
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response or a non-success flag both report a cancel failure.
                        if (response != null && response.isSuccess()){
                            view.onCancelCollectSucceed();
                        } else {
                            view.onCancelCollectFailure();
                        }
                    }
                });
    }

    @Override
    public void appendOrder(CreateOrderWipCompletBean bean) {

    }

    @Override
    public void createOrder(CreateOrderWipCompletBean bean) {

    }

    /**
     * 是否收藏
     */
    public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> goodsBeanList,
                                                          GoodsBean goodsBean,
                                                          SelectGoodsAdapter adapter) {

        // All three arguments must be non-null, or nothing changes and the adapter is not
        // refreshed.
        if (null != goodsBeanList && null != goodsBean && null != adapter) {
            for (GoodsBean bean : goodsBeanList) {
                // Every bean with a matching id is flipped, so duplicate entries each toggle; a
                // bean whose goods id is null throws here.
                if (bean.getGoodsId().equals(goodsBean.getGoodsId())) {
                    bean.setCollect(!bean.isCollect());
                }
            }

            // The whole adapter is redrawn because the changed positions are not tracked.
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 设置购物车选中分类上的商品数量
     * @param selectGoodsListBeans
     * @param goodsBean
     */
    public void addGoodsTypeCount(ArrayList<SelectGoodsListBean> selectGoodsListBeans,
                                  GoodsBean goodsBean) {
        if (null != selectGoodsListBeans && null != goodsBean) {
            //分类Id
            for (SelectGoodsListBean selectGoodsTypeBean : selectGoodsListBeans) {
                // Only the type bean whose typeId equals the goods' type id is counted; a goods
                // whose type is absent from the list changes nothing.
                if (goodsBean.getGoodsTypeId().equals(selectGoodsTypeBean.getTypeId())) {

                    // Goods ids must parse as an int, or a NumberFormatException leaves this
                    // method; the parsed id is the sparse-array key.
                    int key = Integer.parseInt(goodsBean.getGoodsId());
                    SparseIntArray mSelectGoodsIdList = selectGoodsTypeBean.getmSelectGoodsIdList();
                    // SparseIntArray.get returns 0 for a missing key, so 0 means the goods has not
                    // been selected yet.
                    int goodsCount = mSelectGoodsIdList.get(key);

                    // append falls back to put when the key is not above every stored key, so both
                    // branches overwrite the stored count: absent becomes 1, and 3 becomes 4.
                    if (goodsCount == 0) {
                        mSelectGoodsIdList.append(key, 1);
                    } else {
                        goodsCount = goodsCount + 1;
                        mSelectGoodsIdList.append(key, goodsCount);
                    }

                }
            }
        }
    }

    /**
     * 获取选中套餐的品项
     * @param groupGoodsBean 需要添加到该套餐的 主品项
     * @param goodsBean 用户已选中的 需要添加到该套餐的 附加项
     * @return
     */
    public GoodsBean getGroupResultData(GoodsBean groupGoodsBean, GoodsBean goodsBean) {
        // Copies the selected add-on's norm, id and name into the main item's group fields,
        // turning null or empty values into empty strings. The main bean itself is changed and
        // returned; null comes back if either argument is null.
        if (null != groupGoodsBean && null != goodsBean) {
            groupGoodsBean.setGroupCode(TextUtils.isEmpty(goodsBean.getGoodsNorm()) ? "" : goodsBean.getGoodsNorm());
            groupGoodsBean.setGroupId(TextUtils.isEmpty(goodsBean.getGoodsId()) ? "" : goodsBean.getGoodsId());
            groupGoodsBean.setGroupName(TextUtils.isEmpty(goodsBean.getGoodsName()) ? "" : goodsBean.getGoodsName());
            return groupGoodsBean;
        }
        return null;
    }

    /**
     * 转换为附加项
     *
     * @param currentGoodsBean
     * @param theAdd
     * @return
     */
    public SelectGoodsAndGroupBean convert(GoodsBean currentGoodsBean, boolean theAdd) {
        // A new bean is built on each call, and currentGoodsBean must not be null; the goods
        // number becomes the selected count and theAdd becomes the add-order flag.
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsName(currentGoodsBean.getGoodsName());
        bean.setGoodsId(currentGoodsBean.getGoodsId());
        bean.setGoodsNorm(currentGoodsBean.getGoodsNorm());
        bean.setGoodsUnit(currentGoodsBean.getGoodsUnit());
        bean.setSelectGoodsNumber(currentGoodsBean.getGoodsNumber());
        bean.setAddOrder(theAdd);
        return bean;
    }

    /**
     * 移动到中间行
     * @param recyclerView
     * @param position
     */
    public void moveToMiddle(RecyclerView recyclerView, int position) {
        //首个与最后一个可见项位置之和
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() +
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // lastItem holds the first plus the last visible adapter position, so half of it is the
        // middle visible position: with items 10 to 20 visible it is 30, and middle is 15. The
        // layout manager must be a LinearLayoutManager, or the cast fails.
        int middle = lastItem / 2;

        int mToPosition;
        // The distance from the middle, made positive below, is then used as an index into the
        // attached children: positions 18 and 12 both give 3.
        mToPosition = position -  middle;
        if (mToPosition < 0) {
            mToPosition = -mToPosition;
        }

        // Once that distance reaches the number of attached children, getChildAt would return
        // null, so the list jumps straight to the position instead of scrolling by pixels.
        if (mToPosition >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else if (position < middle) {
            recyclerView.scrollBy(0, -recyclerView.getChildAt(mToPosition).getTop());
        } else {
            recyclerView.scrollBy(0, recyclerView.getChildAt(mToPosition).getTop());
        }
    }

    /**
     * 转换选中的商品数组为SELECT LIST数据
     * @param typeBeans
     * @return
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> typeBeans) {

        // Builds a flat list for a sectioned adapter: each type adds a header row with viewType 0
        // and position set to its index in typeBeans, followed by that type's goods with viewType
        // 1.
        List<GoodsBean> selectBeans = new ArrayList<>();

        for (int i = 0; i < typeBeans.size(); i++) {

            GoodsBean goodsTypeItemData = new GoodsBean();
            SelectGoodsListBean selectGoodsListBean = typeBeans.get(i);
            goodsTypeItemData.setViewType(0);
            goodsTypeItemData.setGoodsTypeId(selectGoodsListBean.getTypeId());
            goodsTypeItemData.setGoodsTypeName(selectGoodsListBean.getTypeName());
            goodsTypeItemData.position = i;
            selectBeans.add(goodsTypeItemData);

            // typeBeans and each type's goods list must be non-null. The goods beans are the same
            // objects typeBeans holds, so their viewType is set in place. Two types with 2 and 1
            // goods give five rows: header 0, two goods, header 1, one goods.
            int size = typeBeans.get(i).getList().size();
            for (int j = 0; j < size; j++) {
                GoodsBean goodsItemData = typeBeans.get(i).getList().get(j);
                goodsItemData.setViewType(1);
                selectBeans.add(goodsItemData);
            }

        }
        return selectBeans;

    }

    /**
     * 跳转到录入界面
     * @param activity
     */
    public void gotoCreateOrderActivity(SelectGoodsActivity activity) {

        // Opens the order-entry screen by ARouter path. The bean and the append flag come from
        // public fields of the activity, and the target must read the same extra keys.
        ARouter.getInstance().build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                .withSerializable("create_order_wip_complete_bean",
                        activity.mCreateOrderWipCompletedBean)
                .withBoolean("is_add_order_wip_complete", activity.isAppend)
                .navigation();

    }

    /**
     * 跳转到添加套餐界面
     * @param context
     * @param activity
     * @param currentGoodsBean 当前需要
     * @param theAdd
     */
    public void gotoSelectGroupActivity(Context context, SelectGoodsActivity activity,
                                        GoodsBean currentGoodsBean, boolean theAdd) {
        // Packs the order bean, the current goods as a Parcelable and the append flag into one
        // Bundle; SelectGroupActivity must read them back under these keys.
        Intent intent = new Intent(context, SelectGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("createOrderBean",
                activity.mCreateOrderWipCompletedBean);
        bundle.putParcelable("currentBean", currentGoodsBean);
        bundle.putBoolean("isAppend", theAdd);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
