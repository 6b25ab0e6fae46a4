/*
 * Shows a tabbed goods-selection page: it reads a tab list, process id, creation time, order bean
 * and append flag from its arguments, then builds one ShoppingChildFragment per tab inside a
 * ViewPager linked to a TabLayout. When there are five or more tabs, an extra icon opens a popup
 * that lists every tab name in a flow layout, and tapping a name switches the pager to that page.
 * The selected tab is drawn bold in a custom view, while unselected tabs use the normal face.
 * initData registers with the event bus and onDestroy unregisters.
 */
package cn.zalsafen.alrinor.shopcart.mvp.view;

import android.widget.Toast;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.alrinor.alrinor.shoppingcart.R2;
import cn.zalsafen.alrinor.core.base.BaseFragment;
import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.shopcart.adapter.TabFragmentPageAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.widget.CommonPopupWindow;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BaseFragment {

    public static final String INTENT_PASS_PARAM_TAB_LIST = "tabList";
    public static final String INTENT_PASS_KEY_PROCESS_ID = "processId";
    /**
     * Also used as the key for the creation time handed on to each child fragment.
     */
    public static final String INTENT_PASS_KEY_CREATE_TIME = "createTime";
    /**
     * Read from the "createOrderBean" argument and forwarded unchanged to every child page.
     */
    public CreateOrderWipCompletBean mCreateOrderWipCompletedBean;
    @BindView(R2.id.mIvOtherTab)
    protected ImageView mIvOtherTab;
    /**
     * The same list drives the pager pages, the tab texts and the popup tags, so positions in all
     * three match.
     */
    private List<SelectGoodsTabBean.TabBean> mTabList;
    private String mProcessId;
    private String mCreateTimeStr;
    @BindView(R2.id.mTabLayout)
    protected TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    protected ViewPager viewpager;
    /**
     * Read from the "isAppend" argument, defaulting to false, and passed on to each child.
     */
    private boolean isAppend;
    /**
     * Built anew on every click of the more-tabs icon.
     */
    private CommonPopupWindow mOtherTabPopupWindow;
    /**
     * Assigned only in setAutoFlowLayout, which runs from the popup's initView.
     */
    private TagAdapter mTagAdapter;


    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent.
        return inflater.inflate(R.layout.shopping_cart_fragment_layout, null);
    }

    private TabFragmentPageAdapter pageAdapter;
    private ArrayList<Fragment> fragmentList;

    @Override
    public void initData(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A first check: it shows a toast when the tab list or process id is missing, and replaces
        // an absent Bundle with an empty one so the reads below return nulls instead of failing.
        if (bundle != null) {
            mTabList = bundle.getParcelableArrayList(INTENT_PASS_PARAM_TAB_LIST);
            mProcessId = bundle.getString(INTENT_PASS_KEY_PROCESS_ID);
            mCreateTimeStr = bundle.getString(INTENT_PASS_KEY_CREATE_TIME);
            if (mTabList == null || TextUtils.isEmpty(mProcessId))
                showIntentParamErrToast();
        } else {
            showIntentParamErrToast();
            bundle = new Bundle();
        }
        //解析参数
        mTabList = bundle.getParcelableArrayList(INTENT_PASS_PARAM_TAB_LIST);
        mProcessId = bundle.getString(INTENT_PASS_KEY_PROCESS_ID);
        mCreateTimeStr = bundle.getString(INTENT_PASS_KEY_CREATE_TIME);
        mCreateOrderWipCompletedBean = (CreateOrderWipCompletBean) bundle.getSerializable("createOrderBean");
        isAppend = bundle.getBoolean("isAppend", false);
        // A second guard: it shows a message and finishes the activity, but execution goes on, and
        // initViewPage then returns early when the tab list is null.
        if (mTabList == null || TextUtils.isEmpty(mProcessId)) {
            T.show(getActivity(), "\u53c2\u6570\u5f02\u5e38\uff0c\u8bf7\u60a8\u7a0d\u540e\u518d\u8bd5");
            getActivity().finish();
        }
        // Registered here and unregistered in onDestroy.
        EventBusUtil.register(this);
        initViewPage();
        setImageViewOtherTabClickListener();

    }

    /**
     * 更多分类点击
     */
    private void setImageViewOtherTabClickListener() {
        mIvOtherTab.setOnClickListener(view -> {
            // A new popup is built on each click, so the tags always reflect the current mTabList.
            initOtherTabPopupWindow();
            mOtherTabPopupWindow.getPopupWindow().setAnimationStyle(R.style.animAlpha);
            // Preselects the tag at the current tab index so the popup highlights the page being
            // shown.
            mTagAdapter.setSelectedList(mTabLayout.getSelectedTabPosition());
            // The x offset is a raw 100, while the y offset is 100 dp converted to pixels.
            mOtherTabPopupWindow.showAtLocation(mIvOtherTab, Gravity.TOP, 100, DeviceUtils.dip2px(getContext(), 100));
        });
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    private void initOtherTabPopupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full width, with a height of 85% of the screen height; for example, a 2000 px screen
        // gives (int) 1700.0 = 1700 px.
        mOtherTabPopupWindow = new CommonPopupWindow(getActivity(), R.layout.popupwind_auto_flow_layout, ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.85 * dm.heightPixels)) {
            @Override
            protected void initView() {
                View view = getContentView();
                TagFlowLayout mFlowLayout = view.findViewById(R.id.mFlowLayout);
                ImageView mIvDismiss = view.findViewById(R.id.mIvDismiss);
                LinearLayout mLlBlank = view.findViewById(R.id.mLlBlank);
                // Both the close icon and the blank area dismiss the popup.
                mIvDismiss.setOnClickListener(v -> dismissPopupWind());
                mLlBlank.setOnClickListener(v -> dismissPopupWind());
                setAutoFlowLayout(mFlowLayout);
            }

            @Override
            protected void initWindow() {
                super.initWindow();
                // On dismiss, the window alpha goes back to 1 and the dim flag is cleared, so the
                // activity is drawn at full opacity again.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = ShoppingFragment.this.getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        ShoppingFragment.this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        ShoppingFragment.this.getActivity().getWindow().setAttributes(lp);
                    }
                });
            }

            @Override
            protected void initEvent() {
            }
        };
    }

    private void setAutoFlowLayout(TagFlowLayout autoFlowLayout) {
        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        mTagAdapter = new TagAdapter<SelectGoodsTabBean.TabBean>(mTabList) {
            @Override
            public View getView(FlowLayout parent, int position, SelectGoodsTabBean.TabBean data) {
                // Inflated with attachToRoot false, because the flow layout adds each returned
                // view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                        autoFlowLayout, false);
                tv.setText(data.getTabName());
                return tv;
            }
        };
        autoFlowLayout.setAdapter(mTagAdapter);

        autoFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtils.debugInfo("autoFlowLayout setOnTagClickListener" + position);
                // The tag position is used directly as the pager index, which works because both
                // come from mTabList; returning true marks the click as handled.
                viewpager.setCurrentItem(position);
                dismissPopupWind();
                return true;
            }
        });
    }

    /**
     * viewPage
     */
    private void initViewPage() {
        // The list is reset before the null check, so with no tabs it stays empty and no adapter
        // is set.
        fragmentList = new ArrayList<>();
        if (mTabList == null) return;
        for (int i = 0; i < mTabList.size(); i++) {
            SelectGoodsTabBean.TabBean itemTabEntity = mTabList.get(i);
            ShoppingChildFragment mCurrentFragment = new ShoppingChildFragment();
            Bundle bundle = new Bundle();
            // Each child receives the select-goods entrance type, its own tab id, and the shared
            // creation time, process id, order bean and append flag.
            bundle.putInt(ShoppingChildFragment.INTENT_PASS_KEY_ENTRANCE_TYPE, ShoppingChildFragment.ENTRANCE_TYPE_SELECT_GOODS);
            bundle.putString(ShoppingChildFragment.INTENT_PASS_KEY_GOODS_TYPE_ID, itemTabEntity.getId());
            bundle.putString(INTENT_PASS_KEY_CREATE_TIME, mCreateTimeStr);
            bundle.putString(ShoppingChildFragment.INTENT_PASS_KEY_PROCESS_ID, mProcessId);
            bundle.putSerializable("createOrderBean", mCreateOrderWipCompletedBean);
            bundle.putBoolean("isAppend", isAppend);
            mCurrentFragment.setArguments(bundle);
            fragmentList.add(mCurrentFragment);
        }
        // The more-tabs icon appears only for five or more tabs; for example, 4 tabs give GONE and
        // 5 give VISIBLE.
        mIvOtherTab.setVisibility(mTabList.size() >= 5 ? View.VISIBLE : View.GONE);
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(pageAdapter);
        viewpager.setCurrentItem(0);
        //关联TabLyout
        mTabLayout.setupWithViewPager(viewpager);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs with text are made bold, while unselecting always restores the normal
                // style.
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
        //给Tab赋值
        for (int i = 0; i < mTabList.size(); i++) {
            // Assumes the TabLayout holds one tab per list entry, as built from the adapter of the
            // same size.
            mTabLayout.getTabAt(i).setText(mTabList.get(i).getTabName());
        }
    }

    /**
     * Attaches the tab_text_widget custom view on first use, then copies the tab text into it with
     * a bold face and a size from dip2px of 6, or a normal face and a size from dip2px of 5.
     */
    private void isTabTypeFaceBold(TabLayout.Tab tab, boolean isBold) {
        if (tab != null) {
            if (tab.getCustomView() == null) {
                tab.setCustomView(R.layout.tab_text_widget);
            }
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_widget);
            if (isBold) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setText(tab.getText());
                textView.setTextSize(DeviceUtils.dip2px(getContext(), 6));
            } else {

                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());
                textView.setTextSize(DeviceUtils.dip2px(getContext(), 5));
            }
        }
    }

    private void dismissPopupWind() {
        // The popup exists only after the more-tabs icon has been clicked once.
        if (mOtherTabPopupWindow != null) {
            mOtherTabPopupWindow.dismiss();
        }
    }

    /**
     * Warns that the page arguments are incomplete; closing the page is left to the caller.
     */
    private void showIntentParamErrToast() {
        Toast.makeText(getContext(), getString(R.string.hint_page_state_error_text), Toast.LENGTH_LONG).show();
    }
}
