/*
 * Builds a drop-down list popup whose content is a RecyclerView. The nested Builder collects size,
 * focus, divider, animation, dismiss listener and the required adapter. build passes the Builder
 * to the constructor, which applies every setting to the PopupWindow and then wires up the list.
 * The list uses a vertical LinearLayoutManager with an optional divider taken from a drawable
 * resource, and show anchors the popup below a given view.
 */
package com.alrinor.bravanix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;

/**
 * 使用RecyclerView 实现的下拉框
 */
public class AWListPopupwindow extends PopupWindow {

    private final RecyclerView recyclerView;
    /**
     * Kept for the layout manager and divider drawable created in initRecyclerView, which runs at
     * the end of the constructor.
     */
    private Context context;

    protected AWListPopupwindow(@NonNull final Context context, @NonNull Builder builder) {
        super(context);
        this.context = context;
        View contentView = View.inflate(context, R.layout.popu_list_layout, null);
        recyclerView = contentView.findViewById(R.id.recycler_popup);
        //设置背景 影响 pop的外部点击事件 下拉消失
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
        setContentView(contentView);
        //设置 输入法显示方式 这是 与输入法的顶部对齐了
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A width or height of 0 from the Builder means no size was chosen and falls back to
        // WRAP_CONTENT. Any other value, including MATCH_PARENT (-1), is passed through unchanged.
        if (builder.width == 0) {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setWidth(builder.width);
        }
        if (builder.height == 0) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setHeight(builder.height);
        }

        //监听
        if (builder.onDismissListener != null){
            setOnDismissListener(builder.onDismissListener);
        }

        setFocusable(builder.focusable);
        setOutsideTouchable(builder.outsideTouchable);

        // The Builder default is -1, which PopupWindow treats as its default animation.
        setAnimationStyle(builder.animStyle);

        //setElevation()方法是在API 21新增的，具有阴影效果，高度越高阴影就会越大
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(10f);
        }
        // Runs last, so a missing adapter makes build() throw only after the window settings are
        // applied, and the popup is never returned.
        initRecyclerView(builder);
    }

    private void initRecyclerView(Builder builder) {
        if (builder.adapter == null) {
            throw new IllegalArgumentException("adapter can not been null!");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // -1 is the Builder default and means no divider; any other value must be a valid drawable
        // resource.
        if (builder.decorationDrawableRes != -1) {
            recyclerView.addItemDecoration(getDividerItemDecoration(builder));
        }
        recyclerView.setAdapter(builder.adapter);

    }

    @NonNull
    private DividerItemDecoration getDividerItemDecoration(Builder builder) {
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(context, builder.decorationDrawableRes));
        return decoration;
    }

    /**
     * If the popup is already showing, it is dismissed first so it reappears below the new anchor;
     * this also fires any dismiss listener.
     */
    public void show(View parent) {
        if (isShowing()){
            dismiss();
        }
        showAsDropDown(parent);
    }

    public static final class Builder{
        /**
         * 0 makes the popup constructor use WRAP_CONTENT.
         */
        private int width = 0;
        private int height = 0;
        @StyleRes
        private int animStyle = -1;
        @DrawableRes
        int decorationDrawableRes = -1;
        private boolean outsideTouchable = false;
        /**
         * Focusable by default, while outside touches stay off unless setOutsideTouchable(true) is
         * called.
         */
        private boolean focusable = true;

        private Context context;
        /**
         * Required: build() fails with IllegalArgumentException if this is still null.
         */
        private RecyclerView.Adapter adapter;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener){
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setDecorationDrawableRes(@DrawableRes int decorationDrawableRes) {
            this.decorationDrawableRes = decorationDrawableRes;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public AWListPopupwindow build() {
            return new AWListPopupwindow(context, this);
        }
    }
}
