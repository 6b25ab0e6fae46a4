/*
 * Single-layout adapter for a list of strings. Its convert sets nothing, so each row shows its
 * layout exactly as inflated.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.adapter

import cn.zalsafen.alrinor.alrinor_manager.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectAccountAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_account) {

    override fun convert(helper: BaseViewHolder?, item: String?) {

    }
}
