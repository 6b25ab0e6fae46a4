/*
 * Shows a list of goods categories, each row with its name and a badge counting the entries in
 * that category's selected-goods map; the badge is hidden when the count is zero. One row at a
 * time is marked checked. setSelectedPosition clears the flag on the row stored in
 * mSelectedPosition, sets it on the new row and refreshes both. convert then draws checked rows
 * with a white background and bold colored text.
 */
package cn.zalsafen.alrinor.widget.shopping.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

public class GoodsTypeAdapter extends BaseQuickAdapter<SelectGoodsListBean, GoodsTypeAdapter.ViewHolder> {

    private Context context;
    List<SelectGoodsListBean> mSelectGoodsListBeans;
    /**
     * Index of the checked row; it starts at 0 and setNewData resets it to 0.
     */
    private int mSelectedPosition;

    public GoodsTypeAdapter(Context context, @Nullable List<SelectGoodsListBean> data) {
        super(R.layout.item_type_widget, data);
        mSelectGoodsListBeans = data;
        this.context = context;
    }

    @Override
    protected void convert(GoodsTypeAdapter.ViewHolder holder, SelectGoodsListBean item) {
        TextView tvCount = (TextView) holder.getView(R.id.tvCount);
        TextView type = (TextView) holder.getView(R.id.type);
        type.setText(item.getTypeName());
        Map<?, ?> goodsBeanMap = item.getmSelectGoodsMap();
        Log.i("---", "name:" + item.getTypeName() + "map:" + goodsBeanMap + "size:" + goodsBeanMap.size());
        tvCount.setText(String.valueOf(goodsBeanMap.size()));
        tvCount.setVisibility(goodsBeanMap.size() > 0 ? View.VISIBLE : View.GONE);
        if (item.isCheck()) {
            holder.setBackgroundColor(R.id.itemView, Color.WHITE);
            type.setTextColor(ContextCompat.getColor(context, R.color.collect_type_color));
            type.getPaint().setFakeBoldText(true);
        } else {
            holder.setBackgroundColor(R.id.itemView, Color.TRANSPARENT);
            type.setTextColor(ContextCompat.getColor(context, R.color.textDarkBlue));
            type.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Both the stored index and position must be valid in the current list; only these two rows
     * are rebound, not the whole list.
     */
    public void setSelectedPosition(int position) {
        mSelectGoodsListBeans.get(mSelectedPosition).setCheck(false);
        notifyItemChanged(mSelectedPosition);
        mSelectGoodsListBeans.get(position).setCheck(true);
        notifyItemChanged(position);
        mSelectedPosition = position;
    }

    @Override
    public void setNewData(@Nullable List<SelectGoodsListBean> data) {
        super.setNewData(data);
        this.mSelectGoodsListBeans = data;
        // Resets the index without touching any check flag, so the next setSelectedPosition clears
        // whatever row 0 holds.
        mSelectedPosition = 0;
    }

    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
