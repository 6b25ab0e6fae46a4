/*
 * Binds each dish row of a food record list, switching between production and waste fields by a
 * shared mode flag. Header text, standard weight and totals come from the DishBean, and total
 * weight carries the scale unit from SCMBlueToothManager. Tapping the header expands or collapses
 * the row and turns the arrow to match. Inside the row, a nested list shows the dish's individual
 * records through FoodRecordShoppingCartItemAdapter.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.AnimationUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SCMBlueToothManager;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FoodRecordShoppingCartAdapter extends BaseQuickAdapter<FoodListBean.DishBean, BaseViewHolder> {

    public FoodRecordShoppingCartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodListBean.DishBean dishBean) {
        // The mode flag is read on every bind, so rows already on screen keep the old mode until
        // they are bound again.
        boolean isProduce = SingleTonManager.getInstance().isProduce();
        // Unit and practice are wrapped in parentheses only when present, for example "500g"
        // becomes "(500g)", otherwise the view is blanked. getValueStr keeps a missing weight from
        // showing as "null".
        helper.setText(R.id.tvFoodName, dishBean.getDish())
                .setText(R.id.tvFoodNorms, dishBean.getDishunit() != null && !TextUtils.isEmpty(dishBean.getDishunit()) ? "(" + dishBean.getDishunit() + ")" : "")
                .setText(R.id.tvFoodPractice, dishBean.getDishpractice() != null && !TextUtils.isEmpty(dishBean.getDishpractice()) ? "(" + dishBean.getDishpractice() + ")" : "")
                .setText(R.id.tvStandardG, "标准克重：" + getValueStr(dishBean.getStandard_weight()) + "g")
                .setVisible(R.id.tvTotalWeight, isProduce)
                .setVisible(R.id.tvProduceCopies, isProduce)
                .setVisible(R.id.tvTotalFoodNumber, isProduce)
                .setVisible(R.id.tvFoodNumberUnit, isProduce)
                .setVisible(R.id.llWasteProduceCopies, !isProduce)
                .setText(R.id.tvProduceCopies, "预计出品份数：" + getValueStr(dishBean.getEstimate_produce_number()) + "份")
                .setText(R.id.tvTotalFoodNumber, dishBean.getAll_number())
                .setText(R.id.tvTotalWeight, "总重量：" + getValueStr(dishBean.getAll_weight()) + SCMBlueToothManager.getInstance(mContext).getBleUnit())
                .setText(R.id.tvTotalFoodNumberWaste, dishBean.getAll_number());

        ExpandableLayout expandLayout = (ExpandableLayout) helper.getView(R.id.expandLayout);
        ConstraintLayout clItemHeader = (ConstraintLayout) helper.getView(R.id.clItemHeader);
        ImageView ivToggle = (ImageView) helper.getView(R.id.ivToggle);
        // The listener is set again on each bind and captures this holder's views, so a recycled
        // row always toggles its own layout.
        clItemHeader.setOnClickListener(view -> {
            expandLayout.toggle(true);
            // isExpanded is read after the toggle, so the arrow turns to 180 when opening and back
            // to 0 when closing.
            AnimationUtils.rotate(ivToggle, expandLayout.isExpanded() ? 180 : 0);
        });

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are built for every bind, so the nested list
        // always shows the bound dish's records.
        initItemRecyclerView(recyclerView, dishBean.getItem());
    }

    /**
     * 初始化RecyclerView
     */
    private void initItemRecyclerView(RecyclerView recyclerView, List<FoodListBean.DishBean.ItemBean> item) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        FoodRecordShoppingCartItemAdapter adapter = new FoodRecordShoppingCartItemAdapter(item);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null or "" becomes "", and any other string passes through unchanged, for example "120"
     * stays "120".
     */
    private String getValueStr(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
