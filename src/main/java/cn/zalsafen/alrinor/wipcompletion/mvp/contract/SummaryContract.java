/*
 * Contract for the completion summary screen. The Presenter loads a summary for an organisation,
 * and the View displays it together with the grouping flag.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;

import io.reactivex.Observable;

/**
 * Description：完工汇总
 */

public interface SummaryContract {

    interface Presenter {

        void produceSummaryList(String orgid,boolean isShouldGroupSummary);

    }

    interface Model extends IModel {

        /**
         * The Presenter takes a boolean but the Model takes a type string, so the presenter has to
         * turn the flag into that string.
         */
        Observable<SummaryBean> produceSummaryList(String orgid,String type);

    }

    interface View extends IView {

        void showProduceSummaryList(SummaryBean bean,boolean isShouldGroupSummary);

    }
}
