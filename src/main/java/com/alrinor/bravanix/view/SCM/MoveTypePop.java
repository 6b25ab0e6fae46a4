/*
 * Drop-down PopupWindow that lists strings through MovetypeAdapter; tapping a row records it as
 * selected in the adapter and dismisses the popup. Any dismissal, whether from a tap or from
 * dismiss(), reports the adapter's current selected position to the listener. With a null or empty
 * array the constructor returns before building anything, and show and dismiss then do nothing
 * because pop stays null.
 */
package com.alrinor.bravanix.view.SCM;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MovetypeAdapter;

/**
 * 调拨类型弹出框
 */
public class MoveTypePop implements PopupWindow.OnDismissListener {
    private Context context;
    private String[] dataArr;
    private PopupWindow pop;
    private MovetypeAdapter mAdapter;
    private IMovetypePopDismissListener listener;

    public MoveTypePop(Context context, String[] dataArr, IMovetypePopDismissListener listener) {
        if (dataArr == null || dataArr.length == 0) {
            return;
        }
        this.context = context;
        this.dataArr = dataArr;
        this.listener = listener;
        initPop();
    }

    private void initPop() {
        // The final false makes the popup non-focusable, and with outside touches disabled below
        // it stays open until a row is tapped or dismiss() is called.
        pop = new PopupWindow(getContentView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false);

        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(false);
        pop.setTouchable(true);

        pop.setOnDismissListener(this);
    }

    private View getContentView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_movetype, null);
        ListView lv_movetype = (ListView) contentView.findViewById(R.id.lv_movetype);
        mAdapter = new MovetypeAdapter(context, dataArr);
        lv_movetype.setAdapter(mAdapter);
        lv_movetype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selection is stored before dismissing, so onDismiss reads the newly tapped
                // position.
                mAdapter.setSelectPosition(i);
                pop.dismiss();
            }
        });
        return contentView;
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            // Also fires for a dismiss() call without a tap, passing whatever position the adapter
            // held at that moment.
            listener.onPopDismiss(mAdapter.getSelectPosition());
        }
    }

    public interface IMovetypePopDismissListener {
        public void onPopDismiss(int selectPosition);
    }

    public void show(View anchor) {
        if (pop != null) {
            pop.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        if (pop != null) {
            pop.dismiss();
        }
    }
}
