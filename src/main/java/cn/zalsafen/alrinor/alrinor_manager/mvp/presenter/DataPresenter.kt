/*
 * Backs a view that needs two separate loads for one user, profile info and data products. Each
 * goes through DataModel and lands in its own success callback on the view.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.presenter

import cn.zalsafen.alrinor.alrinor_manager.base.BasePresenter
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.DataContract
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.DataModel

import cn.zalsafen.alrinor.alrinor_manager.utils.request

class DataPresenter : BasePresenter<DataContract.Model, DataContract.View>() ,DataContract.Presenter{
    override fun createModel(): DataContract.Model? {
        return DataModel()
    }

    override fun requestUserInfo(userId: String) {
        mModel?.requestUserInfo(userId)?.request(mModel,mView){
            mView?.requestUserInfoSuccess(it.data)
        }
    }

    /**
     * Runs apart from requestUserInfo and shares no state with it in this class, so the two may be
     * called in either order.
     */
    override fun requestDataProducts(userId: String) {
        mModel?.requestDataProducts(userId)?.request(mModel,mView){
            mView?.requestDataProductsSuccess(it.data)
        }
    }
}
