/*
 * Lets the user browse an organisation tree level by level and pick one organisation. navBarList
 * holds the breadcrumb path, and departmentList holds the children of the level on screen. Each
 * level change trims or extends the path, clears the list, shows loading, and asks the presenter
 * for the new level's id. The first request uses a null id. When a level arrives, its children
 * fill the list and its admin node is appended to the path if that id is not already there.
 * Tapping an item posts it on RxBus as "event_bi_department" and closes the screen; back steps up
 * one level until only the root is left.
 */
package com.alrinor.bravanix.module.bi.bi_set.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.cloudfi.PayDepartmentResponse;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.bi.bi_set.persenter.BISelectDepartmentPersenter;
import com.alrinor.bravanix.module.reimburse.pay_department.view.adapter.PayDepartmentAdapter;
import com.alrinor.bravanix.module.reimburse.pay_department.view.adapter.PayDepartmentNavAdapter;
import com.alrinor.bravanix.utils.DividerGridItemDecoration;

import common.bean.ErrorMsg;
import common.ui.ICommonOnItemClickListener;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:业财-组织 选择界面功能
 */

public class BISelectDepartmentActivity extends BaseOAActivity implements IBISelectDepartmentView {


    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.lv_department)
    ListView lvDepartment;

    /**
     * Breadcrumb path from the root to the current level; the last entry's id is the one to
     * reload.
     */
    private List<PayDepartmentResponse.Childrens> navBarList;
    /**
     * Replaced by reference on each success and can become null if the response has no children.
     */
    private List<PayDepartmentResponse.Childrens> departmentList;

    private BISelectDepartmentPersenter persenter;

    private PayDepartmentNavAdapter payDepartmentNavAdapter;
    private PayDepartmentAdapter payDepartmentAdapter;

    @Override
    public void initParmers() {

        persenter = new BISelectDepartmentPersenter(this);

        navBarList = new ArrayList<>();
        departmentList = new ArrayList<>();

        payDepartmentNavAdapter = new PayDepartmentNavAdapter(this, navBarList);
        payDepartmentAdapter = new PayDepartmentAdapter(this, departmentList);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_pay_department);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvDepartment.setLayoutManager(manager);
        rvDepartment.addItemDecoration(new DividerGridItemDecoration(this, R.drawable.shape_gridview_horizontal_space_5dp));
        rvDepartment.setAdapter(payDepartmentNavAdapter);
        lvDepartment.setAdapter(payDepartmentAdapter);


    }

    @Override
    public void initValues() {
        getTopbar().setTitleText("切换组织");
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                // Example: with three crumbs, index 1 is kept, crumb 2 is dropped, and level 1 is
                // reloaded; with fewer than two crumbs the screen closes.
                if (navBarList.size() >= 2) {
                    int indexNavId = navBarList.size() - 2;
                    removeNav(indexNavId);
                    updateUI(navBarList.get(indexNavId));
                } else {
                    finish();
                }
            }
        });
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                // Reload uses the id of the last breadcrumb, or null when the path is empty.
                if (!navBarList.isEmpty()) {
                    // Reload re-requests the last crumb's level, or the starting level (null id)
                    // while the path is still empty.
                    refreshData(navBarList.get(navBarList.size() - 1).getId());
                } else {
                    refreshData(null);
                }
            }
        });
        //组织导航栏ItemClick 事件
        payDepartmentNavAdapter.setiCommonOnItemClickListener(new ICommonOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                PayDepartmentResponse.Childrens navChildrens = navBarList.get(position);
                // Keeps entries 0..position, so the tapped crumb becomes the last one.
                removeNav(position);
                updateUI(navChildrens);
            }
        });
        //组织列表下级点击事件
        payDepartmentAdapter.setiOnClickSubordinate(new PayDepartmentAdapter.IOnClickSubordinate() {
            @Override
            public void onClickSubordinate(int position) {
                PayDepartmentResponse.Childrens navChildrens = payDepartmentAdapter.getItem(position);
                // The child is pushed before its data loads; when the response adds its admin,
                // addNav skips it if that id is already in the path.
                addNav(navChildrens);
                updateUI(navChildrens);
            }
        });

        //组织列表item点击事件，发送选中的组织并关闭界面
        payDepartmentAdapter.setiCommonOnItemClickListener(new ICommonOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RxBus.getInstance().send("event_bi_department", departmentList.get(position));
                finish();
            }
        });
        //请求组织信息接口
        showLoadingView();
        // The path is empty at this point; the first successful response adds its admin as the
        // root crumb.
        refreshData(null);
    }

    @Override
    public void releaseOnDestory() {

    }


    /**
     * 更新整个UI  主要清除原有的数据 就更新数据
     */
    private void updateUI(PayDepartmentResponse.Childrens childrens) {
        // The null check is needed because onMainMethodOrgSuccess may have assigned a null
        // children list.
        if (departmentList != null) {
            departmentList.clear();
        }
        showLoadingView();
        refreshData(childrens.getId());
    }

    /**
     * 请求组织数据
     */
    private void refreshData(String payDepartment) {
        persenter.mainMethodOrg(payDepartment);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onMainMethodOrgSuccess(PayDepartmentResponse data, String payDepartment) {
        // The adapter was built with the original list, so the new list must be handed over
        // through updateAll.
        departmentList = data.getChildrens();
        if (departmentList != null && !departmentList.isEmpty()) {
            payDepartmentAdapter.updateAll(departmentList);
            showRealView();
        } else {
            // On an empty or null children list the empty view is shown, but the admin below is
            // still added to the path.
            showEmptyView();
        }
        // Precondition: the admin and its id must be non-null, since addNav calls getId().equals
        // on it.
        addNav(data.getAdmin());

    }

    @Override
    public void onMainMethodOrgFailed(ErrorMsg errorMsg) {
        // The path is left as it was, so the reload button retries the last crumb.
        showFailView();
        T.showShort(this, errorMsg.getMsg());
    }

    /**
     * 增加一条导航栏
     */
    private void addNav(PayDepartmentResponse.Childrens childrens) {
        // Linear search by id; duplicates are detected only by equal id strings.
        int index = -1;
        for (int i = 0; i < navBarList.size(); i++) {
            if (childrens.getId().equals(navBarList.get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            navBarList.add(childrens);
        }
        payDepartmentNavAdapter.notifyDataSetChanged();
    }

    /**
     * 清除导航栏数据
     */
    private void removeNav(int position) {
        // Removes from the end down to position+1; a position at or past the last index removes
        // nothing.
        for (int i = navBarList.size() - 1; i > position; i--) {
            navBarList.remove(i);
        }
        payDepartmentNavAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Same step-up as the topbar button; with fewer than two crumbs the key falls
                // through to the default back handling.
                if (navBarList.size() >= 2) {
                    int indexNavId = navBarList.size() - 2;
                    removeNav(indexNavId);
                    updateUI(navBarList.get(indexNavId));
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);

    }
}
