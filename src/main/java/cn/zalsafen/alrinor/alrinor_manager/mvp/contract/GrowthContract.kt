/*
 * Declares the growth-data MVP contract. Unlike the other user-id requests in these contracts,
 * both the presenter and the model take a login token along with the user id. The result reaches
 * the view as a GrowthBean that may be null.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView
import io.reactivex.Observable

interface GrowthContract {
    interface View : IView {
        fun requestGrowthDataSuccess(growthBean: cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthBean?)
    }

    interface Presenter : IPresenter<GrowthContract.View> {
        fun requestGrowthData(userId: String, loginToken: String)
    }

    interface Model : IModel {
        fun requestGrowthData(userId: String, loginToken: String): Observable<cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.HttpResult<cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthBean>>
    }
}
