/*
 * Binds collected news items to one of three row layouts: no image, one image or several images,
 * picked by each item's view type. The constructor registers types 0, 1 and 2. The base multi-item
 * adapter then calls convert for each row, which fills the title, income and formatted release
 * date and then loads images. For multi-image rows, a nested three-column grid shows every URL,
 * and a touch listener passes finger-up to the row so the whole item still acts as one clickable
 * entry.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.adapter

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.NewsInfoBean
import cn.zalsafen.alrinor.alrinor_manager.news.adapter.NewsListImageAdapter
import cn.zalsafen.alrinor.core.utils.TimeUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 收藏Adapter
 */
class CollectAdapter(private val context: Context, dataList: List<NewsInfoBean>) : BaseMultiItemQuickAdapter<NewsInfoBean, BaseViewHolder>(dataList) {

    /**
     * The numbers registered here are the same values convert switches on, so a new layout needs
     * both a new addItemType call and a new branch below.
     */
    init {
        addItemType(0, R.layout.item_news_list_no_image)
        addItemType(1, R.layout.item_news_list_one_image)
        addItemType(2, R.layout.item_news_list_multi_image)
    }

    override fun convert(helper: BaseViewHolder?, item: NewsInfoBean?) {
        when (helper?.itemViewType) {
            0 -> {
                //没有图片的资讯
                helper.setText(R.id.tvNewsTitleNo, item!!.title)
                helper.setText(R.id.tvNewsIncomeNo, item.income)
                // releaseTime must be a numeric string or null; a null value shows empty text and a
                // non-numeric one throws in toLong.
                helper.setText(R.id.tvNewsReleaseTimeNo, item.releaseTime?.toLong()?.let { TimeUtil.longParseYMDString(it) } ?: "")
            }
            1 -> {
                //一张图片的资讯
                helper.setText(R.id.tvNewsTitleOne, item!!.title)
                helper.setText(R.id.tvNewsIncomeOne, item.income)
                helper.setText(R.id.tvNewsReleaseTimeOne, item.releaseTime?.toLong()?.let { TimeUtil.longParseYMDString(it) } ?: "")
                val options = RequestOptions
                        .placeholderOf(R.mipmap.icon_img_no)
                        .error(R.mipmap.icon_img_no)

                // picUrls is a comma-separated string and only its first entry is loaded, e.g.
                // "a.jpg" from "a.jpg,b.jpg". The no-image icon shows while loading and if loading
                // fails.
                Glide.with(context).load(item.picUrls?.split(",")!![0]).apply(options)
                        .into(helper.getView<ImageView>(R.id.ivNewsImageOne))
            }
            2 -> {
                //多张图片的资讯
                helper.setText(R.id.tvNewsTitleMulti, item!!.title)
                helper.setText(R.id.tvNewsIncomeMulti, item.income)
                helper.setText(R.id.tvNewsReleaseTimeMulti, item.releaseTime?.toLong()?.let { TimeUtil.longParseYMDString(it) } ?: "")

                val rvMultiImage = helper.getView<RecyclerView>(R.id.rvMultiImage)
                rvMultiImage?.apply {
                    setHasFixedSize(true)
                    // Three images per grid row, so four URLs wrap onto a second row.
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = NewsListImageAdapter(context, item.picUrls?.split(","))
                    setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View?, event: MotionEvent): Boolean {
                            // Acting only on ACTION_UP gives one row click per tap rather than one
                            // per move event.
                            if (event.action == MotionEvent.ACTION_UP){
                                //手指抬起时触发整条item的点击，事件本身不消费
                                helper.itemView.performClick()
                            }
                            return false
                        }
                    })
                }
            }
        }
    }
}
