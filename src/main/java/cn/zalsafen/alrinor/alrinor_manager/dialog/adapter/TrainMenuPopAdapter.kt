/*
 * Binds GrowthMenuBean entries to item_train_menu rows. Each row shows the entry's name in tv_text
 * and an image chosen from its icon code.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog.adapter

import android.content.Context
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.GrowthMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TrainMenuPopAdapter(context: Context, dataList: List<GrowthMenuBean>?) : BaseQuickAdapter<GrowthMenuBean, BaseViewHolder>(R.layout.item_train_menu,dataList) {
    override fun convert(helper: BaseViewHolder?, item: GrowthMenuBean?) {
        helper?.setText(R.id.tv_text,item?.name)
        // Codes "0", "1" and "2" select the class, train and mine images. Any other code, or a
        // null item, leaves iv_image as it was.
        when(item?.icon){
            "0"->{helper?.setImageResource(R.id.iv_image,R.mipmap.icon_train_menu_class)}
            "1"->{helper?.setImageResource(R.id.iv_image,R.mipmap.icon_train_menu_train)}
            "2"->{helper?.setImageResource(R.id.iv_image,R.mipmap.icon_train_menu_mine)}
        }
    }
}
