/*
 * Declares the model, view and presenter roles of the goods-selection screen. The presenter takes
 * requests for category tabs, goods per category, collect and cancel-collect, and order create or
 * append. The model turns each request into an Observable. The view receives tabs for the left
 * bar, goods sections for the right list, and success or failure callbacks. Presenter order
 * methods take a CreateOrderWipCompletBean, while the model's order methods take a
 * CreateOrderServiceBean.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderServiceBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface SelectGoodsContract {
    /**
     * SelectGoodsRepository implements these calls. There, the liked flag is sent as "1" or "0",
     * and the two order calls return raw Observables.
     */
    interface Model extends IModel {
        //获取选品订单列表的标签
        Observable<SelectGoodsTabBean> fetchGoodsTabList(String lpldid, String depotintime, boolean liked);

        //根据标签Id获取商品列表
        Observable<ArrayList<SelectGoodsListBean>> fetchGoodsListByTypeId(String lpldid, String depotintime, boolean liked, String lgtid);

        //商品收藏
        Observable<BaseResponse> collectGoods(String lpldid, String lgid);

        //取消商品收藏
        Observable<BaseResponse> cancelCollectGoods(String lpldid, String lgid);

        //提交订单操作
        Observable createOrder(CreateOrderServiceBean bean);

        //追加订单操作
        Observable appendOrder(CreateOrderServiceBean bean);

    }

    /**
     * Callbacks the presenter uses to deliver results. Collect outcomes come back without data,
     * and only order creation returns a message and an order id.
     */
    interface View extends IView {
        //展示选品界面左侧的导航栏
        void showSelectGoodsTabWidget(SelectGoodsTabBean goodsTabBean);

        //展示选品界面右侧的内容
        void showSelectGoodsType(List<SelectGoodsListBean> sectionBeans);

        //收藏成功
        void onCollectSucceed();

        //收藏失败
        void onCollectFailure();

        //取消收藏成功
        void onCancelCollectSucceed();

        //取消收藏失败
        void onCancelCollectFailure();

        //生成订单成功
        void showCreateOrderSucceedToast(String msg, String lpcoid);

        //生成订单失败
        void showCreateOrderFailureToast(String msg);

        //订单追加成功
        void showAppendOrderToast(BaseResponse msg);
    }

    /**
     * Mirrors the model operations but returns nothing, so results reach the screen only through
     * View callbacks.
     */
    interface Presenter {
        //获取选品订单列表的标签
        void fetchGoodsTabList(String lpldid, String depotintime, boolean liked);

        //根据标签Id获取商品列表
        void fetchGoodsListByTypeId(String lpldid, String depotintime, boolean liked, String lgtid);

        //商品收藏
        void collectGoods(String lpldid, String lgid);

        //取消商品收藏
        void cancelCollectGoods(String lpldid, String lgid);

        //提交订单操作
        void createOrder(CreateOrderWipCompletBean bean);

        //追加订单操作
        void appendOrder(CreateOrderWipCompletBean bean);

    }
}
