/*
 * MVP contract in which the presenter's getLpCode asks the model for a list of GroupBean and hands
 * the result to the view's onGetLpCodeSuccess.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface CreateOrderProcessStoreIssueContarct {
    interface View extends IView {
        /**
         * Unlike the other callbacks, this one returns a SelectGoodsAndGroupBean to its caller
         * instead of void.
         */
        SelectGoodsAndGroupBean onGetCodeSuccess(String code);

        void onGetLpCodeSuccess(List<GroupBean> lpCode);
    }

    interface Presenter {
        void getLpCode();
    }

    interface Model extends IModel {
        Observable<List<GroupBean>> getLpCode();
    }
}
