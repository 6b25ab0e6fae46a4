/*
 * Connects the select-account screen to its model and declares no request methods, so all its
 * other behaviour comes from the base presenter.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SelectAccountContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.SelectAccountModel

class SelectAccountPresenter : BasePresenter<SelectAccountContract.Model, SelectAccountContract.View>(), SelectAccountContract.Presenter {

    override fun createModel(): SelectAccountContract.Model? = SelectAccountModel()
}
