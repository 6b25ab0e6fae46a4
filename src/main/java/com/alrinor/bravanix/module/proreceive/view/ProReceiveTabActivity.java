/*
 * Hosts four ProReceiveListFragment lists in a ViewPager with sliding tabs, one per status value,
 * and shows an add button only when a permission check passes. initParmers creates the fragment
 * list and the rotation helper, initViews inflates and binds the layout, and initValues fills the
 * pager and selects tab 1, so they must run in that order. Tab clicks notify the previously
 * selected fragment and move the tracked positions. Rotation callbacks are forwarded to the
 * fragment at the current position. The sensor is started and stopped through
 * registerSensor/unregisterSensor and recycled in onStop and on destroy.
 */
package com.alrinor.bravanix.module.proreceive.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.view.ScreenRotateUtils;
import com.alrinor.bravanix.module.proreceive.view.fragment.ProReceiveListFragment;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.tab.SlidingTabLayout;

import java.util.ArrayList;

public class ProReceiveTabActivity extends BaseOAFragmentActivity implements ScreenRotateUtils.ScreenOrientationListener{

    public static final String STATUS_ALL = "all", STATUS_VERIFY = "1", STATUS_VERIFIED = "2", STATUS_INVALID = "0";
    public static final String MINUS_ONE_STATUS = "-1", ZERO_STATUS = "0", ONE_STATUS = "1";
    /**
     * getPageTitle indexes this by pager position, so its order must match the fragment order in
     * initValues; index 1 pairs with STATUS_VERIFY.
     */
    public static final String[] TAB_ARR = {"全部", "待审核", "已审核", "已作废"};
    public static final int PRO_RECEIVE_SIGN_COUNT = 3;


    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mPager;
    //添加按钮
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private ArrayList<Fragment> fragmentList;
    private TabFragmentPageAdapter tabPagerAdapter;
    private Unbinder bind;
    /**
     * preProsition is the fragment selected before a tab click, and currProsition is the one that
     * rotation events are sent to.
     */
    private int preProsition=0, currProsition = 0;

    @Override
    public void initParmers() {
        fragmentList = new ArrayList<>();
        // Passing this as the listener routes the onProtrait/onLandscape-style callbacks below to
        // this activity.
        mScreenRotateUtils = ScreenRotateUtils.getInstance(getContext(), this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_pro_receive_tab_layout);
        // Binding must follow setContentView, and setAddStatus needs ivAdd bound first.
        bind = ButterKnife.bind(this);
        //权限设定
        setAddStatus();
    }

    private ScreenRotateUtils mScreenRotateUtils;

    @Override
    public void initValues() {
        // The order of these four adds fixes each status's tab position.
        fragmentList.add(ProReceiveListFragment.newInstance(STATUS_ALL));
        fragmentList.add(ProReceiveListFragment.newInstance(STATUS_VERIFY));
        fragmentList.add(ProReceiveListFragment.newInstance(STATUS_VERIFIED));
        fragmentList.add(ProReceiveListFragment.newInstance(STATUS_INVALID));

        tabPagerAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList){
            @Override
            public CharSequence getPageTitle(int position) {
                return TAB_ARR[position];
            }
        };

        mPager.setAdapter(tabPagerAdapter);

        // On a click, the fragment being left is told via onTabChange before preProsition
        // advances; for example, going from tab 1 to tab 3 notifies fragment 1 and then sets both
        // positions to 3.
        slidingTabLayout.setViewPager(mPager, new SlidingTabLayout.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                //-- 标签切换修改
                currProsition = position;
                ((ProReceiveListFragment)fragmentList.get(preProsition)).onTabChange();
                preProsition = position;
            }
        });

        //调整初始标签
        mPager.setCurrentItem(1);
        // Both positions are synced to the initial tab, so the first click notifies fragment 1.
        preProsition = currProsition = mPager.getCurrentItem();
    }


    @Override
    protected void onStop() {
        // Recycled again in releaseOnDestory; the null check covers a stop before initParmers ran.
        if(mScreenRotateUtils!=null){
            mScreenRotateUtils.recycle();
        }
        super.onStop();
    }


    @OnClick(R.id.iv_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_add) {
            toOptionWithAdd();
        }
    }

    /**
     * 设置新增权限
     */
    private void setAddStatus(){
        //add
        if(CheckFcodes.isFcode("902104105", "101", getFcode())){
            // Shown only when CheckFcodes.isFcode accepts these codes against the user's
            // getFcode(); otherwise the view is removed from layout.
            ViewUtils.setVisible(ivAdd);
        }else {
            ViewUtils.setGone(ivAdd);
        }
    }


    private void toOptionWithAdd(){
        // Started without a result callback, so the lists are not refreshed from here on return.
        Intent addIntent = new Intent(ProReceiveTabActivity.this, ProReceiveCreateOrderActivity.class);
        startActivity(addIntent);
    }


    @Override
    public void releaseOnDestory() {
        // bind is null if initViews never ran.
        if(bind!=null){
            bind.unbind();
        }
        if(mScreenRotateUtils!=null){
            mScreenRotateUtils.recycle();
        }
    }


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onProtrait(boolean clickable, int degree) {
        // Both portrait callbacks map to (false, 0), landscape to (true, -90) and reverse
        // landscape to (true, 90); the incoming degree is ignored.
        toChangeOrientation(false, 0);
    }

    @Override
    public void onReprotrait(boolean clickable, int degree) {
        toChangeOrientation(false, 0);
    }

    @Override
    public void onLandscape(boolean clickable, int degree) {
        toChangeOrientation(true, -90);
    }

    @Override
    public void onRelandscape(boolean clickable, int degree) {
        toChangeOrientation(true, 90);
    }

    private void toChangeOrientation(boolean isLand, int degree){
        // Yields null, and so forwards nothing, when the adapter is not built yet or currProsition
        // is not below its count.
        Fragment f = tabPagerAdapter != null ? (tabPagerAdapter.getCount()>currProsition? tabPagerAdapter.getItem(currProsition) : null) : null;
        if(f instanceof ProReceiveListFragment){
            ((ProReceiveListFragment) f).onOrientationChanged(isLand, degree);
        }
    }

    /**
     * 注册重力感应
     */
    public void registerSensor(){
        if(mScreenRotateUtils!=null){
            mScreenRotateUtils.start();
        }
    }
    /**
     * 注销重力感应
     */
    public void unregisterSensor(){
        if(mScreenRotateUtils!=null){
            mScreenRotateUtils.stop();
        }
    }
}
