/*
 * Binds each GroupBean to a row that shows only its group name, reusing the goods row view ids for
 * the name text and for a collect icon that stays hidden.
 */
package bravanix.alrinor.com.ask_price.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import bravanix.alrinor.com.ask_price.R;

import java.util.List;

/**
 * 名称：价格分组列表适配器
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupBean, BaseViewHolder> {

    public GroupListAdapter(int layoutResId, @Nullable List<GroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupBean item) {
        TextView mTvGoodsName = helper.getView(R.id.tvGoodsName);
        ImageView ivCollect = helper.getView(R.id.mIvCollect);

        // The collect icon in this layout is hidden on every group row; groups have no collect
        // state here.
        ivCollect.setVisibility(View.GONE);

        mTvGoodsName.setText(item.getGroupName());
    }
}
