/*
 * Declares the roles for a filtered order search by page number, filter mode and text. Unlike the
 * list contract, the model returns the wrapping BaseResponse around the list, and the view
 * receives either the list or an error message.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OrderSearchContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void onLoadComplete(List<OrderListItemEntity> orderList);

        void onLoadError(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<List<OrderListItemEntity>>> loadData(int pageNo, String filterMode, String searchText);

    }

    interface Presenter {

        void loadData(int pageNo, String filterMode, String searchText);

    }

}
