/*
 * Shows goods as tabbed pages. The arguments supply a TabBean list, a creation time and two flags,
 * and initViewPage builds one ShoppingChildFragment per tab, giving each the tab's type id, those
 * values and an order bean. A ViewPager hosts the pages and a TabLayout mirrors it, bolding the
 * title of a selected tab. With five or more tabs an extra icon opens a popup listing every tab
 * name; tapping a name moves the pager to that index and closes the popup.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.BaseFragment;
import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.widget.shopping.adapter.TabFragmentPageAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.TabBean;
import cn.zalsafen.alrinor.widget.CommonPopupWindow;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingTopTabsFragment extends BaseFragment {
    /**
     * Argument keys read in initData. The creation time is also passed on to each page under the
     * same key.
     */
    public static final String INTENT_PASS_PARAM_TAB_LIST = "tabList";
    public static final String INTENT_PASS_KEY_CREATE_TIME = "createTime";
    @BindView(R.id.viewpager)
    protected ViewPager viewpager;
    @BindView(R.id.mTabLayout)
    protected TabLayout mTabLayout;
    @BindView(R.id.mIvOtherTab)
    protected ImageView mIvOtherTab;
    /**
     * Rebuilt on every tap of the overflow icon and null until the first tap.
     */
    private CommonPopupWindow mOtherTabPopupWindow;
    /**
     * Stays null when the arguments lack the list, and then initViewPage builds no pages.
     */
    private List<TabBean> mTabList;
    private TagAdapter<TabBean> mTagAdapter;
    private String mCreateTimeStr;
    private boolean isAppend;
    private boolean isByOrder;


    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout_ attributes on the layout's root are not applied
        // here.
        return inflater.inflate(R.layout.shopping_cart_fragment_layout, null);
    }

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments only the error toast is shown: no event bus registration, no pages and
        // no click listener.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabList = bundle.getParcelableArrayList(ShoppingTopTabsFragment.INTENT_PASS_PARAM_TAB_LIST);
            mCreateTimeStr = bundle.getString(ShoppingTopTabsFragment.INTENT_PASS_KEY_CREATE_TIME);
        } else {
            showIntentParamErrToast();
        }
        if (bundle != null) {
            mTabList = bundle.getParcelableArrayList(ShoppingTopTabsFragment.INTENT_PASS_PARAM_TAB_LIST);
            mCreateTimeStr = bundle.getString(ShoppingTopTabsFragment.INTENT_PASS_KEY_CREATE_TIME);
            isAppend = bundle.getBoolean("isAppend", false);
            // getBoolean without a default also gives false when the key is absent.
            isByOrder = bundle.getBoolean("isByOrder");
            // This registration is paired with the unregister in onDestroy.
            EventBusUtil.register(this);
            initViewPage();
            setImageViewOtherTabClickListener();
        }
    }

    private void setImageViewOtherTabClickListener() {
        mIvOtherTab.setOnClickListener(v -> {
            initOtherTabPopupWindow();
            // Each tap builds a new popup, so its animation style is set again before it is shown.
            mOtherTabPopupWindow.getPopupWindow().setAnimationStyle(R.style.animAlpha);
            /*选中当前标签*/
            mTagAdapter.setSelectedList(mTabLayout.getSelectedTabPosition());
            // Shown at the top of the window with an x offset of 100 and a y offset of
            // dip2px(100).
            mOtherTabPopupWindow.showAtLocation(mIvOtherTab, Gravity.TOP, 100, DeviceUtils.dip2px(getContext(), 100));
        });
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no events reach the fragment while it is torn
        // down.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    private void initOtherTabPopupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        // The popup height is 85% of the display height. On a 2000 px screen that is 1700 px, and
        // the cast drops any fraction.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        mOtherTabPopupWindow = new CommonPopupWindow(getActivity(), R.layout.popupwind_auto_flow_layout_widget, ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.85)) {
            @Override
            protected void initView() {
                View view = getContentView();
                TagFlowLayout autoFlowLayout = (TagFlowLayout) view.findViewById(R.id.mFlowLayout);
                ImageView mIvDismiss = view.findViewById(R.id.mIvDismiss);
                LinearLayout mLlBlank = view.findViewById(R.id.mLlBlank);
                // The dismiss icon and the blank strip both close the popup.
                mIvDismiss.setOnClickListener(v -> dismissPopupWind());
                mLlBlank.setOnClickListener(v -> dismissPopupWind());
                // Replaces mTagAdapter with a new adapter over mTabList, which the click listener
                // then uses to mark the current tab.
                setAutoFlowLayout(autoFlowLayout);
            }

            @Override
            protected void initEvent() {

            }


            @Override
            protected void initWindow() {
                super.initWindow();
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {//添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
                        // Runs for every way the popup closes: the icon, the blank strip or a tag
                        // tap.
                        WindowManager.LayoutParams params = ShoppingTopTabsFragment.this.getActivity().getWindow().getAttributes();
                        params.alpha = 1f;
                        ShoppingTopTabsFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        ShoppingTopTabsFragment.this.getActivity().getWindow().setAttributes(params);
                    }
                });
            }
        };

    }

    private void setAutoFlowLayout(TagFlowLayout autoFlowLayout) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Tags are built in mTabList order, so a tag's index is also its page index.
        mTagAdapter = new TagAdapter<TabBean>(mTabList) {
            @Override
            public View getView(FlowLayout parent, int position, TabBean tabBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_widget,
                        autoFlowLayout, false);
                tv.setText(tabBean.getName());
                return tv;
            }
        };
        autoFlowLayout.setAdapter(mTagAdapter);
        autoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtils.debugInfo("autoFlowLayout setOnTagClickListener" + position);
                /*点击对应标签跳转到相关位置*/
                viewpager.setCurrentItem(position);
                dismissPopupWind();
                // Returning true marks the tap as handled.
                return true;
            }
        });
    }

    private TabFragmentPageAdapter pageAdapter;
    private ArrayList<Fragment> fragmentList;

    private void initViewPage() {
        // The list is created before the null check, so it exists even when no pages are built.
        fragmentList = new ArrayList<>();
        if (mTabList == null) {
            return;
        }
        for (int i = 0; i < mTabList.size(); i++) {
            TabBean tabBean = mTabList.get(i);
            // initFragment reads the order bean from the arguments again on each pass, so every
            // page gets the same bean.
            ShoppingChildFragment shoppingChildFragment = initFragment();
            Bundle extras = new Bundle();
            extras.putInt(ShoppingChildFragment.INTENT_PASS_KEY_ENTRANCE_TYPE, ShoppingChildFragment.ENTRANCE_TYPE_SELECT_GOODS);
            extras.putString(ShoppingChildFragment.INTENT_PASS_KEY_GOODS_TYPE_ID, tabBean.getLgtid());
            extras.putString(ShoppingTopTabsFragment.INTENT_PASS_KEY_CREATE_TIME, mCreateTimeStr);
            extras.putBoolean("isAppend", isAppend);
            extras.putBoolean("isByOrder", isByOrder);
            // The bean goes into the page's arguments and is also passed to the page's
            // constructor.
            extras.putSerializable("createOrderBean", mParamsAndGoods);
            shoppingChildFragment.setArguments(extras);
            fragmentList.add(shoppingChildFragment);
        }
        /*当标签显示超过4个，显示其他按钮*/
        mIvOtherTab.setVisibility(mTabList.size() >= 5 ? View.VISIBLE : View.GONE);
        // Uses the child fragment manager, so the pages follow this fragment's lifecycle.
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(pageAdapter);
        viewpager.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter. The titles are then overwritten by
        // index in the loop below.
        mTabLayout.setupWithViewPager(viewpager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab with no text is not restyled when it is selected.
                if (!TextUtils.isEmpty(tab.getText())) {
                    isTabTypeFaceBold(tab, true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                isTabTypeFaceBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //设置标签
        for (int i = 0; i < mTabList.size(); i++) {
            // Tab i matches page i because the adapter holds exactly one fragment per list entry.
            mTabLayout.getTabAt(i).setText(mTabList.get(i).getName());
        }
    }

    private ParamsAndGoods mParamsAndGoods;

    public ShoppingChildFragment initFragment() {
        Bundle bundle1 = getArguments();
        if (bundle1 != null) {
            // If the arguments are missing, the bean from a previous call is kept, and it may be
            // null.
            mParamsAndGoods = (ParamsAndGoods) bundle1.getSerializable("createOrderBean");
        }
        return new ShoppingChildFragment(mParamsAndGoods);
    }

    /**
     * 标题字体加粗
     */
    private void isTabTypeFaceBold(TabLayout.Tab tab, boolean flag) {
        if (tab != null) {
            // The custom view is created on first use and reused, so later calls only restyle it.
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.tab_text_widget);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_widget);
            if (flag) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(tab.getText());
                // The selected title is sized dip2px(6) and the unselected one dip2px(5), so the
                // selected tab reads larger.
                textView.setTextSize(DeviceUtils.dip2px(getContext(), 6));
            } else {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());
                textView.setTextSize(DeviceUtils.dip2px(getContext(), 5));
            }

        }
    }

    private void dismissPopupWind() {
        // Guards against calls made before any popup has been built.
        if (mOtherTabPopupWindow != null) {
            mOtherTabPopupWindow.dismiss();
        }
    }

    /**
     * 页面参数不全时提示.
     */
    private void showIntentParamErrToast() {
        // Shown when the fragment has no arguments. It uses the long duration so the message stays
        // readable.
        Toast.makeText(getContext(), getString(R.string.hint_page_state_error_text), Toast.LENGTH_LONG).show();
    }
}
