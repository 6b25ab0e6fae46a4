/*
 * Renders each group as one row, reusing the tvGoodsName and mIvCollect ids that GoodsListAdapter
 * also binds.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.wipcompletion.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {


    public GroupListAdapter(int layoutResId, @Nullable List<GroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupBean item) {

        TextView tvGroupName = helper.getView(R.id.tvGoodsName);
        View mIvCollect = helper.getView(R.id.mIvCollect);
        // The collect icon is hidden on every bind, so a recycled row never shows it for a group.
        mIvCollect.setVisibility(View.GONE);
        tvGroupName.setText(item.getGroupName());
    }


}
