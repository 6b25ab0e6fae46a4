/*
 * Declares the roles for a paged order list. The model loads one page from a refresh flag, page
 * number and search text, and reports a total count as a string. The view has separate callbacks
 * for a refresh, a later page, an error, the total and the end of the data.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OrderListContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateTotalCount(String total);

        void onRefreshComplete(List<OrderListItemEntity> orderList);

        void onLoadComplete(List<OrderListItemEntity> orderList);

        void onLoadError(String msg);

        void noMoreData(boolean refresh);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        String totalCount();

        Observable<List<OrderListItemEntity>> loadData(boolean refresh, int pageNo, String searchText);

    }

    interface Presenter {

    }

}
