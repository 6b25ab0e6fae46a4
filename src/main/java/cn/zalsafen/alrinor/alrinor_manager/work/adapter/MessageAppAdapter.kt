/*
 * Binds MessageListBean items into message rows that show a date, an optional detail link area and
 * a message text. The text collapses to MAX_LINE lines and has an expand/collapse toggle. The line
 * count is only known after layout, so setMsg posts its work to the TextView. Each item's isOpened
 * keeps the expanded state across rebinds, and null means the item has not been measured yet. Taps
 * on llMessageDetail reach the adapter's child-click listener.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageListBean
import cn.zalsafen.alrinor.core.utils.TimeUtil
import cn.zalsafen.alrinor.widget.AnimationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageAppAdapter(val context: Context)
    : BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_message_app) {

    /**
     * The height of a collapsed message, and also the threshold above which the toggle appears.
     */
    val MAX_LINE = 3

    override fun convert(helper: BaseViewHolder?, item: MessageListBean?) {
        helper?.setText(R.id.tvDate, TimeUtil.longParseYMDHMString(item?.sendDate!!.toLong()))
        // The detail area is visible only when msgLink is non-null and non-empty.
        helper?.setGone(R.id.llMessageDetail,
                item?.msgLink != null && !TextUtils.isEmpty(item.msgLink))
        helper?.addOnClickListener(R.id.llMessageDetail)
        setMsg(helper?.getView(R.id.tvMessage), item, helper!!)
    }

    private fun setMsg(tvMessage: TextView?, item: MessageListBean?, helper: BaseViewHolder) {
        if (tvMessage != null) {
            tvMessage.text = item?.msg
            // Posting waits for layout, so lineCount reflects the new text and not 0 or the
            // recycled row's text.
            tvMessage.post(object : Runnable {
                override fun run() {
                    // 展开状态未知时，超过最大行数则默认收起
                    val lineCount = tvMessage.lineCount
                    if (item?.isOpened == null) {
                        helper.setImageResource(R.id.ivArrow, R.mipmap.icon_arrow_bottom)
                        // On the first bind, a 5-line message gets isOpened false and is clipped
                        // to 3 lines, while a 2-line message counts as opened and keeps its 2
                        // lines.
                        item?.isOpened = lineCount <= MAX_LINE
                        tvMessage.setLines(if (lineCount > MAX_LINE) MAX_LINE else lineCount)
                    } else {
                        // Later binds restore the stored state, so the label and the clipped or
                        // full height follow isOpened.
                        if (lineCount > MAX_LINE) {
                            helper.setText(R.id.tvOpen, context.resources.getString(if (item.isOpened!!) R.string.close else R.string.open))
                            tvMessage.setLines(if (!item.isOpened!!) MAX_LINE else lineCount)
                        } else {
                            tvMessage.setLines(lineCount)
                        }
                    }
                    // Only messages longer than MAX_LINE show the toggle group.
                    helper.setGone(R.id.gOpen, lineCount > MAX_LINE)
                    helper.getView<View>(R.id.llOpen)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    // Collapsing rotates the arrow back and clips the text to
                                    // MAX_LINE. Expanding rotates the arrow 180 degrees and shows
                                    // all lineCount lines captured when the text was measured. The
                                    // flag then flips and the label follows it.
                                    if (item?.isOpened!!) {
                                        AnimationUtils.rotate(helper.getView(R.id.ivArrow), 180f, 0f)
                                        tvMessage.setLines(MAX_LINE)
                                    } else {
                                        AnimationUtils.rotate(helper.getView(R.id.ivArrow), 0f, 180f)
                                        tvMessage.setLines(lineCount)
                                    }
                                    item?.isOpened = !item?.isOpened!!
                                    helper.setText(R.id.tvOpen, context.resources.getString(if (item?.isOpened!!) R.string.close else R.string.open))

                                }
                            })
                }
            })
        }
    }
}
