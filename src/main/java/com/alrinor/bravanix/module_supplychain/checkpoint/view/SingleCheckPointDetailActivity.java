/*
 * Shows one stock-count order passed in the intent. When the order's status is "1" or "待审核", a
 * two-tab bar drives a ViewPager of not-counted and counted goods; for any other status, a single
 * counted-goods page is shown. initValues depends on topbar and mSwitchTabLayout from initViews
 * and on fragmentList from initParmers, and it must fill fragmentList before initViewPager hands
 * the list to the pager adapter. The hosted fragments report totals through updateNumber,
 * updateNumberCheckOne and selectCheckedTab, which keep two int counters and two labels in step.
 * An offline banner is refreshed on resume and on network callbacks, and releaseOnDestory undoes
 * the binding, the RxBus subscriptions and the network observer.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckUnitType;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.view.SCM.TabFragmentPageAdapter;
import com.alrinor.bravanix.view.SwitchTabLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.carlt.networklibs.NetType;
import com.carlt.networklibs.NetworkManager;
import com.carlt.networklibs.annotation.NetWork;

import common.base.BaseFragmentActivity;
import common.ui.Topbar;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 描述：盘点单详情页
 */
public class SingleCheckPointDetailActivity extends BaseOAFragmentActivity {

    /**
     * Read from the "scm_checkpointlistbean" extra and replaced by each
     * "event_scm_cp_refresh_order" RxBus event, so later search and count launches pass the latest
     * copy.
     */
    private CheckPointListBean order;

    private Unbinder bind;
    /**
     * 未盘点/已盘点选项卡
     */
    @BindView(R.id.dischasein_top_tab)
    SwitchTabLayout mSwitchTabLayout;
    /**
     * 已盘点 数量
     */
    @BindView(R.id.tv_checkednum)
    TextView mTvCheckednum;
    /**
     * 未盘点 数量
     */
    @BindView(R.id.tv_unchecknum)
    TextView mTvUnchecknum;
    /**
     * ViewPager，对应选项卡
     */
    @BindView(R.id.viewpager)
    ViewPager mPager;

    /**
     * Banner container that setOfflineTipsStatus shows when there is no network or when offline
     * data for this order awaits sync.
     */
    @BindView(R.id.ll_offline_tips)
    LinearLayout llOfflineTips;

    @BindView(R.id.img_caution)
    ImageView imgCaution;

    @BindView(R.id.tv_offline)
    TextView tvOffline;

    /**
     * Hidden in both banner cases of setOfflineTipsStatus.
     */
    @BindView(R.id.tv_synchronization)
    TextView tvSynchronization;

    //单位，1表示库存单位，2表示订货单位
    @BindView(R.id.spinner_unit)
    Spinner spinnerUnit;

    //已盘点、未盘点数量
    private int alreadyCheckTotal, notCheckTotal;
    //选项卡对应的Fragment
    private ArrayList<Fragment> fragmentList;

    private Topbar topbar;

    /**
     * Holds the two CheckUnitType entries built in initViews; its items are what
     * spinnerUnit.getSelectedItem returns.
     */
    SpinnerAdapter mSpinnerAdapter;

    /**
     * Both subscriptions are kept so releaseOnDestory can unsubscribe them.
     */
    private Subscription mUpdateSubscription;
    private Subscription mFinishSubscription;

    @Override
    public void initParmers() {
        // Later code calls getUnittype, getStatus, getType and getLcpid on this object without
        // null checks, so the extra must be present.
        order = (CheckPointListBean) getIntent().getSerializableExtra("scm_checkpointlistbean");
        fragmentList = new ArrayList<>();
        // Network changes then reach the @NetWork-annotated network method; the matching
        // unregister is in releaseOnDestory.
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_singlecheckpoint_detail);
        bind = ButterKnife.bind(this);


