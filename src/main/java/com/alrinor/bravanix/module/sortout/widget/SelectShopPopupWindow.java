/*
 * A drop-down popup for choosing a shop and a depot, built through its nested Builder, which
 * supplies the list adapter, size, listeners and style. The constructor inflates the layout, wires
 * the cancel, reset and OK buttons, and hands the Builder's adapter to the RecyclerView. Callers
 * push choices in through setSelectShop and setSelectDepot, and these also restyle the labels and
 * rotate the arrow icons. Pressing OK dismisses the popup and passes the last stored shop and
 * depot to the OnOkListener. The reset row calls the listener's onReset and then returns the
 * labels and icons to their starting state.
 */
package com.alrinor.bravanix.module.sortout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.utils.ViewUtils;

public class SelectShopPopupWindow extends PopupWindow {

    //申明Context对象
    private Context context;

    /**
     * The view fields are assigned once in the constructor from the inflated layout and are never
     * replaced.
     */
    private final RecyclerView recyclerView;
    private final RelativeLayout progressLayout;
    private final TextView popTitle;
    private final RelativeLayout selectShop;
    private final RelativeLayout selectDepot;
    private final TextView allShop;
    private final TextView allDepot;
    private final ImageView ivAllShop;
    private final ImageView ivAllDepot;
    private final TextView cancel;
    private final TextView ok;
    /**
     * These hold the last values passed to the setters. They stay null until a setter is called,
     * and reset does not clear them.
     */
    private SortShopBean selectedShop;
    private SortDepotBean selectedDepot;

