/*
 * Shows a popup list of rounding options titled 取整 and reports each choice through
 * OnItemSelectedListener. The caller's list is stored without copying, and the adapter and both
 * click handlers read and change that same list. As a result, the caller sees the checked and lock
 * flags change in place. A tap selects one enabled item and closes the popup, unless an item is
 * locked. A long press toggles the lock on one item, makes it the only checked item and leaves the
 * popup open.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.IntegerListPopAdapter;

import java.util.List;

public class RoundPop extends BaseRightPop {

    @BindView(R.id.tvPopTitle)
    AppCompatTextView tvPopTitle;
    @BindView(R.id.flPopBack)
    FrameLayout flPopBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OnItemSelectedListener mListener;
    private List<RoundSettingBean> dataList;
    private IntegerListPopAdapter mAdapter;

    public RoundPop(Activity mActivity, View view, List<RoundSettingBean> dataList, final OnItemSelectedListener listener) {
        super(mActivity, view);
        this.mListener = listener;
        this.mActivity = mActivity;
        this.dataList = dataList;
        // initData must stay after the assignments above, because the adapter and handlers read
        // dataList, mActivity and mListener.
        initData();
    }

    @Override
    protected int layoutId() {
        return R.layout.pop_integer;
    }


    private void initData() {
        tvPopTitle.setText("取整");
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new IntegerListPopAdapter(R.layout.item_food_record_filter_pop, dataList, mActivity);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only items whose status is the string "1" react to a tap.
            if (!"1".equals(dataList.get(position).getStatus())) {
                return;
            }
            // While any item is locked, taps do nothing until a long press clears the lock.
            for (RoundSettingBean bean : dataList) {
                if (bean.isLock()) {
                    return;
                }
            }
            // Exactly one item ends up checked. For example, tapping index 2 of four sets index 2
            // to true and indexes 0, 1 and 3 to false.
            for (int i = 0; i < dataList.size(); i++) {
                RoundSettingBean bean = dataList.get(i);
                if (i == position) {
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            mListener.onItemSelected(dataList.get(position), position, false);
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            if (!"1".equals(dataList.get(position).getStatus())) {
                return false;
            }
            // At most one item stays locked. Long-pressing a locked item 1 unlocks it but keeps it
            // checked; long-pressing item 2 afterwards locks item 2 and unlocks item 1.
            for (int i = 0; i < dataList.size(); i++) {
                RoundSettingBean bean = dataList.get(i);
                if (i == position) {
                    bean.setLock(!bean.isLock());
                    bean.setChecked(true);
                } else {
                    bean.setLock(false);
                    bean.setChecked(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            mListener.onItemSelected(dataList.get(position), position, true);
            // Returning true consumes the press.
            return true;
        });
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RoundSettingBean model, int index, boolean isLong);
    }
}
