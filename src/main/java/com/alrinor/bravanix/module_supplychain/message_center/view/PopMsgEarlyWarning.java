/*
 * Shows a full-width drop-down popup that lists early-warning messages, one row per bean with its
 * name, text and time, plus a link to the message center and a close button. The constructor
 * inflates the layout, wires both buttons, sets up the window and fills the rows. show() refills
 * the same container from a new list and drops the popup below an anchor, so one instance can be
 * shown again with later warning lists.
 */
package com.alrinor.bravanix.module_supplychain.message_center.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageEarlyWarningBean;

import java.util.List;

/**
 * 工作台上弹出的预警消息：列出每条预警，可去消息中心查看
 */
public class PopMsgEarlyWarning extends PopupWindow {
    /**
     * Kept from the constructor so setWarnings can inflate rows on later show() calls.
     */
    private final LayoutInflater inflater;
    private final LinearLayout layoutWarnings;

    public interface ToMsgCenterListener {
        void goMsgCenter();
    }

    public PopMsgEarlyWarning(Context context, List<MessageEarlyWarningBean> list, final ToMsgCenterListener listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.pop_msg_early_warning, null, false);
        layoutWarnings = (LinearLayout) root.findViewById(R.id.layout_warnings);
        // The popup does not dismiss itself here; closing or navigating away is left to the
        // listener.
        root.findViewById(R.id.tv_go_msgcenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.goMsgCenter();
            }
        });
        root.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set together with outside-touchable and focusable,
        // so a touch outside the popup or the back key closes it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        setWarnings(list);
    }

    private void setWarnings(List<MessageEarlyWarningBean> list) {
        // Old rows are removed first so a repeated show() replaces the previous list instead of
        // appending to it.
        layoutWarnings.removeAllViews();
        for (MessageEarlyWarningBean bean : list) {
            View row = inflater.inflate(R.layout.item_msg_early_warning, layoutWarnings, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getName());
            // A bean without data still gets a row, with empty text and time.
            MessageEarlyWarningBean.WarningData data = bean.getData();
            ((TextView) row.findViewById(R.id.tv_text)).setText(data == null ? "" : data.getText());
            ((TextView) row.findViewById(R.id.tv_time)).setText(data == null ? "" : data.getTime());
            layoutWarnings.addView(row);
        }
    }

    /**
     * Shows the given warnings under the anchor view.
     */
    public void show(View anchor, List<MessageEarlyWarningBean> list) {
        setWarnings(list);
        showAsDropDown(anchor);
    }
}
