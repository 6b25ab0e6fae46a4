/*
 * MVP contract for choosing goods. The tab list and the goods list for a type are both fetched by
 * group id, pgNodeCode, department and production date, and the goods list also takes a keyword.
 * Goods can be collected or uncollected. The View receives the tab widget data, the goods list,
 * and a success or failure callback for each collect action.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectGoodsContract {


    interface View extends IView {

        void showSelectGoodsType(List<SelectGoodsListBean> data);

        void showSelectGoodsTabWidget(SelectGoodsTabBean selectGoodsTabBean);
        void onCollectSucceed();

        void onCollectFailure();

        void onCancelCollectSucceed();

        void onCancelCollectFailure();
    }

    interface Model extends IModel {
        /**
         * isRefresh is passed with the other filter values, so a refresh and a normal load can be
         * told apart.
         */
        Observable<SelectGoodsTabBean> fetchGoodsTabList(String groupId, String pgNodeCode, String departmentId, String productionDate, boolean isRefresh);

        /**
         * Same parameters as the tab fetch plus keyWord, so a search narrows the same group, node,
         * department and date scope.
         */
        Observable<List<SelectGoodsListBean>> fetchGoodsListByTypeId(String groupId, String pgNodeCode, String departmentId, String productionDate, boolean isRefresh,String keyWord);

        /**
         * Takes json and pgNodeId, while the Presenter methods take type and json, so the
         * Presenter must provide the node id when calling down.
         */
        Observable<BaseResponse> collectGoods(String json, String pgNodeId);

        Observable<BaseResponse> cancelCollectGoods(String json, String pgNodeId);
    }
    interface Presenter {

        void fetchGoodsTabList(String groupId, String pgNodeCode, String departmentId, String productionDate, boolean isRefresh);
        void fetchGoodsListByTypeId(String groupId, String pgNodeCode, String departmentId, String productionDate, boolean isRefresh,String keyWord);
        /**
         * The type argument comes first and json second, the reverse of the Model's argument
         * order.
         */
        void collectGoods(String type, String json);
        void cancelCollectGoods(String type, String json);
    }
}
