/*
 * Presenter of the manual verification fragment that adds no behaviour of its own; it only hands
 * its model and fragment to BasePresenter.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.presenter;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ManualVerifyContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.ManualVerifyModel;
import cn.zalsafen.alrinor.wipcompletion.mvp.view.ManualVerifyFragment;

import javax.inject.Inject;

/**
 * 手动验证presenter
 */
public class ManualVerifyPresenter extends BasePresenter<ManualVerifyContarct.Model, ManualVerifyContarct.View> implements ManualVerifyContarct.Presenter{

    /**
     * Injected through the constructor only. There are no injected fields.
     */
    @Inject
    public ManualVerifyPresenter(ManualVerifyModel model, ManualVerifyFragment view) {
        super(model, view);
    }

}
