/*
 * Binds one summary goods line: a colour stripe chosen by position, a title made of name and spec,
 * and the real amount with its unit. The nested list of SummaryDetailAdapter uses it, passing each
 * group's goods as data.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryGroupGoodsBean;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SummaryGoodsAdapter extends BaseQuickAdapter<SummaryGroupGoodsBean, BaseViewHolder>{


    private Context mContext;

    /**
     * Number of stripe colours that the rows cycle through.
     */
    public static final int COLOR_TYPE_COUNT = 4;

    public SummaryGoodsAdapter(Context context) {
        super(R.layout.summary_goods_item_layout);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SummaryGroupGoodsBean item) {

        //根据位置修改左侧色条颜色
        View view = helper.getView(R.id.leftColorDivider);
        // The stripe colour repeats every four rows, e.g. position 5 gives 5 % 4 = 1 and the green
        // drawable; a position of -1 matches no branch, and the view keeps its earlier background.
        if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 0) {
            view.setBackgroundResource(R.drawable.shape_gradient_oragne_core_widget);
        }else if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 1) {
            view.setBackgroundResource(R.drawable.shape_gradient_green_core_widget);
        }else if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 2) {
            view.setBackgroundResource(R.drawable.shape_gradient_yellow_core_widget);
        }else if(helper.getAdapterPosition() % COLOR_TYPE_COUNT == 3) {
            view.setBackgroundResource(R.drawable.shape_gradient_blue_core_widget);
        }

        // setGone with true makes the amount view visible on every row.
        helper.setGone(R.id.showGoodsAmount,true);


        // The name is drawn at 16sp in the main text colour, then three spaces and the spec at
        // 12sp in grey.
        SpanUtils.with(helper.getView(R.id.goodsTitle))
                .append(item.getName())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_16sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textBlackMain))
                .append("   " + item.getStd())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                .create();

        // The amount is drawn large in the collect colour, followed by a transparent 2dp gap and
        // the unit name at 12sp in grey.
        SpanUtils.with(helper.getView(R.id.showGoodsAmount))
                .append(item.getRealamount())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_din_size_20sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.collect_type_color))
                .appendSpace(mContext.getResources().getDimensionPixelSize(R.dimen.dimen_2dp),  ContextCompat.getColor(mContext, R.color.transparent))
                .append(item.getLguname())
                .setFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.font_size_12sp))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.textGray))
                .create();



    }
}
