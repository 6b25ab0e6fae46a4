/*
 * Passes the summary model and activity to the base presenter for the summary contract. Unlike the
 * fragment presenter, it takes no injected error handler.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SummaryContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.SummaryModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.SummaryActivity;

import javax.inject.Inject;

public class SummaryPresenter extends BasePresenter<SummaryContract.Model, SummaryContract.View> implements SummaryContract.Presenter {

    @Inject
    public SummaryPresenter(SummaryModel model, SummaryActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void produceSummaryList(String summaryRange, boolean isWipSummary) {

    }
}
