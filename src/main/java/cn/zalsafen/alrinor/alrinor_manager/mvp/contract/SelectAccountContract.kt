/*
 * Declares empty model, view and presenter roles for account selection. They add nothing beyond
 * the base interfaces and the View binding.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.contract

import cn.zalsafen.alrinor.alrinor_manager.base.IModel
import cn.zalsafen.alrinor.alrinor_manager.base.IPresenter
import cn.zalsafen.alrinor.alrinor_manager.base.IView

interface SelectAccountContract {

    interface Model : IModel {}

    interface View : IView {}

    interface Presenter : IPresenter<View> {}
}
