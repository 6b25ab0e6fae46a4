/*
 * Shows a right-side panel, three quarters of the screen wide, that lists depots from
 * PopWindowDepotAdapter and reports the chosen Depot through ConfirmAllConditionsListener. It
 * reuses the goods filter layout but hides its filter list, so only the recycler is visible.
 * selectPosition tracks the tapped row, and both the reset and confirm buttons report a depot and
 * then dismiss the popup.
 */
package com.alrinor.bravanix.module.newpurchasein.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.adapter.PopWindowDepotAdapter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowSelectDepot extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    private ConfirmAllConditionsListener mListener;
    private Context mContext;
    private RelativeLayout rlScreenList;
    private RecyclerView rvSupplier;
    private PopWindowDepotAdapter mDepotAdapter;
    private List<Depot> mDepotList = new ArrayList<>();
    private TextView tvReset, tvSure;
    /**
     * Index of the row that confirm reports. It starts at 0 and is not reset by setDepotList, so
     * confirming without a tap reports the first depot.
     */
    private int selectPosition;

    public PopupWindowSelectDepot(Context context, ConfirmAllConditionsListener listener) {
        super(context);
        this.mContext = context;
        this.mListener = listener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_screen_goods, null);
        setContentView(view);
        setWidth(ScreenUtils.getScreenWidth(context) / 4 * 3);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.popwindow_exit_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        initUI(view);
        setOnDismissListener(this);
    }

    private void initUI(View view) {
        rlScreenList = view.findViewById(R.id.rl_screen_list);
        // Only the recycler part of the shared layout is used here.
        rlScreenList.setVisibility(View.GONE);
        rvSupplier = view.findViewById(R.id.rv_supplier);
        tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(this);
        tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        mDepotAdapter = new PopWindowDepotAdapter(mContext, mDepotList);
        mDepotAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSupplier.setLayoutManager(manager);
        rvSupplier.setAdapter(mDepotAdapter);
        rvSupplier.setVisibility(View.VISIBLE);
    }


    public void show(View view) {
        // Dims the host window to half opacity, and onDismiss sets alpha back to 1.
        setBackgroundAlpha(0.5f);
        int[] mLocation = new int[2];
        view.getLocationOnScreen(mLocation);
        showAtLocation(view, Gravity.END, 0, 0);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or this cast throws ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_reset:
                // Reset falls back to the first depot; with an empty list nothing is reported, but
                // the popup still closes.
                Depot item = mDepotAdapter.getItem(0);
                if (item != null) {
                    selectPosition = 0;
                    selectSupplier(selectPosition);
                    mListener.confirmAllConditions(item);
                }
                PopupWindowSelectDepot.this.dismiss();
                break;
            case R.id.tv_sure:
                // When getItem yields null, the select-depot failure toast is shown instead of
                // calling the listener, and the popup closes either way.
                Depot supplier = mDepotAdapter.getItem(selectPosition);
                if (supplier != null) {
                    mListener.confirmAllConditions(supplier);
                } else {
                    ToastUtils.showShort(mContext.getString(R.string.select_depot_fail));
                }
                PopupWindowSelectDepot.this.dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the index for confirm and marks the row; nothing is reported until a button is
        // pressed.
        selectPosition = position;
        selectSupplier(position);
    }

    private void selectSupplier(int position) {
        List<Depot> data = mDepotAdapter.getData();
        // Only the row at position stays marked, and the marks live on the Depot objects in the
        // adapter data.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == position);
        }
        mDepotAdapter.notifyDataSetChanged();
    }

    public void setDepotList(List<Depot> depotList) {
        // Replaces the adapter data, and any select flags already on the Depot objects are shown
        // as they are.
        mDepotAdapter.setNewData(depotList);
    }

    public interface ConfirmAllConditionsListener {
        void confirmAllConditions(Depot depot);

    }
}
