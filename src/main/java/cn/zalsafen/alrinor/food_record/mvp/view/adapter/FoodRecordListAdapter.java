/*
 * Lists food records with the date, meal period, dish count, maker, remark and a coloured status
 * label. When the order state is "1", each row also shows a checkbox for multiple selection.
 * Checked items are collected in mSelectList, and getCheckedDataList returns that same list, so
 * callers see later changes to it. setOrderState does not redraw the list, so it takes effect only
 * on rows bound after it is called.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.view.widgets.FoodRecordListItemView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FoodRecordListAdapter extends BaseQuickAdapter<FoodRecordListBean, BaseViewHolder> {
    private Context mContext;
    private String mState;
    /**
     * Membership uses contains and remove, so it follows the bean's equals method; an item that is
     * checked twice is added twice.
     */
    private List<FoodRecordListBean> mSelectList;

    public FoodRecordListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
        mSelectList = new ArrayList<>();
    }

    public void setOrderState(String state){
        mState = state;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final FoodRecordListBean item) {
        CheckBox checkBox = helper.getView(R.id.checkBox);
        AppCompatTextView tvDate = helper.getView(R.id.tvProduceDate);
        FoodRecordListItemView frliMealPeriod = helper.getView(R.id.frliMealPeriod);
        FoodRecordListItemView frliFoodCount = helper.getView(R.id.frliFoodCount);
        FoodRecordListItemView frliOrderMaker = helper.getView(R.id.frliOrderMaker);
        FoodRecordListItemView frliRemark = helper.getView(R.id.frliRemark);

        // Only state "1" shows checkboxes; a null or any other state hides them, although the
        // selection list keeps its items.
        checkBox.setVisibility("1".equals(mState) ? View.VISIBLE : View.GONE);
        // The earlier listener is cleared before the check state is restored from the selection,
        // so a recycled checkbox shows this item's state without changing the selection.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mSelectList.contains(item));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The check flag is also written onto the bean, alongside the membership in
            // mSelectList.
            item.setCheck(isChecked);
            if (isChecked){
                mSelectList.add(item);
            }else {
                mSelectList.remove(item);
            }
        });
        tvDate.setText(item.getDate());
        frliMealPeriod.setTvValue(item.getBusinessRange());
        frliFoodCount.setTvValue(item.getInfoNum());
        frliOrderMaker.setTvValue(item.getCname());
        frliRemark.setTvValue(item.getComment());

        AppCompatTextView tvOrderStatus = helper.getView(R.id.tvOrderStatus);
        // The status must not be null, because a switch on a null String throws
        // NullPointerException. Values other than "0", "1" and "2" set no label text or colour.
        switch (item.getStatus()) {
            case "1":
                tvOrderStatus.setText("待审核");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.collect_type_color));
                break;
            case "0":
                tvOrderStatus.setText("已废弃");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.textGray));
                break;
            case "2":
                tvOrderStatus.setText("已审核");
                tvOrderStatus.setTextColor(mContext.getResources().getColor(R.color.status_color_reviewed));
                break;
            default:
                break;
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes by the caller alter the selection.
     */
    public List<FoodRecordListBean> getCheckedDataList(){
        return mSelectList;
    }
}
