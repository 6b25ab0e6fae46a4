/*
 * Binds BottomSelectDialogBean items to item_bottom_select_dialog rows. Each row shows only the
 * item's name in tvName, and the row leaves dialogItem and icon unread.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog.adapter

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.dialog.bean.BottomSelectDialogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 底部选择对话框
 */
class BottomSelectDialogAdapter(dataList: List<BottomSelectDialogBean>) : BaseQuickAdapter<BottomSelectDialogBean, BaseViewHolder>(R.layout.item_bottom_select_dialog, dataList) {
    override fun convert(helper: BaseViewHolder?, item: BottomSelectDialogBean?) {
        helper?.setText(R.id.tvName, item?.name)
    }
}
