/*
 * Shows a two-level cost picker in a popup over an anchor view: a list of cost categories and a
 * list of the expense types inside the selected category. Opening the popup dims an optional
 * background view and asks CostTypePresenter for fresh data. The presenter calls back
 * onGetCostTypeSuccess or onGetCostTypeFail, which fill the adapters and switch the
 * GlobalFrameLayout state. Tapping a category swaps the expense-type list. Tapping an expense type
 * closes the popup and reports the category and the type to the registered IOnClickCostListener.
 */
package com.alrinor.bravanix.module.reimburse.cost_detail.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.CostTypeResponse;
import com.alrinor.bravanix.module.reimburse.cost_detail.presenter.CostTypePresenter;
import com.alrinor.bravanix.module.reimburse.cost_detail.view.adapter.CostAdapter;
import com.alrinor.bravanix.module.reimburse.cost_detail.view.adapter.CostTypeAdapter;

import common.bean.ErrorMsg;
import common.ui.ICommonOnItemClickListener;
import common.ui.datacontent.GlobalFrameLayout;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CostTypePopupwindow implements ICostType {

    private Context context;
    private View anchor;
    /**
     * An optional dimming layer; every place that uses it checks for null first.
     */
    private View viewBg;
    private PopupWindow popupWindow;
    private View contentView;
    private ListView lvCostCategory;
    private TextView tvFail, tvEmpty;
    private LinearLayout llLoading;
    private ListView lvCost;
    private GlobalFrameLayout globalFrameLayout;

    /**
     * Two thirds of the screen height, computed in initViews.
     */
    private int popupWindowHeight;

    /**
     * Replaced by each successful fetch; both click handlers index into whichever list is current.
     */
    private List<CostTypeResponse> costTypeResponseList;
    private List<CostTypeResponse.ExpenseTypes> costList;

    private CostTypeAdapter costTypeAdapter;
    private CostAdapter costAdapter;
    private CostTypePresenter costTypePresenter;

    /**
     * Length of each background fade, in milliseconds.
     */
    private final int animDuration = 300;
    private IOnClickCostListener iOnClickCostListener;
    /**
     * Index of the chosen category. It is kept across reopenings, so a reload shows the same
     * category if the new list still has that index.
     */
    private int costTypePosition = 0;

    public CostTypePopupwindow(Context context, View anchor, View viewBg) {
        this.context = context;
        this.anchor = anchor;
        this.viewBg = viewBg;
        // The order matters: initViews attaches the adapters built in initParams, and initValues
        // sets listeners on those adapters and on lvCost.
        initParams();
        initViews();
        initValues();
    }

    private void initParams() {
        costTypeResponseList = new ArrayList<>();
        costList = new ArrayList<>();

        // Both adapters start from empty lists, so neither list shows rows until a fetch succeeds.
        costTypeAdapter = new CostTypeAdapter(context, costTypeResponseList);
        costAdapter = new CostAdapter(context, costList);
        costTypePresenter = new CostTypePresenter(this);

    }


    private void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_cost_type, null);
        lvCostCategory = (ListView) contentView.findViewById(R.id.lv_costCategory);
        tvEmpty = (TextView) contentView.findViewById(R.id.tv_empty);
        tvFail = (TextView) contentView.findViewById(R.id.tv_fail);
        llLoading = (LinearLayout) contentView.findViewById(R.id.ll_loading);
        lvCost = (ListView) contentView.findViewById(R.id.lv_cost);

        globalFrameLayout = (GlobalFrameLayout) contentView.findViewById(R.id.globalFrameLayout);

        lvCostCategory.setAdapter(costTypeAdapter);
        lvCost.setAdapter(costAdapter);

        // Example: a screen 1920 pixels tall gives 3840 / 3 = 1280; integer division drops any
        // remainder.
        popupWindowHeight = ScreenUtils.getScreenHeight(context) * 2 / 3;

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Replaces the WRAP_CONTENT height given to the constructor with the fixed two-thirds
        // height.
        popupWindow.setHeight(popupWindowHeight);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        // Together with setOutsideTouchable, a non-null background lets a touch outside the popup
        // dismiss it on older Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Every dismissal, whether from an outside touch or from hidePopupWindow, fades the
        // background back out.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideBackground();
            }
        });
    }

    private void initValues() {

        costTypeAdapter.setiCommonOnItemClickListener(new ICommonOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Recorded first, so a later expense-type click reports this category.
                costTypePosition = position;
                List<CostTypeResponse.ExpenseTypes> list = costTypeResponseList.get(position).getExpenseTypes();
                costList = list;
                if (costList == null || costList.isEmpty()) {
                    // A missing or empty type list hides lvCost, but costAdapter keeps the items
                    // of the category shown before.
                    showEmpty();
                } else {
                    costAdapter.updateAll(costList);
                    showRealFlows();

                }
            }
        });

        lvCost.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first and then reports. The category is read from costTypePosition, so
                // it matches the category last tapped or the one restored on load.
                hidePopupWindow();
                if (iOnClickCostListener != null) {
                    iOnClickCostListener.onClick(costTypeResponseList.get(costTypePosition), costAdapter.getItem(position));
                }

            }
        });


    }


    public void showPopupWindow() {
        // A y-offset of minus the anchor's height moves the popup's top edge up to the anchor's
        // top edge, so the popup covers the anchor.
        popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight());
        showBackground();

        //去网络获取费用类型
        globalFrameLayout.showLoadingView();
        // Each opening starts a new fetch. The loading view stays until one of the presenter's
        // callbacks switches the frame layout.
        costTypePresenter.getCostType();
    }

    public void hidePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onGetCostTypeSuccess(List<CostTypeResponse> costTypeResponseList) {
        // From here on, both click handlers read this new list instead of the earlier one.
        this.costTypeResponseList = costTypeResponseList;
        if (this.costTypeResponseList == null || this.costTypeResponseList.isEmpty()) {
            // Null and empty both show the empty state, and the adapters keep their earlier
            // contents.
            globalFrameLayout.showEmptyView();
        } else {
            costTypeAdapter.updateAll(this.costTypeResponseList);

            // Uses the remembered index, falling back to the first category, highlighted, when the
            // new list is shorter.
            if (costTypePosition >= this.costTypeResponseList.size()) {
                costTypePosition = 0;
                costTypeAdapter.initSelected();
            }
            // Example: with costTypePosition 3 and a new list of 2 categories, the index resets to
            // 0 and shows category 0's types; with 5 categories it stays at 3.
            List<CostTypeResponse.ExpenseTypes> lists = this.costTypeResponseList.get(costTypePosition).getExpenseTypes();
            if (lists == null || lists.isEmpty()) {
                showEmpty();
            } else {
                // This path leaves lvCost's visibility unchanged, so it stays as the last
                // showEmpty or showRealFlows call set it.
                costAdapter.updateAll(lists);
            }

            // Reached in both inner branches, so the category list appears even when the chosen
            // category has no types.
            globalFrameLayout.showRealViewWithoutAnimation();
        }
    }

    @Override
    public void onGetCostTypeFail(ErrorMsg errorMsg) {
        // Only the frame layout changes; the lists and costTypePosition keep their earlier values.
        globalFrameLayout.showFailView();
    }

    private void showFail() {
        tvFail.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        lvCost.setVisibility(View.GONE);
    }

    /**
     * Toggles only the four views inside the expense area and leaves the frame layout's own state
     * as it is.
     */
    private void showEmpty() {
        tvEmpty.setVisibility(View.VISIBLE);
        llLoading.setVisibility(View.GONE);
        tvFail.setVisibility(View.GONE);
        lvCost.setVisibility(View.GONE);
    }

    private void showloading() {
        llLoading.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvFail.setVisibility(View.GONE);
        lvCost.setVisibility(View.GONE);
    }

    /**
     * The counterpart of showEmpty: it makes the expense list the only one of the four views that
     * is visible.
     */
    private void showRealFlows() {
        lvCost.setVisibility(View.VISIBLE);

        llLoading.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        tvFail.setVisibility(View.GONE);

    }

    private void showBackground() {
        if (viewBg != null) {
            viewBg.setVisibility(View.VISIBLE);
            // Fades from fully transparent to 75% opacity over animDuration.
            ObjectAnimator.ofFloat(viewBg, "alpha", 0, 0.75f).setDuration(animDuration).start();
        }
    }

    private void hideBackground() {
        if (viewBg != null) {
            // The reverse of the fade in showBackground.
            ObjectAnimator animatpr = ObjectAnimator.ofFloat(viewBg, "alpha", 0.75f, 0).setDuration(animDuration);
            animatpr.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The layer is hidden only when the fade ends, so it stays visible while it
                    // fades out.
                    viewBg.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatpr.start();
        }
    }

    public void setiOnClickCostListener(IOnClickCostListener iOnClickCostListener) {
        this.iOnClickCostListener = iOnClickCostListener;
    }

    /**
     * Called after the popup is dismissed, with the category and the expense type picked in it.
     */
    public interface IOnClickCostListener {
        void onClick(CostTypeResponse costType, CostTypeResponse.ExpenseTypes costBean);
    }
}