        topbar = getTopbar();
        topbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                // The value is "notcheck" only when item 0 is current and the pager does not hold
                // exactly one attached page view; otherwise it is "alreadycheck". For example, in
                // the two-tab layout with the first tab shown and both pages attached, the value
                // is "notcheck".
                String status = mPager.getChildCount() != 1 && mPager.getCurrentItem() == 0 ? "notcheck" : "alreadycheck";
                // The value is "1" or "2", taken from the CheckUnitType list built below.
                String unitType = ((CheckUnitType) spinnerUnit.getSelectedItem()).getValue();
                Intent intent = new Intent(getContext(), SearchCheckPointGoodActivity.class);
                intent.putExtra("scm_checkpointlistbean", order);
                intent.putExtra("unitType", unitType);
                intent.putExtra("scm_checkpoint_status", status);
                startActivity(intent);
            }
        });

        //盘点
        topbar.setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                // Counting requires a connection and no pending offline data for this order's
                // lcpid; if either check fails, a toast is shown and the page stays.
                if (!NetConnectionUtils.isNetWorkConn(SingleCheckPointDetailActivity.this)) {
                    ToastUtils.showShort(getString(R.string.need_connection_net));
                    return;
                }
                if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                    ToastUtils.showShort("请先同步离线数据");
                    return;
                }
                Intent intent = new Intent(getContext(), CheckPointOrderDetailActivity.class);
                intent.putExtra("scm_checkpointlistbean", order);
                startActivity(intent);
            }
        });

        // List order fixes the position-to-value mapping: position 0 is "1" and position 1 is "2".
        List<CheckUnitType> list = new ArrayList<>();
        list.add(new CheckUnitType("1", "库存单位"));
        list.add(new CheckUnitType("2", "订货单位"));

        mSpinnerAdapter = new SpinnerAdapter(this, list);
        spinnerUnit.setAdapter(mSpinnerAdapter);
        // Preselects from the order's unit type, so "1" selects position 0 and "2" selects
        // position 1; the value must parse as an integer.
        spinnerUnit.setSelection(Integer.parseInt(order.getUnittype()) - 1);
    }

    @Override
    public void initValues() {
        // Order type "1" uses SingleCheckPointDetailUncheckFragment for both tabs, and any other
        // type uses SingleCheckPointDetailUncheckFragment2. For other statuses, the tab bar is
        // hidden, the title changes, and only a counted page is added.
        if (("1").equals(order.getStatus()) || "待审核".equals(order.getStatus())) {
            initTabLayout();
            if (order.getType().equals("1")) {
                fragmentList.add(SingleCheckPointDetailUncheckFragment.newInstance("notcheck", order));
                fragmentList.add(SingleCheckPointDetailUncheckFragment.newInstance("alreadycheck", order));
            } else {
                fragmentList.add(SingleCheckPointDetailUncheckFragment2.newInstance("notcheck", order));
                fragmentList.add(SingleCheckPointDetailUncheckFragment2.newInstance("alreadycheck", order));
            }
        } else {
            mSwitchTabLayout.setVisibility(View.GONE);
            topbar.setTitleText("库存盘点单详情");
            fragmentList.add(SingleCheckPointDetailUncheckFragment2.newInstance("alreadycheck", order));
        }

        // initViewPager comes last because the adapter is built from the fragmentList filled
        // above.
        initRxBus();
        initViewPager();
    }

    /**
     * RxBus监听
     */
    private void initRxBus() {
        // Only the order reference is replaced; no view is redrawn here.
        mUpdateSubscription = RxBus.getInstance().toSubscription("event_scm_cp_refresh_order", new Action1<CheckPointListBean>() {
            @Override
            public void call(CheckPointListBean bean) {
                order = bean;
            }
        });
        // Any event on this key closes the page, whatever its payload.
        mFinishSubscription = RxBus.getInstance().toSubscription("event_scm_cp_finish_detailactivity", new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
    }

    private void initTabLayout() {

        mSwitchTabLayout.setVisibility(View.VISIBLE);

        // Tab positions match fragmentList indices: 0 is "未盘点" and 1 is "已盘点". Only
        // SingleCheckPointDetailUncheckFragment pages receive onTabChange;
        // SingleCheckPointDetailUncheckFragment2 pages receive no callback.
        mSwitchTabLayout.setText("未盘点", "已盘点").setOnSwitchListener(new SwitchTabLayout.OnSwitchListener() {
            @Override
            public void onSwitch(int position, String tabText) {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), BaseFragmentActivity.getFcodeAndDeleteSternSeparator(), "onSwitch", "选择某一个选项卡", "", ACLogUtils.getInstants().getRequestParams("position", position, "tabText", tabText));
                mPager.setCurrentItem(position);
                // The size check keeps get(position) within the list.
                if (fragmentList != null && fragmentList.size() > position) {
                    Fragment fragment = fragmentList.get(position);
                    if (fragment instanceof SingleCheckPointDetailUncheckFragment) {
                        ((SingleCheckPointDetailUncheckFragment) fragment).onTabChange(position);
                    }
                }
            }
        });

        // This runs before initViewPager attaches the adapter, so the pager has no pages yet at
        // this point.
        mSwitchTabLayout.setSelectedTab(0);
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        mPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragmentList));
        mPager.setCurrentItem(0);
        // Page swipes feed back into the tab bar, which keeps both in step whichever one the user
        // moves.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSwitchTabLayout.setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 更新已盘点、未盘点数量
     */
    public void updateNumber(String alreadyCheckTotal, String notCheckTotal) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateNumber", "", "", ACLogUtils.getInstants().getRequestParams("alreadyCheckTotal", alreadyCheckTotal, "notCheckTotal", notCheckTotal));
        // Both strings must parse as integers. The parsed values seed the counters used by
        // updateNumberCheckOne and selectCheckedTab, while the labels show the strings as given.
        this.alreadyCheckTotal = Integer.parseInt(alreadyCheckTotal);
        this.notCheckTotal = Integer.parseInt(notCheckTotal);
        mTvCheckednum.setText(alreadyCheckTotal);
        mTvUnchecknum.setText(notCheckTotal);
    }

    /**
     * 更新已盘点和未盘点数量
     */
    public void updateNumberCheckOne() {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "updateNumberCheckOne", "", "", ACLogUtils.getInstants().getRequestParams());
        // Moves one item from not counted to counted; for example, 3 counted and 5 not counted
        // becomes 4 and 4.
        mTvCheckednum.setText(String.valueOf(++alreadyCheckTotal));
        mTvUnchecknum.setText(String.valueOf(--notCheckTotal));
    }

    /**
     * 切换至已盘点
     */
    public void selectCheckedTab(int total) {
        ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "selectCheckedTab", "", "", ACLogUtils.getInstants().getRequestParams("total", total));
        // Jumps to the counted tab and sets counted to total and not counted to 0; for example,
        // total 12 shows "12" and "0".
        mSwitchTabLayout.setSelectedTab(1);
        mTvCheckednum.setText(String.valueOf(alreadyCheckTotal = total));
        mTvUnchecknum.setText(String.valueOf(notCheckTotal = 0));
    }

    @Override
    public void releaseOnDestory() {
        if (bind != null)
            bind.unbind();


        // The RxBus callbacks hold this activity, so both are unsubscribed here.
        if (mUpdateSubscription != null) {
            mUpdateSubscription.unsubscribe();
        }
        if (mFinishSubscription != null) {
            mFinishSubscription.unsubscribe();
        }
        // Pairs with registerObserver in initParmers.
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onClickable(int id) {

    }

    /**
     * After unbinding, llOfflineTips is null, so this does nothing. With no connection, the banner
     * shows the caution icon and offline text and the method returns early. When connected with
     * pending sync data for this order's lcpid, the banner shows without the icon; otherwise it is
     * hidden.
     */
    private void setOfflineTipsStatus() {
        if (llOfflineTips != null) {
            //当无网时显示
            if (!NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(View.GONE);
                imgCaution.setVisibility(View.VISIBLE);
                tvOffline.setText("当前为离线状态，数据可能不准确，请及时联网");
                return;
            }

            //当前盘点单有待同步的离线数据时显示
            if (OfflineUtils.isNeedSynchronization(order.getLcpid())) {
                llOfflineTips.setVisibility(View.VISIBLE);
                tvSynchronization.setVisibility(View.GONE);
                imgCaution.setVisibility(View.GONE);
                tvOffline.setText("当前为联网状态，请及时同步数据");
            } else {
                llOfflineTips.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the network and sync state each time the page returns to the foreground.
        setOfflineTipsStatus();
    }

    /**
     * Every NetType takes the default branch, so any network change refreshes the banner.
     */
    @NetWork(netType = NetType.AUTO)
    public void network(NetType netType) {
        switch (netType) {
            default:
                setOfflineTipsStatus();
                break;
        }
    }

    /**
     * Backs spinnerUnit with a fixed list, and getItem returns the CheckUnitType that the search
     * listener casts.
     */
    public class SpinnerAdapter extends BaseAdapter {
        private List<CheckUnitType> list;
        private Context context;

        public SpinnerAdapter(Context context, List<CheckUnitType> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // A position at or past the end falls back to the last entry; for example, position 5
            // with two items returns the "订货单位" entry.
            if (position < list.size()) {
                return list.get(position);
            }
            return list.get(list.size() - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // The row is inflated and its holder is created only when there is no recycled view;
            // otherwise the holder is read back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_check_unit, null);
                holder = new ViewHolder();
                holder.tvSpinner = convertView.findViewById(R.id.tv_unit);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvSpinner.setText(list.get(position).getName());

            return convertView;
        }

        public class ViewHolder {
            private TextView tvSpinner;
        }
    }

}
