/*
 * Shows the detail of an already sorted record as a left list fragment and a center data fragment
 * chosen by the record's stype. The SortOutListBean arrives through createJumpIntent, and without
 * it the activity finishes. Type "2" builds the shop pair, type "1" the goods pair, and any other
 * type finishes. The public toListSortData methods forward a left-side choice to the center
 * fragment of the active pair, and a top bar button opens SortOutDetailActivity for the same
 * record.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.sortout.bean.IntentParameterBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortOutListBean;
import com.alrinor.bravanix.module.sortout.view.fragment.CenterGoodsDatasFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.CenterShopDatasFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.LeftGoodsFragment;
import com.alrinor.bravanix.module.sortout.view.fragment.LeftShopsFragment;
import com.alrinor.bravanix.view.SwitchTabLayout;

import common.ui.Topbar;

/**
 * 已分拣详情
 */

public class SortOutSortedDetailListActivity extends BaseOAFragmentActivity {

    /**
     * The same key is used to store and read the parcelable bean, so createJumpIntent and
     * initParmers must agree on it.
     */
    private static final String SCM_SORT_TOTAL_DATA = "SortOutListBean";


    @BindView(R.id.switch_tab_layout)
    SwitchTabLayout mSwitchTabLayout;

    @BindView(R.id.software_input_layout)
    LinearLayout softwareInputLayout;

    @BindView(R.id.weight_control_layout)
    FrameLayout weightControlLayout;

    /**
     * Only one of the two center fragments is created per page, matching stype; the other stays
     * null.
     */
    private CenterShopDatasFragment dataByShopFragment;

    private CenterGoodsDatasFragment dataByGoodFragment;

    private SortOutListBean bean;

    /**
     * 启动本页
     */
    public static Intent createJumpIntent(Context context, SortOutListBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, SortOutSortedDetailListActivity.class);
        intent.putExtra(SCM_SORT_TOTAL_DATA, bean);
        return intent;
    }

    @Override
    public void initParmers() {
        bean = getIntent().getParcelableExtra(SCM_SORT_TOTAL_DATA);
        // finish() does not stop the current call, so initViews checks the bean again before use.
        if (bean == null) {
            finish();
        }
    }

    @Override
    public void initViews() {
        // Without a bean no layout is set and no fragments are added while the finish requested
        // earlier takes effect.
        if (bean == null) {
            return;
        }
        setContentView(R.layout.sort_sorted_detail_activity_layout);
        ButterKnife.bind(this);

        // These two views are in the layout but hidden on this page.
        weightControlLayout.setVisibility(View.GONE);
        mSwitchTabLayout.setVisibility(View.GONE);

        getTopbar().setOnControlTwoListener(new Topbar.OnControlTwoListener() {
            @Override
            public void onControlTwoListener() {
                Intent intent = new Intent(SortOutSortedDetailListActivity.this, SortOutDetailActivity.class);
                // The record id and sort status go to the detail page under these two extra keys.
                intent.putExtra("scm_so_sort_ldsid_intent", bean.getLdsid());
                intent.putExtra("scm_so_sort_status_intent", bean.getSortStatus());
                startActivity(intent);
            }
        });

        String type = bean.getStype();
        if ("2".equals(type)) {
            replaceFragmentByShops();
        } else if ("1".equals(type)) {
            replaceFragmentByGoods();
        } else {
            // An unknown stype, null included, finishes the page after the layout has already been
            // set.
            finish();
        }
    }

    private void replaceFragmentByShops() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        dataByShopFragment = CenterShopDatasFragment.newInstance("2");
        LeftShopsFragment shopsFragment = LeftShopsFragment.newInstance(bean.getLdsid(),
                "2", new IntentParameterBean(false), true);

        // 添加左侧Fragment
        transaction.replace(R.id.left_control_layout, shopsFragment, "SortShopsByShopTypeFragment");
        // 添加中心Fragment
        transaction.replace(R.id.center_control_layout, dataByShopFragment, "SortDataByShopTypeFragment");

        // The transaction goes on the back stack, but onBackPressed finishes the activity, so Back
        // closes the page rather than popping these fragments.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void replaceFragmentByGoods() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The center goods fragment receives ldsid here, while the center shop fragment gets it
        // later through toListSortDataByShop.
        dataByGoodFragment = CenterGoodsDatasFragment.newInstance(bean.getLdsid(), "2");
        // 添加左侧Fragment
        transaction.replace(R.id.left_control_layout,
                LeftGoodsFragment.newInstance(bean.getLdsid(),
                        "2", new IntentParameterBean(false), true),
                "SortGoodsByGoodTypeFragment");
        // 添加中心Fragment
        transaction.replace(R.id.center_control_layout,
                dataByGoodFragment, "SortDataByGoodTypeFragment");

        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void toListSortDataByGood(SortGoodsByGoodTypeBean bean, String ldsId, String sortStatus) {
        // The null check makes calls for the inactive type do nothing, for example a goods
        // selection while the shop pair is showing.
        if (dataByGoodFragment != null) {
            dataByGoodFragment.toListSortDataByGood(bean, ldsId, sortStatus);
        }
    }

    public void toListSortDataByShop(String ldsId, String shopType, String sortStatus,
                                     String shopName) {
        if (dataByShopFragment != null) {
            dataByShopFragment.toListSortDataByShop(ldsId, shopType, sortStatus, shopName);
        }
    }

    public void showEmptyWidget() {
        // Only the shop center fragment is told; in goods mode this has no effect.
        if (dataByShopFragment != null) {
            dataByShopFragment.showEmptyWidget();
        }
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void initValues() {

    }

    @Override
    public void onClickable(int viewId) {

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * 计算指定View在屏幕中的位置
     */
    public static RectF calcViewScreenLocation(View view) {
        // Example: a 50 by 30 view whose top-left corner is at screen point (100, 200) gives
        // RectF(100, 200, 150, 230).
        int[] location = new int[2];
        // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
        view.getLocationOnScreen(location);
        return new RectF(location[0], location[1],
                location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
