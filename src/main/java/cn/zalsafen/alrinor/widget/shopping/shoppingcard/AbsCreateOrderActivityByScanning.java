/*
 * Drives choosing a work group for the goods of an order. initData reads the order bean and append
 * flag from the Intent, lets the subclass pick out the goods, builds a two-page pager of scanning
 * and manual-entry fragments, and asks the subclass to load groups into mGroupBeans. The fragments
 * reach back through IScanningActivity for the current goods and the active page's status, and
 * checkPgName looks up an entered code among the loaded groups. setStatus keeps activityStatus and
 * the two tab colours in step with the pager.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.scaning.IScanningActivity;
import cn.zalsafen.alrinor.widget.scaning.ManualVerifyFragment;
import cn.zalsafen.alrinor.widget.scaning.ScanningVerifyZxingFragment;
import cn.zalsafen.alrinor.widget.shopping.adapter.TabFragmentPageAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 扫码选择工作组: the order bean comes in as "create_order_bean"; the page scans (or takes typed)
 * a work-group code, checks it against the groups the subclass loads and hands the order back.
 * Two pages: camera scanning and manual entry; the status tells the fragments which one is up.
 *
 * @param <B> the order bean passed in and returned
 */
public abstract class AbsCreateOrderActivityByScanning<B extends Serializable, P extends IPresenter> extends DaggerBaseActivity<P>
        implements IScanningActivity {

    /**
     * Values of activityStatus that the fragments read through getActivityStatus; page 0 maps to
     * scanning and page 1 to manual.
     */
    public static final String STATUS_WORK_GROUP_SCANNING = "work_group_scanning_verify";
    public static final String STATUS_WORK_GROUP_MANUAL = "work_group_manual_verify";

    protected B mCreateOrderBean;
    protected boolean isAppend;
    protected List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeanArrayList = new ArrayList<>();
    protected SelectGoodsAndGroupBean mSelectGoodsAndGroupBean;
    /**
     * Empty until getGoodsAndWorkGroupData fills it, so a lookup before loading finds nothing.
     */
    protected List<GroupBean> mGroupBeans = new ArrayList<>();
    protected String activityStatus = STATUS_WORK_GROUP_SCANNING;

    protected ViewPager mViewPager;
    protected TextView mTvTitle;
    protected TextView mTvScanning;
    protected TextView mTvManual;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_order_by_scanning_widget;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast to B is unchecked and erased, so an extra of another Serializable type passes
        // here and fails only where a subclass uses it as its concrete type.
        mCreateOrderBean = (B) getIntent().getSerializableExtra("create_order_bean");
        isAppend = getIntent().getBooleanExtra("is_add_order", false);
        // Without an order bean the page closes before any view or listener is set up.
        if (mCreateOrderBean == null) {
            finish();
            return;
        }
        // Runs before the pager and its fragments are built.
        initSelectGoodsAndGroupBean();

        mViewPager = findViewById(R.id.view_pager);
        mTvTitle = findViewById(R.id.tv_title);
        mTvScanning = findViewById(R.id.tv_scanning);
        mTvManual = findViewById(R.id.tv_hand_write);
        mTvTitle.setText("扫描工作组");
        findViewById(R.id.mIvLeftBack).setOnClickListener(v -> onBackPressed());
        // Tapping a tab only moves the pager; the colours follow through onPageSelected.
        findViewById(R.id.rl_scanning).setOnClickListener(v -> mViewPager.setCurrentItem(0));
        findViewById(R.id.rl_manual).setOnClickListener(v -> mViewPager.setCurrentItem(1));
        findViewById(R.id.rl_search).setOnClickListener(v -> startWorkGroupSelectActivity());

        List<Fragment> fragments = new ArrayList<>();
        // Order matters: index 0 must be the scanning page and index 1 the manual one, matching
        // onPageSelected and the two tab listeners.
        fragments.add(new ScanningVerifyZxingFragment(this));
        fragments.add(new ManualVerifyFragment(this));
        mViewPager.setAdapter(new TabFragmentPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setStatus(position == 0 ? STATUS_WORK_GROUP_SCANNING : STATUS_WORK_GROUP_MANUAL);
            }
        });
        // ViewPager does not call onPageSelected for the first page, so the initial status is set
        // by hand.
        setStatus(STATUS_WORK_GROUP_SCANNING);
        // onReceiveEvent here carries no @Subscribe, so a subclass's override must add it to
        // receive events.
        EventBusUtil.register(this);
        getGoodsAndWorkGroupData();
    }

    private void setStatus(String status) {
        activityStatus = status;
        // Any status other than scanning colours the manual tab as active.
        boolean scanning = STATUS_WORK_GROUP_SCANNING.equals(status);
        mTvScanning.setTextColor(ContextCompat.getColor(this, scanning ? R.color.collect_type_color : R.color.textGray));
        mTvManual.setTextColor(ContextCompat.getColor(this, scanning ? R.color.textGray : R.color.collect_type_color));
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onToolBarBackPressed() {
        // The toolbar back behaves like the system back.
        onBackPressed();
    }

    /**
     * The loaded work group whose code equals the scanned text, ignoring case and surrounding
     * spaces; null when none does.
     */
    protected GroupBean checkPgName(String code) {
        // An empty code or a null list gives null without searching.
        if (TextUtils.isEmpty(code) || mGroupBeans == null) {
            return null;
        }
        // Both sides are trimmed and compared ignoring case, so " ab12 " matches a group coded
        // "AB12"; null entries and codes are skipped, and with duplicate codes the first in list
        // order wins.
        String scanned = code.trim();
        for (GroupBean groupBean : mGroupBeans) {
            if (groupBean != null && groupBean.getGroupCode() != null
                    && scanned.equalsIgnoreCase(groupBean.getGroupCode().trim())) {
                return groupBean;
            }
        }
        return null;
    }

    @Override
    public SelectGoodsAndGroupBean getSelectGoodsAndGroupBean() {
        return mSelectGoodsAndGroupBean;
    }

    @Override
    public String getActivityStatus() {
        return activityStatus;
    }


    //region 子类实现
    public abstract void onReceiveEvent(Event event);

    protected abstract void CreateOrderBeanSetSelectGoodsAndGroupBeans(List<SelectGoodsAndGroupBean> selectGoodsAndGroupBeans);

    /**
     * 从订单里取出已选货品, 最后一条是当前要配工作组的货品
     */
    protected abstract void initSelectGoodsAndGroupBean();

    protected abstract void startGoodsShopActivity();

    protected abstract void submitOrder();

    /**
     * 加载工作组, 结果放进 mGroupBeans
     */
    protected abstract void getGoodsAndWorkGroupData();

    /**
     * Called when the search row is tapped.
     */
    protected abstract void startWorkGroupSelectActivity();
    //endregion
}
