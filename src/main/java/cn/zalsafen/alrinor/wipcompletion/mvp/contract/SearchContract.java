package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {


    interface Model extends IModel {

        /**
         * 搜索工作组
         *
         * @param tagName
         * @param lpcoId
         * @return
         */
        Observable<List<GroupBean>> searchWorkGroup(String tagName, String lpcoId);

        /**
         * 搜索工单
         *
         * @param tagName
         * @return
         */
        Observable<List<OrderItem>> searchOrderBean(String tagName);

        //搜索商品
        Observable<List<GoodsBean>> searchGoodsBean(String orgId,String lpcoid,String suitClassValue,String searchType_G,String tagName);

        //收藏商品
        Observable<BaseResponse> collectGoods(String orgId,String lpCoid);
        //取消收藏商品
        Observable<BaseResponse> cancelCollectGoods(String orgId,String lpCoid);
    }

    interface View extends IView {



        /**
         * 获取工作组搜索结果
         *
         * @param list
         */
        void onGetSearchWorkGrouptSuccess(List<GroupBean> list);

        /**
         * 获取工单搜索结果
         *
         * @param list
         */
        void onGetSearchOrderSuccess(List<OrderItem> list);

        /**
         * 获取商品搜索结果
         * @param list
         */
        void onGetSearchGoodstSuccess(List<GoodsBean> list);

        void onCollectSucceed();//收藏成功
        void onCollectFailure();//收藏失败
        void onCancelCollectSucceed();//取消收藏成功
        void onCancelCollectFailure();//取消收藏失败

    }

    interface Presenter {

        /**
         * 搜索工作组
         * @param tagName
         * @param lpcoId
         */
        void searchWorkGroup(String tagName, String lpcoId);

        /**
         * 搜索工单
         * @param tagName
         */
        void searchOrder(String tagName);

        /**
         * 搜索商品
         * @param orgId
         * @param lpcoid
         * @param suitClassValue
         * @param searchType
         * @param tagName
         */
        void searchGoods(String orgId,String lpcoid,String suitClassValue,String searchType,String tagName);

        //收藏商品
        void collectGoods(String orgId,String lpCoid);
        //取消收藏商品
        void cancelCollectGoods(String orgId,String lpCoid);

    }

}
