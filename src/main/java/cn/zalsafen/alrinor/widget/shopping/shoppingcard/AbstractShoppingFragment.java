/*
 * Hosts a tabbed pager of shopping child fragments, one page per TabBean passed in the arguments,
 * plus a popup that lists every tab for quick jumping. initData reads the tab list, create-time
 * string and append flag, registers with the event bus, builds the pager and wires the tab-list
 * button; onDestroy unregisters. Subclasses supply each page through initFragment. Every page gets
 * the same entrance type, create time and append flag, and differs only in its goods type id.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

import android.widget.Toast;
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

import cn.zalsafen.alrinor.core.base.BaseFragment;
import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.core.utils.LogUtils;
import cn.zalsafen.alrinor.widget.CommonPopupWindow;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.adapter.TabFragmentPageAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.TabBean;

import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractShoppingFragment extends BaseFragment {
    @BindView(R2.id.viewpager)
    protected ViewPager viewpager;
    @BindView(R2.id.mTabLayout)
    protected TabLayout mTabLayout;
    @BindView(R2.id.mIvOtherTab)
    protected ImageView mIvOtherTab;

    /**
     * Stays null when the arguments are missing or lack the list; initViewPage then builds no
     * pages and leaves the tabs empty.
     */
    private List<TabBean> mTabList;
    public static final String INTENT_PASS_PARAM_TAB_LIST = "tabList";
    public static final String INTENT_PASS_KEY_CREATE_TIME = "createTime";

    private String mCreateTimeStr;

    /**
     * Read under the "isAppend" key with a default of false and handed unchanged to every page.
     */
    private boolean isAppend;
    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout_ attributes of the inflated root are not applied here.
        return inflater.inflate(R.layout.shopping_cart_fragment_layout_widget, null);
    }

    @Override
    public void initData(@NonNull View root, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTabList = bundle.getParcelableArrayList(INTENT_PASS_PARAM_TAB_LIST);
            mCreateTimeStr = bundle.getString(INTENT_PASS_KEY_CREATE_TIME);
            isAppend = bundle.getBoolean("isAppend", false);
        } else {
            // Only warns; initData still continues with a null tab list, so the pager stays empty.
            showIntentParamErrToast();
        }
        // Paired with the unregister call in onDestroy.
        EventBusUtil.register(this);
        initViewPage();
        setImageViewOtherTabClickListener();
    }

    private void setImageViewOtherTabClickListener() {
        mIvOtherTab.setOnClickListener(v -> {
            // Builds a new popup on every click. mTagAdapter is only assigned inside the popup's
            // initView, so the next lines depend on that having run by now.
            initOtherTabPopupWindow();
            mOtherTabPopupWindow.getPopupWindow().setAnimationStyle(R.style.animAlpha);
            // Marks the currently selected tab so the popup opens with it highlighted.
            mTagAdapter.setSelectedList(mTabLayout.getSelectedTabPosition());
            // The x offset is 100 raw pixels, while the y offset is 100dp converted to pixels,
            // e.g. 300px at density 3.
            mOtherTabPopupWindow.showAtLocation(mIvOtherTab, Gravity.TOP, 100, DeviceUtils.dip2px(getContext(), 100));
        });
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    private CommonPopupWindow mOtherTabPopupWindow;

    private void initOtherTabPopupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int screenHeight = dm.heightPixels;
        mOtherTabPopupWindow = new CommonPopupWindow(getActivity(),
                R.layout.popupwind_auto_flow_layout_widget, ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.85)) {
            @Override
            protected void initView() {
                final TagFlowLayout autoFlowLayout = getContentView().findViewById(R.id.mFlowLayout);
                ImageView mIvDismiss = getContentView().findViewById(R.id.mIvDismiss);
                LinearLayout mLlBlank = getContentView().findViewById(R.id.mLlBlank);
                mIvDismiss.setOnClickListener(v -> dismissPopupWind());
                // Tapping the close icon or the blank area dismisses the popup.
                mLlBlank.setOnClickListener(v -> dismissPopupWind());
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
                    public void onDismiss() {
                        // On every dismiss, the activity window is put back to full opacity and
                        // the dim-behind flag is cleared.
                        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                        lp.alpha = 1f;
                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getActivity().getWindow().setAttributes(lp);
                    }
                });
            }
        };
    }

    private TagAdapter mTagAdapter;

    private void setAutoFlowLayout(final TagFlowLayout autoFlowLayout) {
        final LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Built over mTabList in the same order as the pages, so a tag's position is also its page
        // index.
        mTagAdapter = new TagAdapter<TabBean>(mTabList) {
            @Override
            public View getView(FlowLayout parent, int position, TabBean tabBean) {
                // attachToRoot is false: the flow layout adds the view itself and only lends its
                // layout params here.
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
                // Works because of the shared ordering; a click on tag 2 shows page 2.
                viewpager.setCurrentItem(position);
                dismissPopupWind();
                // Returning true reports the click as handled.
                return true;
            }
        });
    }

    private ArrayList<Fragment> fragmentList;
    private TabFragmentPageAdapter pageAdapter;


    private void initViewPage() {
        // Recreated on each call, so each call builds a fresh set of pages.
        fragmentList = new ArrayList<>();
        if (mTabList != null) {
            for (int i = 0; i < mTabList.size(); i++) {
                TabBean tabBean = mTabList.get(i);
                // One new fragment per tab; its arguments are replaced by the bundle set below.
                AbstractShoppingChildFragment fragment = initFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(AbstractShoppingChildFragment.INTENT_PASS_KEY_ENTRANCE_TYPE, AbstractShoppingChildFragment.ENTRANCE_TYPE_SELECT_GOODS);
                bundle.putString(AbstractShoppingChildFragment.INTENT_PASS_KEY_GOODS_TYPE_ID, tabBean.getLgtid());
                bundle.putString(INTENT_PASS_KEY_CREATE_TIME, mCreateTimeStr);
                bundle.putBoolean("isAppend",isAppend);
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }
            // The tab-list button only appears with three or more tabs; with two tabs it is GONE.
            mIvOtherTab.setVisibility(mTabList.size() >= 3 ? View.VISIBLE : View.GONE);
            // Uses this fragment's child fragment manager, so the pages are kept by this fragment
            // rather than by the activity.
            pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), fragmentList);
            viewpager.setAdapter(pageAdapter);
            viewpager.setCurrentItem(0);
            // setupWithViewPager creates one tab per adapter page, so the tab count matches
            // mTabList.
            mTabLayout.setupWithViewPager(viewpager);
            mTabLayout.setTabIndicatorFullWidth(false);
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tabs without text are skipped when selected, but unselecting calls the hook
                    // regardless.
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
            // Runs after setupWithViewPager, so the TabBean names overwrite whatever titles the
            // adapter gave; getTabAt(i) relies on the one-tab-per-page match.
            for (int i = 0; i < mTabList.size(); i++) {
                mTabLayout.getTabAt(i).setText(mTabList.get(i).getName());
            }
        }
    }

    // Tab styling hook; currently does nothing.
    private void isTabTypeFaceBold(TabLayout.Tab selectedTab, boolean isSelect) {
    }

    /**
     * Called once per tab and must return a separate instance each time, since each one becomes a
     * distinct page.
     */
    public abstract AbstractShoppingChildFragment initFragment();

    private void dismissPopupWind() {
        // Null until the tab-list button has been clicked once.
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
