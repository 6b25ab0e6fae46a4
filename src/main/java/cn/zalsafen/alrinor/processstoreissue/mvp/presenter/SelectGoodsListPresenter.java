/*
 * Presenter for a goods list screen: it asks the model for goods of one type, toggles a goods
 * item's collect state, and maps the results into beans and scroll moves for the injected root
 * view. Each request subscribes on an IO thread and brings its result and its finish callback back
 * to the main thread. It reports start and end to the view through the start and complete
 * callbacks, and sends errors to the shared RxErrorHandler. That handler is set by field injection
 * after the constructor runs, so a request started before injection has no error handler. The
 * helper methods are plain and share no state; one of them changes the beans passed to it.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.SelectGoodsModel;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.processstoreissue.mvp.view.ShoppingChildFragment;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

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

public class SelectGoodsListPresenter extends BasePresenter<SelectGoodsContract.Model, SelectGoodsContract.View> implements SelectGoodsContract.Presenter {
    /**
     * Field-injected after construction by SelectGoodsListPresenter_MembersInjector; every
     * ErrorHandleSubscriber below receives it, so errors go here instead of to onNext.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SelectGoodsListPresenter(SelectGoodsModel model, ShoppingChildFragment rootView) {
        super(model, rootView);
    }

    /**
     * Reads the order bean and the append flag straight from the activity's fields and passes them
     * as extras under the keys that route expects; navigation starts at once.
     */
    public void gotoCreateOrderActivity(SelectGoodsActivity activity) {
        ARouter.getInstance()
                .build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                .withSerializable("create_order_wip_complete_bean", activity.mCreateOrderProcessStoreIssueBean)
                .withBoolean("is_add_order_wip_complete", activity.isAppend)
                .navigation();

    }

    @Override
    public void fetchGoodsTabList(String depotInTime, String lpdoId, String orderId, String keyword, boolean isAppend) {

    }

    @Override
    public void fetchGoodsListByTypeId(String depotInTime, String lpdoId, String orderId, String keyword, boolean isAppend, String typeId) {
        // The first subscribeOn puts the model request on an IO thread. The second subscribeOn,
        // placed after doOnSubscribe, runs the start callback on the main thread. observeOn then
        // delivers onNext and doFinally on the main thread.
        model
                .fetchGoodsListByTypeId(depotInTime, lpdoId, orderId, keyword, isAppend, typeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.onStartWithPresenter();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<List<SelectGoodsListBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(List<SelectGoodsListBean> selectGoodsListBeans) {
                        if (view != null) {
                            // Passes the list unchanged; convertSelectList is the step that
                            // flattens it for an adapter.
                            view.showSelectGoodsType(selectGoodsListBeans);
                        }
                    }
                });
    }

    /**
     * Tied to the view lifecycle by AutoDispose until destroy, and the view is checked before late
     * callbacks.
     */
    @Override
    public void collectGoods(String goodsId, String goodsNorm) {
        model
                .collectGoods(goodsId, goodsNorm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.onCompleteWithPresenter();
                    }
                })
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (view == null) {
                            return;
                        }
                        // A null response counts as a failure. A network error skips onNext and
                        // goes to rxErrorHandler, so neither collect callback fires, though
                        // doFinally still ends the loading state.
                        if (baseResponse != null && baseResponse.isSuccess()) {
                            view.onCollectSucceed();
                        } else {
                            view.onCollectFailure();
                        }
                    }
                });
    }

    /**
     * Same flow as collectGoods, also tied to the view lifecycle by AutoDispose.
     */
    @Override
    public void cancelCollectGoods(String goodsId, String goodsNorm) {
        // Unlike collectGoods, no end event is given here, so AutoDispose picks the end event from
        // the current lifecycle state.
        model
                .cancelCollectGoods(goodsId, goodsNorm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (null != baseResponse && baseResponse.isSuccess()) {
                            view.onCancelCollectSucceed();
                        } else {
                            view.onCancelCollectFailure();
                        }
                    }
                });
    }

    /**
     * @param bean        要转化的对象
     * @param goodsBean   转化值的来源
     * @return 返回转化之后bean对象。
     */
    public GoodsBean getGroupResultData(GoodsBean bean, GoodsBean goodsBean) {
        // If either argument is null it returns null and changes nothing. Otherwise it writes into
        // bean itself and returns that same object, with the norm becoming the group code, the id
        // the group id and the name the group name. A null or empty source value becomes "", so
        // goodsNorm null gives groupCode "".
        if (null == bean || null == goodsBean) {
            return null;
        }
        bean.setGroupCode(TextUtils.isEmpty(goodsBean.getGoodsNorm()) ? "" : goodsBean.getGoodsNorm());
        //商品id
        bean.setGroupId(TextUtils.isEmpty(goodsBean.getGoodsId()) ? "" : goodsBean.getGoodsId());
        //商品名称
        bean.setGroupName(!TextUtils.isEmpty(goodsBean.getGoodsName()) ? goodsBean.getGoodsName() : "");
        return bean;
    }

    /**
     * goodsBean must not be null. Values are copied as they are, with no "" substitution, and the
     * collect, type and group fields are not copied.
     */
    public SelectGoodsAndGroupBean convert(GoodsBean goodsBean, boolean isAddOrder) {
        SelectGoodsAndGroupBean bean = new SelectGoodsAndGroupBean();
        bean.setGoodsName(goodsBean.getGoodsName());
        bean.setGoodsId(goodsBean.getGoodsId());
        bean.setGoodsNorm(goodsBean.getGoodsNorm());
        bean.setGoodsUnit(goodsBean.getGoodsUnit());
        bean.setSelectGoodsNumber(goodsBean.getGoodsNumber());
        bean.setAddOrder(isAddOrder);
        return bean;
    }

    /**
     * @param context
     * @param activity
     * @param goodsBean
     * @param isAddProcessBill
     */
    public void gotoSelectGroupActivity(Context context, SelectGoodsActivity activity, GoodsBean goodsBean, boolean isAddProcessBill) {

    }
    /**
     * 将recycleView定位到中间位置
     *
     * @param recyclerView
     * @param position
     */
    public void moveToMiddle(RecyclerView recyclerView, int position) {
        //获取第一个可见view的位置
        int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Midpoint of the visible range. For example, first 10 and last 20 give middle 15.
        int middle = (firstItemPosition + lastItemPosition) / 2;//中间位置
        int movePosition;
        // Distance from the target to the middle. With position 12 and middle 15 this is -3, which
        // the next line turns into 3.
        movePosition = position - middle;//将要滑动到的位置----点击的位置减中间的位置
        if (movePosition < 0) movePosition = -movePosition;
        //如果将要移动的位置大于recyclerview中可见项的个数
        if (movePosition >= recyclerView.getChildCount()) {
            // The distance is at least the number of attached children, so there is no child at
            // that index to measure. The list jumps straight to the position instead.
            recyclerView.scrollToPosition(position);
        } else if (position < middle)//将要被点击的位置在中间位置之前
            recyclerView.scrollBy(0, -recyclerView.getChildAt(movePosition).getTop());
        else
            recyclerView.scrollBy(0, recyclerView.getChildAt(movePosition).getTop());
    }

    /**
     * 将网络得到的原始数据进行分组，以GoodsBean为Bean，类别按照position进行区分
     *
     * @param data
     * @return
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> data) {
        // Flattens the categories into one list: each category gives a header bean with viewType
        // 0, followed by its items with viewType 1. For example, A with two items and B with one
        // give [A header, a1, a2, B header, b1], size 5. Each category's getList() must not be
        // null.
        List<GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            GoodsBean goodsBean = new GoodsBean();
            SelectGoodsListBean selectGoodsListBean = data.get(i);
            goodsBean.setViewType(0);
            goodsBean.setGoodsTypeId(selectGoodsListBean.getTypeId());
            goodsBean.setGoodsTypeName(selectGoodsListBean.getTypeName());
            // Stores the category index, not the flat index, so in the example the B header sits
            // at flat index 3 but has position 1.
            goodsBean.position = i;
            list.add(goodsBean);
            int listSize = data.get(i).getList().size();
            for (int j = 0; j < listSize; j++) {
                // The inner items are reused and changed in place, not copied.
                GoodsBean goodsBean01 = data.get(i).getList().get(j);
                // The items here are the beans from data, so this sets viewType 1 on the caller's
                // own objects too.
                goodsBean01.setViewType(1);
                list.add(goodsBean01);

            }

        }
        return list;
    }
}
