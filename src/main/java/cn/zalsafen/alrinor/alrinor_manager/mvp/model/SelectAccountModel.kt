/*
 * Provides SelectAccountContract.Model with no members of its own beyond what BaseModel gives.
 */
package cn.zalsafen.alrinor.alrinor_manager.mvp.model

import cn.zalsafen.alrinor.alrinor_manager.base.BaseModel
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SelectAccountContract

class SelectAccountModel: BaseModel(), SelectAccountContract.Model {
}
