/*
 * Binds message rows into two layouts picked by each item's type: type 0 shows a title and a
 * message body that folds to MAX_LINE lines, type 1 shows an application with a coloured state
 * label. The fold state is stored on the item's isOpened field, so it survives view recycling.
 * null means the row has not been measured yet. The body's line count is only known after layout,
 * so setMsg measures inside post, sets isOpened on first bind and wires the expand row that flips
 * it.
 */
package cn.zalsafen.alrinor.alrinor_manager.work.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageListBean
import cn.zalsafen.alrinor.core.utils.TimeUtil
import cn.zalsafen.alrinor.widget.AnimationUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MessageCompanyAdapter(context: Context, data: List<MessageListBean>) : BaseMultiItemQuickAdapter<MessageListBean, BaseViewHolder>(data) {
    /**
     * 消息折叠时最大显示行数
     */
    val MAX_LINE = 3

    /**
     * Kept for reading strings and colours when binding rows.
     */
    private val context: Context

    init {
        // Type 0 is the plain notice row and type 1 is the application row; the item's own type
        // value picks the layout.
        addItemType(0, R.layout.item_message_company_normal)
        addItemType(1, R.layout.item_message_company_apply)
        this.context = context;
    }

    override fun convert(helper: BaseViewHolder?, item: MessageListBean?) {
        // The shared header row joins the sender name and the time formatted from sendDate, read
        // as a Long.
        helper?.setText(R.id.tvDate, item?.sendName + "  " + TimeUtil.longParseYMDHMString(item?.sendDate!!.toLong()))

        when (helper?.itemViewType) {
            0 -> {
                helper?.setText(R.id.tvMessageTitle, item?.title)
                val tvMessage = helper?.getView<TextView>(R.id.tvMessage)
                setMsg(tvMessage, item, helper)
            }

            1 -> {
                helper?.setText(R.id.tvApplyName, item?.title)
                helper?.setText(R.id.tvApplyContent, item?.msg)

                // Registers taps on the card so the adapter's child-click listener receives them.
                helper.addOnClickListener(R.id.cvMessage)

                val state = helper.getView<TextView>(R.id.tvMessageState)

                // Only "2" and "3" are recognised; any other state, null included, shows as
                // waiting in blue.
                when (item!!.appState) {
                    "2" -> {
                        state.text = context.resources.getString(R.string.passed)
                        state.setTextColor(context.resources.getColor(R.color.text_main_green))
                    }

                    "3" -> {
                        state.text = context.resources.getString(R.string.rejected)
                        state.setTextColor(context.resources.getColor(R.color.text_main_red))
                    }

                    else -> {
                        state.text = context.resources.getString(R.string.waiting_deal)
                        state.setTextColor(context.resources.getColor(R.color.text_main_blue))
                    }
                }

            }
        }
    }

    private fun setMsg(tvMessage: TextView?, item: MessageListBean?, helper: BaseViewHolder?) {
        tvMessage?.let {
            tvMessage.text = item?.msg
            // Deferred until after layout, because before the text is laid out lineCount does not
            // yet reflect wrapping.
            tvMessage.post {
                val lineCount = tvMessage.lineCount//获取文本行数
                // For example, a body wrapping to 5 lines gets isOpened = false and 3 lines, while
                // a 2-line body gets isOpened = true and 2 lines, since it has nothing to expand.
                if (item?.isOpened == null) { //默认设置消息折叠
                    helper?.setImageResource(R.id.ivArrow, R.mipmap.icon_arrow_bottom)
                    item?.isOpened = lineCount <= MAX_LINE
                    if (lineCount > MAX_LINE) {
                        tvMessage.setLines(MAX_LINE)
                    } else {
                        tvMessage.setLines(lineCount)
                    }
                } else {    //根据点击打开关闭判断
                    if (lineCount > MAX_LINE) {    //行数未超过3行,不显示点开按钮
                        helper?.setText(R.id.tvOpen, if (item?.isOpened!!) context.resources.getString(R.string.close) else context.resources.getString(R.string.open))
                        if (!item?.isOpened!!) {
                            tvMessage.setLines(MAX_LINE)
                        } else {
                            tvMessage.setLines(lineCount)
                        }
                    } else {
                        tvMessage.setLines(lineCount)
                    }
                }
                // setGone shows the expand group only when the text exceeds MAX_LINE, and hides it
                // with GONE otherwise.
                helper?.setGone(R.id.gOpen, lineCount > MAX_LINE)

                // Replaced on every bind, so the captured item and lineCount always belong to the
                // row now shown. For the 5-line example, the first tap rotates the arrow 0→180,
                // shows 5 lines and sets isOpened true with the close label.
                helper?.getView<View>(R.id.llOpen)?.setOnClickListener {
                    if (item?.isOpened!!) {
                        AnimationUtils.rotate(helper.getView<View>(R.id.ivArrow), 180f, 0f)
                        tvMessage.setLines(MAX_LINE)
                    } else {
                        AnimationUtils.rotate(helper.getView<View>(R.id.ivArrow), 0f, 180f)
                        tvMessage.setLines(lineCount)
                    }
                    // The flag is flipped after the lines change so the next bind restores the
                    // same state.
                    item?.isOpened = !(item?.isOpened!!)
                    helper.setText(R.id.tvOpen, if (item?.isOpened!!) context.resources.getString(R.string.close) else context.resources.getString(R.string.open))
                }

            }
        }
    }
}
