/*
 * Presenter for the Me fragment that wires MeModel and MeFragment into the base presenter and
 * receives an RxErrorHandler by field injection; it declares no requests of its own.
 */
package cn.zalsafen.alrinor.login.mvp.presenter;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.login.mvp.contract.MeContract;
import cn.zalsafen.alrinor.login.mvp.model.MeModel;
import cn.zalsafen.alrinor.login.mvp.view.MeFragment;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> implements MeContract.Presenter {


    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public MePresenter(MeModel model, MeFragment view) {
        super(model, view);
    }

}
