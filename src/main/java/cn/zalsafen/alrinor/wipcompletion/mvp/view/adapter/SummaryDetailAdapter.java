/*
 * Lists summary groups, each row showing an optional group title and a nested vertical list of
 * that group's goods. The goods are bound by a SummaryGoodsAdapter that is created on each bind
 * and given the row's child list.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryGroupGoodsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SummaryDetailAdapter extends BaseQuickAdapter<SummaryGroupGoodsBean, BaseViewHolder> {


    private Context mContext;
    private boolean isShowWorkGroup;

    public SummaryDetailAdapter(Context context,boolean isShowWorkGroup) {
        super(R.layout.summary_list_item_title);
        this.mContext = context;
        this.isShowWorkGroup = isShowWorkGroup;

    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryGroupGoodsBean item) {
        LinearLayout llTitle = (LinearLayout) helper.getView(R.id.ll_title);
        TextView tvWorkGroup = (TextView) helper.getView(R.id.tv_work_group);
        RecyclerView rl_goods = (RecyclerView) helper.getView(R.id.rl_goods);

        // The title bar with the group name from getLpgname is shown only when the flag passed to
        // the constructor is set, and hidden otherwise.
        if (isShowWorkGroup) {
            llTitle.setVisibility(View.VISIBLE);
            tvWorkGroup.setText(item.getLpgname());
        } else {
            llTitle.setVisibility(View.GONE);
        }

        // A new goods adapter and layout manager are set on every bind, so a recycled row never
        // shows the child list of a previous group.
        SummaryGoodsAdapter goodsAdapter = new SummaryGoodsAdapter(mContext);
        rl_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rl_goods.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(item.getList());
    }


}
