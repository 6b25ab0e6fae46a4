/*
 * Declares the roles for submitting a suggestion with attached images. The model can upload a list
 * of SuggestionImageBean and can save the suggestion itself. The view is only told when saving
 * succeeds.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import cn.zalsafen.alrinor.alrinor_manager.me.bean.SuggestionImageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UploadBean

import io.reactivex.Observable

interface SuggestionContract {

    interface Model : IModel {
        fun requestUpload(suggestionImgList: List<SuggestionImageBean>): Observable<UploadBean>
        /**
         * Images reach the save call only as one nullable imgUrls string, not as the image list.
         */
        fun requestSaveSuggestion(userId: String, companyCode: String, type: String, question: String, contactInfo: String?, imgUrls: String?): Observable<HttpResult<CommonBean>>
    }

    interface View : IView {
        fun requestSaveSuggestionSuccess(commonBean: CommonBean?)
    }

    interface Presenter : IPresenter<View> {
        /**
         * The presenter takes the image list, while the model's save takes imgUrls. The list
         * therefore has to become that string, or null, before requestSaveSuggestion is called.
         */
        fun requestSaveSuggestion(userId: String, companyCode: String, type: String, question: String, contactInfo: String?, suggestionImgList: List<SuggestionImageBean>)
    }
}
