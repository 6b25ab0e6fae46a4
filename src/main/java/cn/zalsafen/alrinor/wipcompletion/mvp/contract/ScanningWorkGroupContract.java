/*
 * Contract for the scanning screen that picks a work group. The Presenter loads groups by
 * organisation and lpcoId through an Observable from the Model, and the View receives the list.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 扫描工作组
 */
public interface ScanningWorkGroupContract {
    interface Presenter {

        void getLpCode(String orgId, String lpcoId);

    }

    interface Model extends IModel {
        Observable<List<GroupBean>> getLpCode(String orgId, String lpcoId);
    }

    interface View extends IView {
        /**
         * Unlike the void callbacks, this returns a SelectGoodsAndGroupBean built by the View from
         * the scanned code.
         */
        SelectGoodsAndGroupBean onGetCodeSuccess(String code);

        void onGetLpCodeSuccess(List<GroupBean> list);


    }
}
