/*
 * A dialog pinned to the bottom of the screen that shows route items in a three-column grid and
 * reports the chosen item through OnItemClickListen. The constructor builds the whole dialog at
 * once. The adapter receives the list, the listener and the Dialog itself, so it handles item taps
 * and closes the dialog. show and dismiss only toggle the dialog that was already built.
 */
package com.alrinor.bravanix.module.reimburse.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.reimburse.bean.RouteItemBean;
import com.alrinor.bravanix.module.reimburse.view.adapter.TripModeAdapter;

import java.util.List;

public class MyRouteDialog {
    private Context                    context;
    private List<RouteItemBean>        list;
    private OnItemClickListen          onItemClickListen;
    private             Dialog         mDialog;

    public MyRouteDialog(Context context, List<RouteItemBean> list, OnItemClickListen onItemClickListen) {
        this.context = context;
        this.list = list;
        this.onItemClickListen = onItemClickListen;
        initDialog();
    }

    private void initDialog() {
        // TripDialog is the theme applied to the dialog window.
        mDialog = new Dialog(context, R.style.TripDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_trip_mode, null);
        RecyclerView rvTripMode = (RecyclerView) view.findViewById(R.id.rv_trip_mode);
        TripModeAdapter tripModeAdapter = new TripModeAdapter(context, list, onItemClickListen, mDialog);
        rvTripMode.setAdapter(tripModeAdapter);
        // Three columns per row, so seven items, for example, fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rvTripMode.setLayoutManager(layoutManager);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = -20;
        // The width is the full screen width in pixels, and x 0 and y -20 are offsets from the
        // bottom gravity set above.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED for both sides, so the height is the content's natural
        // height before the content is placed in the window.
        view.measure(0, 0);
        params.height = view.getMeasuredHeight();
        params.alpha = 9f;
        window.setAttributes(params);
        mDialog.setContentView(view);
    }

    /**
     * Callback that receives the RouteItemBean the user picked.
     */
    public interface OnItemClickListen {
        void onItemClick(RouteItemBean bean);
    }


    public void show() {
        if (null != mDialog) {
            mDialog.show();
        } else {
            initDialog();
        }
    }

    public void dismiss() {
        // Dismisses only while the dialog is showing, so a call on a hidden dialog does nothing.
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }
}
