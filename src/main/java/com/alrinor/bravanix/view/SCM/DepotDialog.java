/*
 * Shows a centered dialog where the user picks one depot from a list and passes the chosen value
 * to a listener. The constructor turns each Depot into a SelectBean built from its name and id,
 * then builds and shows the dialog at once, so creating an instance is enough to display it.
 * Submit hands the selector's value to the listener and closes the dialog; cancel only closes it.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.view.SingleSelectView;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DepotDialog {
    private Context context;
    private Dialog dialog;
    private List<SelectBean> selectBeanList;
    private OnClickDepotListener listener;
    private SingleSelectView ssView;
    private boolean isAudit;

    /**
     * A null or empty list yields an empty selector with no default item.
     */
    public DepotDialog(Context context, List<Depot> depotList, boolean isAudit, OnClickDepotListener onClickDepotListener) {
        this.context = context;
        this.listener = onClickDepotListener;
        selectBeanList = new ArrayList<>();
        this.isAudit = isAudit;
        if (depotList != null && depotList.size() > 0) {
            for (Depot depot : depotList) {
                selectBeanList.add(new SelectBean(depot.getLdname(), depot.getLdid()));
            }
        }
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_depot, null);
        ssView = (SingleSelectView) view.findViewById(R.id.ss_depot);
        ssView.setDatas(selectBeanList);
        // Preselects the first depot whenever the list has one.
        if (!selectBeanList.isEmpty()) {
            ssView.setDefaultItem(selectBeanList.get(0));
        }
        View tvMergeTips = view.findViewById(R.id.tvMergeTips);
        // The merge tip is visible only in audit mode.
        if (isAudit) {
            tvMergeTips.setVisibility(View.VISIBLE);
        } else {
            tvMergeTips.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes after submit even when no listener was given.
                if (listener != null) {
                    listener.onClickDepot(ssView.getValue());
                }
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.ActionSheetAnimation);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is the screen width less 90 dp; the height stays as the layout and theme set
            // it.
            layoutParams.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
            window.setAttributes(layoutParams);
        }
        dialog.show();
    }

    public interface OnClickDepotListener {
        void onClickDepot(String value);
    }
}