    protected SelectShopPopupWindow(Context context, final Builder builder) {
        super(context);
        this.context = context;

        View view = View.inflate(context, R.layout.sort_select_shop_popu_layout, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_popup);
        progressLayout = (RelativeLayout) view.findViewById(R.id.progress_bar);
        popTitle = (TextView) view.findViewById(R.id.popTitle);
        selectShop = (RelativeLayout) view.findViewById(R.id.select_shop);
        selectDepot = (RelativeLayout) view.findViewById(R.id.select_depot);
        allShop = (TextView) view.findViewById(R.id.allShop);
        allDepot = (TextView) view.findViewById(R.id.allDepot);
        ivAllShop = (ImageView) view.findViewById(R.id.iv_allShop);
        ivAllDepot = (ImageView) view.findViewById(R.id.iv_allDepot);
        cancel = (TextView) view.findViewById(R.id.btn_cancel);
        ok = (TextView) view.findViewById(R.id.btn_ok);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        selectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset does nothing at all, not even the visual reset, when no OnOkListener was
                // given. The listener is told first, then the icons and colours are restored.
                if (builder.onOkListener != null) {
                    builder.onOkListener.onReset();
                    resetSelectShop();
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, so the listener runs with the popup
                // already closed. Either argument is null if its setter was never called.
                dismiss();
                if (builder.onOkListener != null) {
                    builder.onOkListener.onOk(selectedShop, selectedDepot);
                }
            }
        });
        // A fully transparent background lets the inflated layout draw its own look.
        this.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        this.setContentView(view);
        //设置弹出窗体的宽
        if (builder.width == 0) {
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setWidth(builder.width);
        }
        //设置弹出窗体的高
        if (builder.height == 0) {
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            this.setHeight(builder.height);
        }
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (builder.onDismissListener != null)
            this.setOnDismissListener(builder.onDismissListener);
        this.setFocusable(builder.focusable);
        this.setOutsideTouchable(builder.outsideTouchable);
        // The Builder default of -1 asks PopupWindow for its default animations.
        this.setAnimationStyle(builder.animStyle);
        // Elevation is only available from API 21, so older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setElevation(10.0f);
        }


        initRecyclerView(builder);
    }

    private void initRecyclerView(Builder builder) {

        // build() fails here with IllegalArgumentException when no adapter was set.
        if (builder.adapter == null) {
            throw new IllegalArgumentException("adapter can not been null!");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // -1 is the "no divider" marker; any other value must be a valid drawable resource, or
        // getDrawable fails.
        if (builder.decorationDrawableRes != -1) {
            recyclerView.addItemDecoration(getDividerItemDecoration(builder));
        }

        recyclerView.setAdapter(builder.adapter);
    }

    @NonNull
    private DividerItemDecoration getDividerItemDecoration(Builder builder) {
        DividerItemDecoration mDivider = new DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(
                ContextCompat.getDrawable(context, builder.decorationDrawableRes));
        return mDivider;
    }

    public void show(View parent) {
        // PopupWindow ignores showAsDropDown while it is already showing, so it is dismissed first
        // to re-anchor under the new parent.
        if (isShowing()) dismiss();
        this.showAsDropDown(parent);
    }

    /**
     * The progress layout overlays the list; showLoading and showContent just toggle its
     * visibility.
     */
    public void showLoading() {
        if (progressLayout != null) {
            ViewUtils.setVisible(progressLayout);
        }
    }

    public void showContent() {
        if (progressLayout != null) {
            ViewUtils.setGone(progressLayout);
        }
    }

    /**
     * 重置选择店铺
     */
    private void resetSelectShop() {
        // This undoes setSelectShop's styling: the depot label returns to c123 with the deep-blue
        // down arrow at 0°, and the shop arrow turns to 180°.
        if (allDepot != null) {
            allDepot.setTextColor(ContextCompat.getColor(allDepot.getContext(), R.color.c123));
            ivAllDepot.setImageResource(R.drawable.ic_sort_arrow_down_deep_blue);
            rotationIcon(ivAllDepot, 0);
            rotationShopIcon();
        }
    }

    public void setSelectShop(SortShopBean sortShopBean) {
        this.selectedShop = sortShopBean;
        if (allShop != null) {
            // sortShopBean must not be null, because its name is read here.
            allShop.setText(sortShopBean.getLsname());
        }
        if (allDepot != null) {
            // After a shop is chosen, the depot label switches to c104 with a white arrow turned
            // 180°, and the shop arrow goes back to 0°.
            allDepot.setTextColor(ContextCompat.getColor(allDepot.getContext(), R.color.c104));
            ivAllDepot.setImageResource(R.drawable.ic_sort_arrow_down_white);
            rotationIcon(ivAllDepot, 180f);
            rotationIcon(ivAllShop, 0);
        }
    }

    public void setSelectDepot(SortDepotBean sortDepotBean) {
        this.selectedDepot = sortDepotBean;
        if (allDepot != null) {
            // sortDepotBean must not be null for the same reason; only the label text changes, not
            // the colours or icons.
            allDepot.setText(sortDepotBean.getLdname());
        }
    }

    private void rotationIcon(View view, float rotation) {
        if (view != null) {
            // The rotation target is an absolute angle, so calling again with the same value
            // leaves the icon where it is instead of adding to it.
            view.animate().rotation(rotation).start();
        }
    }

    public void rotationShopIcon() {
        rotationIcon(ivAllShop, 180);
    }

    /**
     * Defaults: wrap-content size, default animation, no divider, not touchable outside,
     * focusable, and no listeners. Only the adapter is required.
     */
    public final static class Builder {
        private Context context;
        private int width = 0;
        private int height = 0;
        @StyleRes
        private int animStyle = -1;
        @DrawableRes
        int decorationDrawableRes = -1;
        private boolean outsideTouchable = false;
        private boolean focusable = true;
        private RecyclerView.Adapter adapter;
        private OnDismissListener onDismissListener;
        private OnOkListener onOkListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int v) {
            this.width = v;
            return this;
        }

        public Builder setHeight(int val) {
            this.height = val;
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

        public Builder setOnOkListener(OnOkListener onOkListener) {
            this.onOkListener = onOkListener;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public Builder setDecorationDrawableRes(@DrawableRes int decorationDrawableRes) {
            this.decorationDrawableRes = decorationDrawableRes;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animationStyle) {
            this.animStyle = animationStyle;
            return this;
        }

        public SelectShopPopupWindow build() {
            // A new popup and view hierarchy are built on each call; the same Builder can be
            // reused.
            return new SelectShopPopupWindow(context, this);
        }
    }

    /**
     * 确定按钮事件
     */
    public interface OnOkListener {
        /**
         * Called after the popup is dismissed, with the stored selections, either of which may be
         * null.
         */
        void onOk(SortShopBean sortShopBean, SortDepotBean sortDepotBean);

        /**
         * Called from the reset row before the popup restores its own icons and label colours.
         */
        void onReset();
    }
}
