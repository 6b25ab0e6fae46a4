/*
 * Hosts the entry bill list as four tabs: all, pending, audited and scrapped. Each tab is a
 * GodownEntryBillFragment built with the filter "all", "1", "2" or "0". initParmers prepares the
 * animations and the fragment list. initViews binds the views and makes the right top control open
 * search. initValues builds the pager, links the tab strip and opens the pending tab. The bottom
 * scrap/audit bar acts on the pending fragment, and the add button opens SCMCreateOrderDialog,
 * whose left and right callbacks start scanning or manual bill creation.
 */
package com.alrinor.bravanix.module_supplychain.godown_entry.view;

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
import com.alrinor.bravanix.view.SCM.SCMCreateOrderDialog;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;

import common.ui.Topbar;

import java.util.ArrayList;

/**
 * @Description 入库单
 */
public class GodownEntryActivity extends BaseOAFragmentActivity implements SCMCreateOrderDialog.SCMCreateOrderDialogListener {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Tab labels, in the same order as the fragments added in initValues.
     */
    public static final String[] tabStringArr = {"全部", "待审核", "已审核", "已废弃"};
    @BindView(R.id.vpContainer)
    ViewPager mPager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Held so that releaseOnDestory can unbind the views.
     */
    private Unbinder bind;
    private ArrayList<Fragment> fragmentList;

    @Override
    public void initParmers() {
        initAnimation();
        fragmentList = new ArrayList<>();
    }

    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mhidddenAnimation;

    private void initAnimation() {
        // Slides the bar up over 200 ms, from one bar-height below its place into its place. The
        // hide animation runs the other way, from its place down by one bar-height.
        mShowAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        mShowAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        mhidddenAnimation.setDuration(200);
        mShowAnimation.setFillAfter(true);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_godown_entry);
        bind = ButterKnife.bind(this);
        // Cached so the tab click listener can switch the second top control.
        topbar = getTopbar();
        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(GodownEntryActivity.this, SearchBillActivity.class);
                startActivity(intent);
            }
        });
    }

    Topbar topbar;

    @Override
    public void initValues() {
        // The order must match tabStringArr. Index 1 holds the "1" fragment, which onTabClick and
        // the bottom bar both rely on.
        fragmentList.add(GodownEntryBillFragment.newInstance("all"));
        fragmentList.add(GodownEntryBillFragment.newInstance("1"));
        fragmentList.add(GodownEntryBillFragment.newInstance("2"));
        fragmentList.add(GodownEntryBillFragment.newInstance("0"));
        mPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
        tablayout.init(tabStringArr, mPager, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The second top control shows only after a click on position 1, the pending tab.
                if (position == 1) {
                    topbar.setTvControlTwoTextVisibility(View.VISIBLE);
                } else {
                    topbar.setTvControlTwoTextVisibility(View.GONE);
                }
            }
        });
        // Starts on the pending tab.
        mPager.setCurrentItem(1); // 默认切换到待审核列表
    }

    @OnClick({R.id.tv_cancel, R.id.tv_audit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                ((GodownEntryBillFragment) fragmentList.get(1)).cancel();
                break;
            case R.id.tv_audit:
                ((GodownEntryBillFragment) fragmentList.get(1)).audit();
                break;
            case R.id.iv_add:
                // The dialog reports back through onLeftClick, onRightClick and onMiddleClick.
                new SCMCreateOrderDialog(this, this);
                break;
        }
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onLeftClick() {
        startActivity(new Intent(this, ScanningGodownEntryBillActivity.class));
    }

    @Override
    public void onRightClick() {
        startActivity(new Intent(this, CreateGodownEntryBillActivity.class));
    }

    @Override
    public void onMiddleClick() {
    }

    /**
     * 0 为显示  8 隐藏
     */
    public void setLayoutBottomVisibility(int i) {
        // Any value other than VISIBLE, such as GONE (8) or INVISIBLE, plays the hide animation.
        // The visibility is set right after the animation starts.
        if (i == View.VISIBLE) {
            layoutBottom.startAnimation(mShowAnimation);
        } else {
            layoutBottom.startAnimation(mhidddenAnimation);
        }
        layoutBottom.setVisibility(i);
    }
}
