/*
 * Loads and saves a user's profile and uploads a file from a local path. The two profile calls put
 * fields into a getMap map and send it through toJsonBody. The upload builds a multipart form
 * instead and takes no map. All three return the API service's Observable unchanged.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SettingContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UploadBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class SettingModel: BaseModel(), SettingContract.Model {

    override fun requestUserInfo(userId: String): Observable<HttpResult<UserInfoBean>> {
        val map = getMap()
        map["userId"] = userId
        return AMRetrofitManager
                .getApiService()
                .requestUserInfo(toJsonBody(map))
    }

    /**
     * A null userInfoBean is allowed. Every profile field then goes into the map as null, and
     * gender still becomes "2".
     */
    override fun requestUpdateUserInfo(userId: String, userInfoBean: UserInfoBean?): Observable<HttpResult<CommonBean>> {
        val map = getMap()
        map["userId"] = userId
        map["photo"] = userInfoBean?.headPic
        map["userName"] = userInfoBean?.name
        // Only the exact text "男" maps to "1". Any other value, including null or an empty string,
        // maps to "2".
        map["gender"] = if ("男" ==  userInfoBean?.gender) "1" else "2"
        map["msgNotice"] = userInfoBean?.msgNotice
        map["companyNotice"] = userInfoBean?.companyNotice
        map["urgentNotice"] = userInfoBean?.urgentNotice
        map["commonNotice"] = userInfoBean?.commonNotice

        return AMRetrofitManager
                .getApiService()
                .requestUpdateUserInfo(toJsonBody(map))
    }

    /**
     * The result type is UploadBean itself, not wrapped in HttpResult like the other calls.
     */
    override fun requestUpload(path: String): Observable<UploadBean> {

        val multipartBodyBuilder = MultipartBody.Builder()
        multipartBodyBuilder.setType(MultipartBody.FORM)
        val file = File(path)
        // Creating File(path) does not check that the file exists. The part's body is given the
        // "multipart/form-data" media type.
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The part is named "files" and carries the file's own name, so the path "/sdcard/a.jpg"
        // gives "a.jpg".
        multipartBodyBuilder.addFormDataPart("files", file.name, body)
        // build().parts() hands the API service the list of parts rather than the MultipartBody
        // itself.
        return AMRetrofitManager
                .getApiService()
                .requestUpload(multipartBodyBuilder.build().parts())
    }
}
