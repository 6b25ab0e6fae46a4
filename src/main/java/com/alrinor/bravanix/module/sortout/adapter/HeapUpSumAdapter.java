/*
 * Lists accumulated weighing entries, each row numbered from 1 with its weight and peel value. The
 * last row's weight is shown in a different colour, and the delete icon's clicks go to the
 * adapter's child-click listener.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.AccumulatorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HeapUpSumAdapter extends BaseQuickAdapter<AccumulatorBean,BaseViewHolder> {
    public HeapUpSumAdapter(@LayoutRes int layoutResId, @Nullable List<AccumulatorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccumulatorBean item) {
        // The last row gets colour c101 and the rest get c102, so with five items only position 4
        // uses c101; the colour is set on every bind so recycled rows are updated.
        boolean isLast = helper.getLayoutPosition() == getItemCount() - 1;
        if (isLast){
            helper.setTextColor(R.id.tv_datas, ContextCompat.getColor(mContext,R.color.c101));
        }else {
            helper.setTextColor(R.id.tv_datas,ContextCompat.getColor(mContext,R.color.c102));
        }
        helper.setText(R.id.tv_order,String.valueOf(helper.getLayoutPosition()+1))
                .setText(R.id.tv_datas,item.getWeight());
        helper.addOnClickListener(R.id.iv_delete);
        helper.setText(R.id.tv_peel,item.getPeel());
    }
}
