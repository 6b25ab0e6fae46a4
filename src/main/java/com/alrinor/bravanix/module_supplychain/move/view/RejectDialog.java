/*
 * Shows a single-choice list of reject reasons with cancel and confirm buttons. onCreate builds
 * the list from the reasons given at construction, onClick handles both buttons, and
 * getSelectedReasonId maps the checked row back to its reason.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.move.bean.RejectReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 驳回调拨单：从驳回原因中单选一项。确定时把所选原因的 lrsid 交给监听者（未选为空串），选了原因才关闭；取消直接关闭。
 */
public class RejectDialog extends Dialog implements View.OnClickListener {

    private final OnCloseListener listener;
    private final List<RejectReasonBean> reasons;
    private ListView lvReason;

    public RejectDialog(Context context, int themeResId, OnCloseListener listener, List<RejectReasonBean> reasons) {
        super(context, themeResId);
        this.listener = listener;
        // A null list becomes empty, so the name loop and the size check never see null.
        this.reasons = reasons == null ? new ArrayList<RejectReasonBean>() : reasons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reject);
        // Tapping outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        lvReason = (ListView) findViewById(R.id.lv_reason);
        List<String> names = new ArrayList<>();
        for (RejectReasonBean reason : reasons) {
            names.add(reason.getName());
        }
        // Single choice mode is what lets getCheckedItemPosition report a row. Rows keep the same
        // order as reasons, so one position indexes both.
        lvReason.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvReason.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {
            String reason = getSelectedReasonId();
            if (listener != null) {
                // The listener hears every confirm, even with nothing chosen (reason ""), and
                // confirm is always true here.
                listener.onClick(this, true, reason);
            }
            // An empty id keeps the dialog open; this also happens when the chosen reason has a
            // null lrsid.
            if (reason.length() > 0) {
                dismiss();
            }
        }
    }

    /**
     * lrsid of the checked reason, or "" while none is checked.
     */
    public String getSelectedReasonId() {
        // Before onCreate the list view is null, and this reports no selection.
        int position = lvReason == null ? ListView.INVALID_POSITION : lvReason.getCheckedItemPosition();
        // The size bound guards against a checked position past the end of reasons.
        if (position == ListView.INVALID_POSITION || position >= reasons.size()) {
            return "";
        }
        String id = reasons.get(position).getLrsid();
        return id == null ? "" : id;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String reason);
    }
}
