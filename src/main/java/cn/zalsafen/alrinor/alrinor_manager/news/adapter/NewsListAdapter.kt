/*
 * Binds news beans into a list with three row layouts, picked by each bean's item type: text only,
 * one picture, or a three-column picture grid. For every type, convert fills the title, the income
 * and the formatted release time. It then loads pictures from the comma-separated picUrls string,
 * and the grid case is handed to NewsListImageAdapter.
 */
package cn.zalsafen.alrinor.alrinor_manager.news.adapter

import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsInfoBean
import cn.zalsafen.alrinor.core.utils.TimeUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

//数据集合，显示的上下文
class NewsListAdapter(private val context: Context, dataList: List<NewsInfoBean>) :
        BaseMultiItemQuickAdapter<NewsInfoBean, BaseViewHolder>(dataList) {
    /**
     * The keys 0, 1 and 2 are the same values convert switches on, so a new layout needs both a
     * key here and a case there.
     */
    init {
        // 提供多种item布局
        addItemType(0, R.layout.item_news_list_no_image)
        addItemType(1, R.layout.item_news_list_one_image)
        addItemType(2, R.layout.item_news_list_multi_image)
    }


    override fun convert(helper: BaseViewHolder?, item: NewsInfoBean?) {
        // A null holder matches no branch, so nothing is bound; in every branch a null item throws
        // at the first !!.
        when (helper?.itemViewType) {
            0 -> {
                helper.setText(R.id.tvNewsTitleNo, item!!.title)
                helper.setText(R.id.tvNewsIncomeNo, item.income)
                // releaseTime must hold a numeric string or null; null shows empty text, non-digits
                // throw here and crash the bind.
                helper.setText(R.id.tvNewsReleaseTimeNo, item.releaseTime?.toLong()?.let { TimeUtil.longParseYMDString(it) } ?: "")
            }
            1 -> {
                helper.setText(R.id.tvNewsTitleOne, item!!.title)
                helper.setText(R.id.tvNewsIncomeOne, item.income)
                helper.setText(R.id.tvNewsReleaseTimeOne, item.releaseTime?.toLong()?.let { TimeUtil.longParseYMDString(it) } ?: "")
                Glide.with(context)
                        .load(item.picUrls!!.split(",")[0])
                        .apply(RequestOptions.placeholderOf(R.mipmap.icon_img_no)
                                .error(R.mipmap.icon_img_no))
                        .into(helper.getView<ImageView>(R.id.ivNewsImageOne))
            }
            2 -> {
                helper.setText(R.id.tvNewsTitleMulti, item!!.title)
                helper.setText(R.id.tvNewsIncomeMulti, item.income)
                helper.setText(R.id.tvNewsReleaseTimeMulti, item.releaseTime?.toLong()?.let { TimeUtil.longParseYMDString(it) } ?: "")
                // Each bind gives the nested grid a new layout manager and adapter, so a recycled
                // row drops the previous item's pictures; "a.jpg,b.jpg" fills two cells of one
                // three-column row.
                helper.getView<RecyclerView>(R.id.rvMultiImage)?.apply {
                    setHasFixedSize(true)
                    layoutManager = GridLayoutManager(context, 3)
                    this.adapter = NewsListImageAdapter(context, item.picUrls?.split(","))
                    // Taps on the inner grid would not reach the row, so ACTION_UP triggers the
                    // row's own click; returning false leaves the event unconsumed for the grid.
                    setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) helper.itemView.performClick()
                        false
                    }
                }
            }
        }
    }
}
