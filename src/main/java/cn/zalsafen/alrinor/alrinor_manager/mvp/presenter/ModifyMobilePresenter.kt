/*
 * Runs the change-of-mobile flow: request a verification code, check it, then submit the new
 * number with the check code and time string. Each step goes to the model and sends the reply
 * through the request helper; the check and modify steps also test the returned status.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.ModifyMobileContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.ModifyMobileModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class ModifyMobilePresenter : BasePresenter<ModifyMobileContract.Model, ModifyMobileContract.View>(), ModifyMobileContract.Presenter {
    override fun createModel(): ModifyMobileContract.Model? = ModifyMobileModel()

    /**
     * This two-argument request call relies on the helper's default loading flag.
     */
    override fun requestVerifyCode(mobile: String?, useType: String) {
        mModel?.requestVerifyCode(mobile, useType)
                ?.request(mModel, mView) { mView?.requestVerifyCodeSuccess(it.data) }
    }

    override fun requestCheckVerifyCode(mobile: String?, useType: String, timestr: String?, checkCode: String) {
        mModel?.requestCheckVerifyCode(mobile, useType, timestr, checkCode)
                ?.request(mModel, mView) {
                    // Only an exact "SUCCESS" status counts. If data is null, status is also null,
                    // so the view gets showError with a null message.
                    if (it.data?.status == "SUCCESS") mView?.requestCheckVerifyCodeSuccess(it.data)
                    else mView?.showError(it.data?.message)
                }
    }

    override fun requestModifyMobile(userId: String, mobile: String?, timestr: String?, checkCode: String) {
        mModel?.requestModifyMobile(userId, mobile, timestr, checkCode)
                ?.request(mModel, mView) {
                    if (it.data?.status == "SUCCESS") mView?.requestModifyMobileSuccess(it.data)
                    else mView?.showError(it.data?.message)
                }
    }
}
