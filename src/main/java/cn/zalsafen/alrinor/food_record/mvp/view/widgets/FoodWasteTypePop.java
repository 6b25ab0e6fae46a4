/*
 * Right-side list popup that shows waste reasons under a given title. The constructor stores the
 * title and the list before calling initData, because initRecyclerView in turn asks initAdapter
 * for an adapter built from dataList.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.widgets;

import android.app.Activity;
import android.view.View;

import cn.zalsafen.alrinor.food_record.mvp.model.bean.WasteReasonTypeBean;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.BaseListPopAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodWasteTypeAdapter;

import java.util.List;

public class FoodWasteTypePop extends BaseRightListPop {

    private String title;
    private List<WasteReasonTypeBean> dataList;

    public FoodWasteTypePop(Activity activity, View view, String title, List<WasteReasonTypeBean> dataList) {
        super(activity, view);
        this.title = title;
        this.dataList = dataList;
        initData();
    }

    private void initData() {
        tvPopTitle.setText(title);
        initRecyclerView();
    }

    /**
     * Called back during initRecyclerView, so dataList must already be assigned when this runs.
     */
    @Override
    protected BaseListPopAdapter initAdapter() {
        return new FoodWasteTypeAdapter(dataList, mActivity);
    }
}
