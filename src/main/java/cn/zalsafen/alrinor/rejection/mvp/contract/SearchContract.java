/*
 * Declares the roles for three lookups: goods by inbound time, batch flag and ids; work groups by
 * depot id and a value; and orders by id. Each presenter method takes the same arguments as its
 * model counterpart. The view has one success callback per lookup and no error callback.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onGetSearchGoodstSuccess(List<GoodsBean> goodsBeans);

        void onGetSearchWorkGrouptSuccess(List<GroupBean> goodsBeans);

        void onGetSearchOrderSuccess(List<OrderListItemEntity> orders);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the same five filters as the goods tab fetch in OrderCreateContract, but returns a
         * flat list of goods instead of a tab bean.
         */
        Observable<List<GoodsBean>> searchGoodsBean(String depotInTime, String byBatch, String lpcoId, String ldId,
                                                    String lpldId);

        Observable<List<GroupBean>> searchWorkGroup(String ldId, String value);

        Observable<List<OrderListItemEntity>> searchOrderBean(String lpriId);


    }

    interface Presenter {
        void searchGoods(String depotInTime, String byBatch, String lpcoId, String ldId,
                         String lpldId);

        void searchWorkGroup(String ldId, String value);

        void searchOrder(String lpriId);

    }

}
