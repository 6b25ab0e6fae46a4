/*
 * Shows a bottom dialog listing the given items. Tapping a row passes that row's item to the
 * listener and closes the dialog. The cancel card just closes it.
 */
package cn.zalsafen.alrinor.alrinor_manager.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.dialog.adapter.BottomSelectDialogAdapter
import cn.zalsafen.alrinor.alrinor_manager.dialog.bean.BottomSelectDialogBean
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.dialog_base_select.*

class BottomSelectDialog(private val itemsList: List<BottomSelectDialogBean>, private val listener: BaseDialog.OnItemClickListener?) : BaseDialog() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_base_select
    }

    override fun initView() {
        // The listener is also handed to BaseDialog, but the row tap below calls it directly.
        setOnItemClickListener(listener)
        recyclerView.setHasFixedSize(true) //是固定大小的
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = BottomSelectDialogAdapter(itemsList)
        // position indexes itemsList, the same list the adapter was built from, so rows and items
        // line up. With a null listener, a tap still dismisses.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            listener?.onItemClick(itemsList[position])
            dismiss()
        }
        recyclerView.adapter = adapter
        cvCancel.setOnClickListener { dismiss() }
    }
}
