/*
 * Hosts two tabbed pages of one multi-checkpoint detail: goods not yet counted and goods already
 * counted. Each page is a MultiCheckPointDetailFragment built from the order and pre-checkpoint
 * detail taken from the launching intent. The SwitchTabLayout and ViewPager follow each other by
 * index, and the topbar control opens the goods search in the mode of the visible page. The public
 * update methods keep the two counters and their header TextViews in step. An offline banner is
 * recomputed on resume and on each network change reported through the NetworkManager
 * registration, which lasts from initParmers to releaseOnDestory.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SwitchTabLayout;
import com.carlt.networklibs.NetType;
import com.carlt.networklibs.NetworkManager;
import com.carlt.networklibs.annotation.NetWork;

import common.ui.Topbar;
import common.utils.NetConnectionUtils;

import java.util.ArrayList;

public class MultiCheckPointDetailActivity extends BaseOAFragmentActivity {
    Topbar topbar;
    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    @BindView(R.id.tv_checkednum)
    TextView mTvCheckednum;
    @BindView(R.id.tv_unchecknum)
    TextView mTvUnchecknum;
    private Unbinder bind;
    private ArrayList<Fragment> fragmentList;
    private int alreadyCheckTotal;
    private int notCheckTotal;
    @BindView(R.id.img_caution)
    ImageView imgCaution;
    @BindView(R.id.tv_offline)
    TextView tvOffline;

    @BindView(R.id.tv_synchronization)
    TextView tvSynchronization;

    @BindView(R.id.ll_offline_tips)
    LinearLayout llOfflineTips;

    /**
     * Both are read from the launching intent and handed unchanged to the two fragments and to the
     * search screen.
     */
    private CheckPointListBean order;
    private PreCheckPointDetailResponse preCheckPointDetailResponse;

    @Override
    public void initParmers() {
        preCheckPointDetailResponse = (PreCheckPointDetailResponse) getIntent().getSerializableExtra("scm_precheckpointdetailresponse");
        order = (CheckPointListBean) getIntent().getSerializableExtra("scm_checkpointlistbean");
        fragmentList = new ArrayList();
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_checkpoint_detail);
        // Binding must follow setContentView so that the @BindView fields resolve, and the
        // Unbinder is kept for releaseOnDestory.
        bind = ButterKnife.bind(this);
        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                String status = "";
                // Chooses the search mode. If only one child view is attached, the mode is
                // alreadycheck; otherwise page 0 means notcheck and page 1 means alreadycheck.
                // getChildCount counts attached page views, not adapter pages, so with two
                // attached and item 1 showing, the mode is alreadycheck.
                if (mPager.getChildCount() == 1) {
                    status = "alreadycheck";
                } else {
                    if (mPager.getCurrentItem() == 0) {
                        status = "notcheck";
                    } else {
                        status = "alreadycheck";
                    }
                }
                // The order and pre-checkpoint detail go out under the same extra keys this
                // activity reads in initParmers.
                Intent intent = new Intent(getContext(), SearchCheckPointGoodActivity.class);
                intent.putExtra("scm_checkpointlistbean", order);
                intent.putExtra("scm_checkpoint_status", status);
                intent.putExtra("scm_precheckpointdetailresponse", preCheckPointDetailResponse);
                startActivity(intent);
            }
        });


    }

    @Override
    public void initValues() {
        initTabLayout();
        // Page order must match the tab order set in initTabLayout, because tab IDs and pager
        // positions are used interchangeably: 0 is notcheck and 1 is alreadycheck.
        fragmentList.add(MultiCheckPointDetailFragment.newInstance("notcheck", preCheckPointDetailResponse, order));
        fragmentList.add(MultiCheckPointDetailFragment.newInstance("alreadycheck", preCheckPointDetailResponse, order));
        initViewPager();
    }

    private void initTabLayout() {
        mSwitchTabLayout
                .setText("未盘点", "已盘点")
                .setOnSwitchListener(new SwitchTabLayout.OnSwitchListener() {
                    @Override
                    public void onSwitch(int tabID, String tabText) {
                        mPager.setCurrentItem(tabID);
                    }
                });
        mSwitchTabLayout.setSelectedTab(0);
    }

    private void initViewPager() {
        mPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
        mPager.setCurrentItem(0);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight, mirroring the tab listener that moves
                // the pager.
                mSwitchTabLayout.setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 更新顶部的已经盘点的数量和未盘点的数量
     */
    public void updateNumber(String alreadyCheckTotal, String notCheckTotal) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateNumber", "", "", ACLogUtils.getInstants().getRequestParams("alreadyCheckTotal", alreadyCheckTotal, "notCheckTotal", notCheckTotal));
        // parseInt throws NumberFormatException on null or non-numeric text before either TextView
        // changes. The raw strings are shown as given, so "007" displays as 007 while the field
        // holds 7.
        this.alreadyCheckTotal = Integer.parseInt(alreadyCheckTotal);
        this.notCheckTotal = Integer.parseInt(notCheckTotal);
        mTvCheckednum.setText(alreadyCheckTotal);
        mTvUnchecknum.setText(notCheckTotal);
    }

    /**
     * 更新顶部的已经盘点的数量和未盘点的数量
     */
    public void updateNumberCheckOne() {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateNumberCheckOne", "更新一个数量", "", ACLogUtils.getInstants().getRequestParams());
        // Pre-increment and pre-decrement show the new values: 3 checked and 5 unchecked become 4
        // and 4, and an unchecked count of 0 becomes -1.
        mTvCheckednum.setText(String.valueOf(++alreadyCheckTotal));
        mTvUnchecknum.setText(String.valueOf(--notCheckTotal));
    }

    /**
     * 选中到已盘点tab
     */
    public void selectCheckedTab(int total) {
        ACLogUtils.getInstants().w(this.getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "selectCheckedTab", "", "", ACLogUtils.getInstants().getRequestParams("total", total));
        // Treats every item as checked: total becomes the checked count and the unchecked count
        // becomes 0. The assignments inside valueOf also update the fields, so a later
        // updateNumberCheckOne starts from these values.
        mSwitchTabLayout.setSelectedTab(1);
        mTvCheckednum.setText(String.valueOf(alreadyCheckTotal = total));
        mTvUnchecknum.setText(String.valueOf(notCheckTotal = 0));
    }

    @Override
    public void releaseOnDestory() {
        // bind is only set in initViews, so it is null if teardown runs before the views were
        // bound.
        if (bind != null) {
            bind.unbind();
        }
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is re-evaluated on every return to the foreground, because connectivity or
        // sync state may have changed meanwhile.
        setOfflineTipsStatus();
    }

    @Override
    public void onClickable(int viewId) {
    }

    /**
     * 根据网络和同步状态设置离线提示
     */
    private void setOfflineTipsStatus() {
        // The network observer is registered in initParmers, so a callback can arrive before the
        // banner views are bound.
        if (llOfflineTips == null) {
            return;
        }

        // There are three outcomes. With no connection, the banner shows the caution icon and an
        // offline warning. When connected but OfflineUtils reports a pending synchronization, the
        // banner shows without the icon and asks for a sync. Otherwise the banner is hidden.
        // tvSynchronization stays hidden in both visible cases.
        if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
            llOfflineTips.setVisibility(View.VISIBLE);
            tvSynchronization.setVisibility(View.GONE);
            imgCaution.setVisibility(View.VISIBLE);
            tvOffline.setText("当前为离线状态，数据可能不准确，请及时联网");
        } else if (OfflineUtils.isNeedSynchronization()) {
            llOfflineTips.setVisibility(View.VISIBLE);
            tvSynchronization.setVisibility(View.GONE);
            imgCaution.setVisibility(View.GONE);
            tvOffline.setText("当前为联网状态，请及时同步数据");
        } else {
            llOfflineTips.setVisibility(View.GONE);
        }
    }

    @NetWork(netType = NetType.AUTO)
    public void network(NetType netType) {
        // netType is ignored, and any reported change simply re-runs the banner check.
        setOfflineTipsStatus();
    }
}
