/*
 * Shows delivery change requests in a ViewPager of six DeliveryChangeListFragment pages, one per
 * status filter, under a tab strip and a bottom action bar. initParmers must run before
 * initValues, which fills the page list, and initViews must bind the views before initValues uses
 * them. A tab click records the chosen page in mCurrentFragment and its status in mCurrentStatus.
 * These decide whether the topbar's second control shows and whether the bottom discard and audit
 * buttons do anything. CheckFcodes permission results set the add icon's visibility and the
 * enabled state of those two buttons.
 */
package com.alrinor.bravanix.module.changedelivery.view;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;

import java.util.ArrayList;

/**
 * 配送变更申请单 页面
 */
public class DeliveryChangeActivity extends BaseOAFragmentActivity {

    /**
     * Index i labels the fragmentList page created i-th in initValues, so both lists must keep the
     * same order and length.
     */
    public static final String[] tabStringArr = {"全部", "待审核", "已审核", "已处理", "已退回", "已废弃"};

    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.tv_blue)
    TextView tvblue;

    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp_withinshop)
    ViewPager mPager;

    /**
     * Filled only by checkAuth; INVALID_AUTH and AUDIT_AUTH later enable the red and blue bottom
     * buttons.
     */
    private boolean CREATE_BETWEENSHOP_AUTH;
    private boolean INVALID_AUTH;
    private boolean AUDIT_AUTH;
    private ArrayList<Fragment> fragmentList;
    private Unbinder bind;
    private Topbar topbar;
    /**
     * Same object as fragmentList.get(1), the page created with status "1".
     */
    private Fragment unAuditFragment;

    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mhidddenAnimation;
    /**
     * Set only by a tab click, so it stays null until the first click.
     */
    private DeliveryChangeListFragment mCurrentFragment;
    /**
     * Bottom buttons act only while this equals "1".
     */
    private String mCurrentStatus;

    @Override
    public void initParmers() {
        // Must exist before initValues adds the pages to it.
        fragmentList = new ArrayList<>();
        initAnimation();
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        // Slides the view up from one own height below its place (Y from 1f to 0f) over 200 ms,
        // and fillAfter keeps it at the end position.
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        mShowAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);

        // Moves the other way, from its place down by one own height (Y from 0f to 1f).
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 1f);
        mhidddenAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_delivery_change);
        // Binding runs after setContentView because it looks the views up in the content view; the
        // Unbinder is kept for releaseOnDestory.
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(DeliveryChangeActivity.this, SearchDeliveryChangeActivity.class);
                // The search screen gets scm_movetype 2.
                intent.putExtra("scm_movetype", 2);
                startActivity(intent);
            }
        });
        topbar = getTopbar();
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                // Before any tab click there is no current page, so the toggle is skipped.
                if (mCurrentFragment != null) {
                    mCurrentFragment.toggleTobarTowText();
                }
            }
        });
    }

    @Override
    public void initValues() {
        mSwitchTabLayout.setVisibility(View.GONE);//默认隐藏视图
        // Pages are added in tabStringArr order, each given the status string it filters on.
        fragmentList.add(DeliveryChangeListFragment.newInstance("all"));
        unAuditFragment = DeliveryChangeListFragment.newInstance("1");
        fragmentList.add(unAuditFragment);
        fragmentList.add(DeliveryChangeListFragment.newInstance("2"));
        fragmentList.add(DeliveryChangeListFragment.newInstance("3"));
        fragmentList.add(DeliveryChangeListFragment.newInstance("15"));
        fragmentList.add(DeliveryChangeListFragment.newInstance("0"));
        topbar.setTitleText("配送申请变更单");

        mSwitchTabLayout.setSelectedTab(0);

        // Runs before the adapter is set, so the add icon's visibility is settled at once.
        checkAuth();
        TabFragmentPageAdapter simpleTabFragmentPageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        mPager.setAdapter(simpleTabFragmentPageAdapter);

        mTablayout.init(tabStringArr, mPager, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The current page must be set before setCurrentStatus reads its status.
                mCurrentFragment = (DeliveryChangeListFragment) fragmentList.get(position);
                shouldToHideTopEdit(mCurrentFragment);
                setCurrentStatus();

            }
        });

        // Opens on the second tab, the status "1" page.
        mPager.setCurrentItem(1);

    }

    /**
     * A null fragment, or one whose isShowTopEdit is false, hides the second topbar text control.
     */
    public void shouldToHideTopEdit(DeliveryChangeListFragment fragment) {
        if (fragment != null && fragment.isShowTopEdit()) {
            topbar.setTvControlTwoTextVisibility(View.VISIBLE);
        } else {
            topbar.setTvControlTwoTextVisibility(View.GONE);
        }
    }
    @Override
    public void onClickable(int viewId) {

    }
    /**
     * Each check uses the same first code with a different second code; only ivAdd changes now,
     * and the other two results are stored for setLayoutBottomVisibility.
     */
    private void checkAuth() {
        CREATE_BETWEENSHOP_AUTH = CheckFcodes.isFcode("902101102", "101");
        if (CREATE_BETWEENSHOP_AUTH) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }

        INVALID_AUTH = CheckFcodes.isFcode("902101102", "104");
        AUDIT_AUTH = CheckFcodes.isFcode("902101102", "105");
    }

    /**
     * 设置底部布局显示隐藏并设置按钮文字
     */
    public void setLayoutBottomVisibility(int visibility) {
        // Any value other than VISIBLE, such as GONE or INVISIBLE, plays the slide-down animation.
        if (visibility == View.VISIBLE) {
            layoutBottom.startAnimation(mShowAnimation);
        } else {
            layoutBottom.startAnimation(mhidddenAnimation);
        }
        // Button texts and enabled states change only for status "1"; other statuses leave them as
        // they were.
        if ("1".equals(mCurrentStatus)) {
            tvRed.setText("废弃");
            tvRed.setEnabled(INVALID_AUTH);
            tvblue.setText("审核");
            tvblue.setEnabled(AUDIT_AUTH);
        }
        // Visibility is set after the animation starts, so the bar shows or hides at the same
        // moment it begins to slide.
        layoutBottom.setVisibility(visibility);
    }

    @OnClick({R.id.iv_add, R.id.tv_blue, R.id.tv_red})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add: // 新增操作
                startActivity(new Intent(getContext(), CreateDeliveryChangeActivity.class));
                break;

            case R.id.tv_blue: // 审核操作
                // Audit and discard always act on fragmentList.get(1), the status "1" page, and do
                // so only while that status is current.
                if ("1".equals(mCurrentStatus)) {
                    ((DeliveryChangeListFragment)this.fragmentList.get(1)).audit();
                }
                break;
            case R.id.tv_red: //删除单据的Fragment都是待审核的 // 废弃操作
                if ("1".equals(mCurrentStatus)) {
                    ((DeliveryChangeListFragment)this.fragmentList.get(1)).delBill();
                }
                break;
        }
    }

    /**
     * Tab页面切换时更新当前状态，状态为空时按待审核处理
     */
    public void setCurrentStatus() {
        // Needs a current page, so it runs only after a tab click. A page status of "15" stays
        // "15", while one TextUtil.isEmpty treats as empty becomes "1".
        String pageStatus = mCurrentFragment.getStatus();
        mCurrentStatus = TextUtil.isEmpty(pageStatus) ? "1" : pageStatus;
    }

    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran; unbind clears the bound view fields.
        if (bind != null) {
            bind.unbind();
        }
    }
}
