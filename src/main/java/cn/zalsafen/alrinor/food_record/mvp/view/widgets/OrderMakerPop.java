/*
 * Right-side list popup for choosing an order maker, with a title, a list and a back area that
 * closes it. The constructor stores the title and data before calling initData, whose
 * initRecyclerView asks initAdapter for the adapter. That adapter is also kept in a field, so
 * setSelectedPosition can preselect a row later.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.BaseListPopAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.OrderMakerListPopAdapter;

import java.util.List;

public class OrderMakerPop extends BaseRightListPop {

    @BindView(R.id.flPopBack)
    FrameLayout flPopBack;
    private String title;
    private List<OrderMakerBean> dataList;
    @BindView(R.id.tvPopTitle)
    AppCompatTextView tvPopTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public OrderMakerPop(Activity activity, View view, String title, List<OrderMakerBean> dataList) {
        super(activity, view);
        this.title = title;
        this.dataList = dataList;
        initData();
    }

    private void initData() {
        tvPopTitle.setText(title);
        initRecyclerView();
    }

    @Override
    protected BaseListPopAdapter initAdapter() {
        // Kept in a field as well as returned, because setSelectedPosition needs the concrete
        // adapter type.
        mAdapter = new OrderMakerListPopAdapter(dataList, mActivity);
        return mAdapter;
    }

    private OrderMakerListPopAdapter mAdapter;

    @Override
    @OnClick(R.id.flPopBack)
    public void onViewClicked() {
        mPopupWindow.dismiss();
    }

    public void setSelectedPosition(int responsiblePosition, boolean isCallback) {
        // A position of -1 means no selection and is ignored; any other index is passed straight
        // to the adapter together with the isCallback flag.
        if (-1 != responsiblePosition) {
            mAdapter.setSelectedPosition(responsiblePosition, isCallback);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_base_list_drawer_pop;
    }
}
