/*
 * Asks the server for version information through the shared API service, with a request body
 * built entirely from fixed values.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.http.AMRetrofitManager
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.VersionInfoContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckVersionBean
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult

import io.reactivex.Observable

import cn.zalsafen.alrinor.alrinor_manager.utils.getMap
import cn.zalsafen.alrinor.alrinor_manager.utils.toJsonBody

class VersionInfoModel : BaseModel(), VersionInfoContract.Model {

    override fun requestCheckVersion(): Observable<HttpResult<CheckVersionBean>> {
        val map = getMap()
        // The values for type and appPlatform are fixed strings, and no caller can change them.
        map["type"] = "2"
        map["appPlatform"] = "1"
        // This version string is a literal, so the version sent changes only when this line is
        // edited.
        map["sourceVersion"] = "1.6.01"
        return AMRetrofitManager.getApiService().requestCheckVersion(map.toJsonBody())
    }
}
