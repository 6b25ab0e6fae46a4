/*
 * Shows tags as TextViews in a wrapping row layout and keeps their checked state in CheckText
 * objects. The i-th child view belongs to the i-th entry of checkTexts, and only updateCheckTexts
 * rebuilds both together. A click on an enabled group calls toggle, which updates the model,
 * restyles every tag through refreshStyles and then reports the checked list to the listener.
 * onMeasure and onLayout apply the same wrap rule, so a change to one must be mirrored in the
 * other.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可勾选的标签组，标签自动换行排列。最多同时选中 maxCheckSize 个（默认1个，即单选：
 * 选中新标签时取消原来的），每次勾选变化都把选中的标签回调给监听者。
 */
public class CheckTagGroupView extends ViewGroup {

    private static final int CHECKED_COLOR = Color.parseColor("#2F80ED");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final List<CheckText> checkTexts = new ArrayList<>();
    private CheckTextCheckedChangeListener listener;
    private int maxCheckSize = 1;
    /**
     * Eight dp in pixels, used as the gap between tags and rows, as the tag padding and as the
     * corner radius.
     */
    private final int spacing;

    public CheckTagGroupView(Context context) {
        this(context, null);
    }

    public CheckTagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (context.getResources().getDisplayMetrics().density * 8);
    }

    public void setListener(CheckTextCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxCheckSize(int maxCheckSize) {
        // Values below 1 become 1, so at least one tag can be checked.
        this.maxCheckSize = Math.max(1, maxCheckSize);
    }

    public void updateCheckTexts(List<CheckText> texts) {
        checkTexts.clear();
        if (texts != null) {
            // The list is copied but its CheckText objects are shared, so their checked flags are
            // shown as given and later toggles change the caller's objects.
            checkTexts.addAll(texts);
        }
        removeAllViews();
        for (final CheckText checkText : checkTexts) {
            TextView tag = new TextView(getContext());
            tag.setText(checkText.getText());
            tag.setPadding(spacing * 2, spacing, spacing * 2, spacing);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group's enabled state is read at click time, so disabling the group
                    // blocks toggling without rebuilding the tags.
                    if (isEnabled()) {
                        toggle(checkText);
                    }
                }
            });
            addView(tag);
        }
        // Runs after all views exist so that each child is styled from its model by index.
        refreshStyles();
    }

    /**
     * 只显示一组文字标签，都不勾选
     */
    public void updateTexts(List<String> texts) {
        List<CheckText> list = new ArrayList<>();
        if (texts != null) {
            for (String text : texts) {
                CheckText checkText = new CheckText();
                checkText.setText(text);
                list.add(checkText);
            }
        }
        updateCheckTexts(list);
    }

    /**
     * 切换一个标签的勾选；超过可选数量时取消最早选中的
     */
    void toggle(CheckText checkText) {
        if (checkText.isChecked()) {
            checkText.setChecked(false);
        } else {
            List<CheckText> checked = getCheckedTexts();
            if (checked.size() >= maxCheckSize) {
                // The first checked tag in display order is dropped: with tags A, B and C, a limit
                // of 2, and A and C checked, tapping B leaves B and C checked.
                checked.get(0).setChecked(false);
            }
            checkText.setChecked(true);
        }
        refreshStyles();
        if (listener != null) {
            // A fresh list is built for the listener, so it reflects the state after this change.
            listener.onCheckedChange(this, getCheckedTexts());
        }
    }

    public List<CheckText> getCheckedTexts() {
        List<CheckText> checked = new ArrayList<>();
        for (CheckText text : checkTexts) {
            if (text.isChecked()) {
                checked.add(text);
            }
        }
        return checked;
    }

    private void refreshStyles() {
        // Both bounds keep the index valid for the child list and for the model list.
        for (int i = 0; i < getChildCount() && i < checkTexts.size(); i++) {
            TextView tag = (TextView) getChildAt(i);
            boolean checked = checkTexts.get(i).isChecked();
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(spacing);
            bg.setStroke(2, checked ? CHECKED_COLOR : NORMAL_COLOR);
            // Checked tags get a fill in the same colour as the stroke with white text; unchecked
            // tags get a white fill with text in NORMAL_COLOR.
            bg.setColor(checked ? CHECKED_COLOR : Color.WHITE);
            tag.setBackground(bg);
            tag.setTextColor(checked ? Color.WHITE : NORMAL_COLOR);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child may be at most the inner width wide, with unlimited height.
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            // A tag moves down only when its row already holds a tag and it does not fit, so a tag
            // wider than the row gets a row of its own. Example at spacing 16 and width 300: tags
            // of width 120 sit at 0 and 136, and a third would end at 392, so it wraps.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the last row's top plus its tallest tag plus padding; the width takes the
        // full spec size.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses the same wrap test as onMeasure, with the widths that onMeasure measured.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), getPaddingTop() + y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Model for one tag, holding its label and whether it is checked; toggle changes the flag on
     * this object directly.
     */
    public static class CheckText {
        private String text;
        private boolean checked;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public interface CheckTextCheckedChangeListener {
        void onCheckedChange(CheckTagGroupView view, List<CheckText> checkTextList);
    }
}
