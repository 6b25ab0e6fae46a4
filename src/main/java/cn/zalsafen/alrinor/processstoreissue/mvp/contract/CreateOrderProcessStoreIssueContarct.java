/*
 * MVP contract for creating a store-issue order, with a Model that supplies work groups as an
 * Observable list of GroupBean.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface CreateOrderProcessStoreIssueContarct {

    interface Model extends IModel {
        Observable<List<GroupBean>> getLpCode();
    }

    interface View extends IView {
        /**
         * Unlike the other callbacks here, it returns a value, a SelectGoodsAndGroupBean built
         * from the given code string, back to the caller.
         */
        SelectGoodsAndGroupBean onGetCodeSuccess(String codeValue);

        void onGetLpCodeSuccess(List<GroupBean> workGroups);
    }

    interface Presenter {

        void getLpCode ();
    }
}
