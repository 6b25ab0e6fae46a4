/*
 * A dialog built in code with a close mark at the top, a message and up to two equal-width buttons
 * below. The constructor builds the whole view tree at once with both buttons hidden, and wires
 * the close mark to dismiss the dialog. setNegativeButton and setPositiveButton each make their
 * button visible only when called, so calling just one of them shows a single full-width button.
 * setDimissIcoClickListener replaces the default close handler rather than adding to it.
 */
package com.alrinor.bravanix.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示框：右上角关闭，正文，取消/确定两个按钮
 */
public class CustomDialog extends Dialog {

    private final TextView closeView;
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;

    public CustomDialog(Context context) {
        super(context);
        // Padding is 16dp in pixels; at density 2.0 it is 32px, and the close mark uses half of
        // that on top.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        closeView = new TextView(context);
        closeView.setText("×");
        closeView.setTextSize(20);
        closeView.setGravity(Gravity.END);
        closeView.setPadding(padding, padding / 2, padding, 0);
        root.addView(closeView);
        messageView = new TextView(context);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setTextColor(Color.parseColor("#333333"));
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        negativeView = button(context, padding, Color.parseColor("#666666"));
        positiveView = button(context, padding, Color.parseColor("#2F80ED"));
        // Zero width with weight 1 splits the row between the buttons; a GONE button takes no
        // share, so the other one fills the row.
        buttons.addView(negativeView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(positiveView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private static TextView button(Context context, int padding, int color) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(color);
        // Buttons start hidden and become visible only through setNegativeButton or
        // setPositiveButton.
        view.setVisibility(View.GONE);
        return view;
    }

    public void setMessages(String message) {
        messageView.setText(message);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeView.setText(text);
        // Nothing here dismisses the dialog on a button tap, so a listener that should close it
        // must call dismiss itself.
        negativeView.setOnClickListener(listener);
        negativeView.setVisibility(View.VISIBLE);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveView.setText(text);
        positiveView.setOnClickListener(listener);
        positiveView.setVisibility(View.VISIBLE);
    }

    public void setDimissIcoClickListener(View.OnClickListener listener) {
        closeView.setOnClickListener(listener);
    }
}
