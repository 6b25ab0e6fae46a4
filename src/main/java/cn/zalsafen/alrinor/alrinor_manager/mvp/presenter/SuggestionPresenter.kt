/*
 * Saves user feedback, with or without images. With two or more images, the images are uploaded
 * first and the save request is chained onto that upload. Otherwise the save request is sent on
 * its own. Both paths pass the observable to the shared request extension together with mModel and
 * mView. The callback then checks the response status: "SUCCESS" goes to
 * requestSaveSuggestionSuccess, and anything else goes to showError with the server message.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.me.bean.SuggestionImageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SuggestionContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.SuggestionModel

import io.reactivex.schedulers.Schedulers

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class SuggestionPresenter : BasePresenter<SuggestionContract.Model, SuggestionContract.View>(),
        SuggestionContract.Presenter {
    override fun createModel(): SuggestionContract.Model? {
        return SuggestionModel()
    }

    /**
     * 意见录入
     *
     * @param userId             用户Id
     * @param companyCode        公司代码
     * @param type               错误类型
     * @param question           问题描述
     * @param contactInfo        联系方式
     * @param suggestionImgList  图片文件集合
     */
    override fun requestSaveSuggestion(userId: String, companyCode: String, type: String, question: String,
                                       contactInfo: String?, suggestionImgList: List<SuggestionImageBean>) {
        // Only lists with more than one entry take the upload path. A size of 2 chains the upload,
        // while a size of 1 or 0 goes to saveSuggestion.
        if (suggestionImgList.size > 1) {
            flatMapSaveSuggestion(userId, companyCode, suggestionImgList, type, question, contactInfo)
        } else {
            saveSuggestion(userId, companyCode, type, question, contactInfo)
        }
    }

    /**
     * 意见录入(不含图片)
     */
    private fun saveSuggestion(userId: String, companyCode: String, type: String, question: String,
                               contactInfo: String?) {
        // The last argument is an empty string here; in the chained path that slot carries the
        // uploaded imgUrl.
        mModel?.requestSaveSuggestion(userId, companyCode, type, question, contactInfo, "")?.request(mModel, mView) {
            // A null data or any status other than "SUCCESS" falls to showError, which may then
            // receive a null message.
            if (it.data?.status == "SUCCESS") {
                mView?.requestSaveSuggestionSuccess(it.data)
            } else {
                mView?.showError(it.data?.message)
            }
        }
    }

    /**
     * 意见录入 含图片  异步图片上传、录入
     */
    private fun flatMapSaveSuggestion(userId: String, companyCode: String, suggestionImgList: List<SuggestionImageBean>,
                                      type: String, question: String, contactInfo: String?) {
        // The upload is subscribed on the IO scheduler, so the model call does not run on the
        // caller's thread.
        val observable = mModel?.requestUpload(suggestionImgList)?.subscribeOn(Schedulers.io())

        // flatMap starts the save only once the upload emits, and passes along that emission's
        // imgUrl. Each emitted upload result triggers one save request.
        val flatMap = observable!!.observeOn(Schedulers.io())
                .flatMap { t -> mModel?.requestSaveSuggestion(userId, companyCode, type, question, contactInfo, t.imgUrl)!! }

        // Result handling matches saveSuggestion: the view is told of success only on a "SUCCESS"
        // status.
        flatMap.request(mModel, mView) {
            if (it.data?.status == "SUCCESS") {
                mView?.requestSaveSuggestionSuccess(it.data)
            } else {
                mView?.showError(it.data?.message)
            }
        }
    }
}
