/*
 * Builds the suggestion screen's requests and passes them to the API service from
 * AMRetrofitManager. requestUpload packs image files into multipart form parts, and
 * requestSaveSuggestion sends text fields plus an optional image URL string. Nothing here orders
 * the two calls, so that is left to the caller.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import android.text.TextUtils

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.me.bean.SuggestionImageBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SuggestionContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UploadBean

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class SuggestionModel : BaseModel(), SuggestionContract.Model {

    override fun requestUpload(suggestionImgList: List<SuggestionImageBean>): Observable<UploadBean> {
        // OkHttp's build() throws IllegalStateException when no part was added, so at least one
        // entry must have type 2; the throw happens here, before any Observable exists.
        val build = MultipartBody.Builder()
        build.setType(MultipartBody.FORM)
        for (bean in suggestionImgList) {
            // only entries of type 2 are local images to upload
            if (bean.type == 2) {
                val file = File(bean.imageUrl)
                val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                // Every image is added under the same field name files, so several images arrive
                // as one repeated field; OkHttp reads the file only when the body is written.
                build.addFormDataPart("files", file.name, body)
            }
        }
        return AMRetrofitManager.getApiService().requestUpload(build.build().parts())
    }

    override fun requestSaveSuggestion(userId: String, companyCode: String, type: String, question: String, contactInfo: String?, imgUrls: String?): Observable<HttpResult<CommonBean>> {
        val map = getMap()
        map["userId"] = userId
        map["companyCode"] = companyCode
        map["type"] = type
        map["question"] = question
        // TextUtils.isEmpty is true for both null and "", so either case leaves the key out of the
        // map instead of sending an empty value.
        if (!TextUtils.isEmpty(contactInfo)) {
            map["contactInfo"] = contactInfo
        }
        if (!TextUtils.isEmpty(imgUrls)) {
            map["imgUrls"] = imgUrls
        }
        return AMRetrofitManager.getApiService().requestSaveSuggestion(map.toJsonBody())
    }
}
