/*
 * Shows call slips (领料单) in four ViewPager tabs, each a CallslipListFragment created with its own
 * status filter. The base activity's hooks must run in order: initParmers builds the slide
 * animations and the empty fragment list, initViews inflates and binds the layout and sets the
 * add, cancel and audit controls from CheckFcodes, and initValues fills and wires the pager. The
 * bottom cancel and audit buttons always act on the fragment at index 1. Fragments can slide the
 * bottom bar in or out through setLayoutBottomVisibility.
 */
package com.alrinor.bravanix.module_supplychain.call_slip.view;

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
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SCM.TabLayout;

import common.ui.Topbar;

import java.util.ArrayList;

/**
 * 领料单
 */

public class CallslipActivity extends BaseOAFragmentActivity {

    /**
     * Tab labels, in the same order as the fragments added in initValues, so label i names
     * fragmentList.get(i).
     */
    public static final String[] tabStringArr = new String[]{"全部", "待审核", "已审核", "已废弃"};
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Pager pages; index 1 is the pending-review page that the bottom buttons and the top bar's
     * second control are tied to.
     */
    private ArrayList<Fragment> fragmentList;
    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mhidddenAnimation;
    private Unbinder bind;
    /**
     * Cached in initViews so the tab listener in initValues can toggle its second control.
     */
    Topbar topbar;

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void initParmers() {
        // Built here so the animations exist before any fragment calls setLayoutBottomVisibility.
        initAnimation();
        fragmentList = new ArrayList<>();
    }


    /**
     * 初始化动画
     */
    private void initAnimation() {
        // Slides from one full own height below into place: the Y delta goes from 1.0 to 0.0 of
        // the view's height, so a 120 px bar starts 120 px lower and rises over 200 ms.
        mShowAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        //设置动画时长
        mShowAnimation.setDuration(200);
        //animation动画完成后是否保持最终形态,可以实现隐藏View的功能
        mShowAnimation.setFillAfter(true);

        // The reverse move, from its place down by one own height, also over 200 ms.
        mhidddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        //设置动画时长
        mhidddenAnimation.setDuration(200);
        //animation动画完成后是否保持最终形态,可以实现隐藏View的功能
        mShowAnimation.setFillAfter(true);

    }



    @Override
    public void initViews() {
        setContentView(R.layout.activity_callslip);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; the Unbinder is kept for releaseOnDestory.
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                Intent intent = new Intent(CallslipActivity.this,SearchCSActivity.class) ;
                startActivity(intent);
            }
        });
        // GONE removes the add icon from the layout when CheckFcodes.isFcode rejects code 101 for
        // the current fcode.
        ivAdd.setVisibility(CheckFcodes.isFcode("902106101","101",getFcode())?View.VISIBLE:View.GONE);
        // Cancel and audit use codes 104 and 105; a disabled view does not deliver clicks, so
        // onViewClicked is not reached for it.
        tvCancel.setEnabled(CheckFcodes.isFcode("902106101","104",getFcode())?true:false);
        tvAudit.setEnabled(CheckFcodes.isFcode("902106101","105",getFcode())?true:false);
    }

    @Override
    public void initValues() {
        // Filters map to tabs in order: "all", "1", "2", "0"; tab 1 gets "1", the same status
        // CallslipDetailActivity treats as pending.
        CallslipListFragment fragment1 = CallslipListFragment.newInstance("all");
        CallslipListFragment fragment2 = CallslipListFragment.newInstance("1");
        CallslipListFragment fragment3 = CallslipListFragment.newInstance("2");
        CallslipListFragment fragment4 = CallslipListFragment.newInstance("0");
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        mPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
        // The top bar's second control is shown only while tab index 1 is selected and hidden for
        // any other tab.
        tablayout.init(tabStringArr, mPager, new TabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int i) {
                if (i == 1) {
                    topbar.setTvControlTwoTextVisibility(View.VISIBLE);
                } else {
                    topbar.setTvControlTwoTextVisibility(View.GONE);
                }
            }
        });
        // Opens on the pending-review tab rather than on "all".
        mPager.setCurrentItem(1);
    }

    @OnClick(R.id.iv_add)
    void add() {
        startActivity(new Intent(this, CreateCSActivity.class));
    }


    /**
     * Pass View.VISIBLE to play the slide-in animation; any other value plays the slide-out one,
     * then that value is applied.
     */
    public void setLayoutBottomVisibility(int visibility){
        if(visibility == View.VISIBLE){
            layoutBottom.startAnimation(mShowAnimation);
        }else{
            layoutBottom.startAnimation(mhidddenAnimation);
        }
        layoutBottom.setVisibility(visibility);
    }
    @OnClick({R.id.tv_cancel, R.id.tv_audit})
    public void onViewClicked(View view) {
        // Both actions go to the fragment at index 1, whichever tab is on screen.
        switch (view.getId()) {
            case R.id.tv_cancel:
                ((CallslipListFragment)fragmentList.get(1)).cancel();
                break;
            case R.id.tv_audit:
                ((CallslipListFragment)fragmentList.get(1)).audit();
                break;
        }
    }


    @Override
    public void releaseOnDestory() {
        // bind is still null if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
    }
}
