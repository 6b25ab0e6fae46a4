/*
 * Declares the roles for an order's detail screen. The model loads the order's goods filtered by
 * search text, audits or discards the whole order, and edits or deletes one item. The presenter
 * takes only the load, audit and discard calls. The view receives the loaded rows with their
 * totals, success and failure results for audit and discard, and item results paired with the row
 * position.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderGoods;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderDetailContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Rows and totals arrive in one call; total is a list of strings rather than a single
         * count.
         */
        void onLoadComplete(List<SelectGoodsAndGroupBean> items, List<String> total);

        void auditSuccess();

        void auditFailed(String message);

        void discardFailed(String message);

        void discardSuccess();

        /**
         * The callback gets the row position, new amount and comment along with the response, so
         * it can update that row without holding state of its own.
         */
        void editItemComplete(BaseResponse response, int position, String amount, String comment);

        void deleteItemComplete(BaseResponse response, int position);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<List<OrderGoods>> loadListItem(String lpriId, String searchText);

        Observable<BaseResponse> audit(String lpriId, String msg);

        Observable<BaseResponse> discard(String lpriId);

        Observable<BaseResponse> editItem(String lpriiid, String icomment, String lgid, String lpgid, String batchAmount, String amount);

        Observable<BaseResponse> deleteItem(String lpriId, String lpriiid);
    }

    interface Presenter {

        void loadListItem(String lpriId, String searchText);

        void audit(String lpriId, String msg);

        void discard(String lpriId);

    }

}
