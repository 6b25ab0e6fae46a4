/*
 * Lets the user drill through a department hierarchy and pick one department. A horizontal
 * breadcrumb of visited levels sits above a list of the current level's children. A child's
 * subordinate action loads that child's level, and a breadcrumb tap, back or the topbar action
 * goes back up. A row tap sends the department over RxBus and closes the screen. Every load
 * returns in onGetPayDepartmentSuccess, which fills the list and appends the level's admin to the
 * breadcrumb.
 */
package com.alrinor.bravanix.module.reimburse.pay_department.view;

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
import com.alrinor.bravanix.module.reimburse.pay_department.presenter.PayDepartmentPresenter;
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

public class PayDepartmentActivity extends BaseOAActivity implements IPayDepartmentView {
    @BindView(R.id.rv_department)
    RecyclerView rvDepartment;
    @BindView(R.id.lv_department)
    ListView lvDepartment;
    private PayDepartmentPresenter payDepartmentPresenter;
    private PayDepartmentNavAdapter payDepartmentNavAdapter;
    private PayDepartmentAdapter payDepartmentAdapter;
    /**
     * Breadcrumb, root first; entries are unique by id.
     */
    private List<PayDepartmentResponse.Childrens> navBarList;
    /**
     * Replaced by the response's children list on each successful load.
     */
    private List<PayDepartmentResponse.Childrens> departmentList;

    @Override
    public void initParmers() {
        payDepartmentPresenter = new PayDepartmentPresenter(this);
        navBarList = new ArrayList<>();
        departmentList = new ArrayList<>();
        payDepartmentNavAdapter = new PayDepartmentNavAdapter(this, navBarList);
        payDepartmentAdapter = new PayDepartmentAdapter(this, departmentList);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_pay_department);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvDepartment.setLayoutManager(linearLayoutManager);
        rvDepartment.addItemDecoration(new DividerGridItemDecoration(this, R.drawable.shape_gridview_horizontal_space_5dp));
        rvDepartment.setAdapter(payDepartmentNavAdapter);
        lvDepartment.setAdapter(payDepartmentAdapter);
    }

    @Override
    public void initValues() {
        getTopbar().setOnOtherListener(new Topbar.OnOtherListener() {
            @Override
            public void onOtherListener() {
                // Example: for [A, B, C] the position is 1, removeNav keeps [A, B], and B is
                // loaded again. With fewer than two entries the screen closes.
                if (navBarList.size() >= 2) {
                    int position = navBarList.size() - 2;
                    removeNav(position);
                    updateUI(navBarList.get(position));
                } else {
                    finish();
                }
            }
        });
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                // Reload uses the id of the last breadcrumb entry, which is the level being loaded;
                // an empty breadcrumb reloads the top level.
                if (navBarList.isEmpty()) {
                    refreshData(null);
                } else {
                    refreshData(navBarList.get(navBarList.size() - 1).getId());
                }
            }
        });
        payDepartmentNavAdapter.setiCommonOnItemClickListener(new ICommonOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The entry is read before removeNav trims the list. Tapping index 0 of [A, B, C]
                // keeps only A and reloads A.
                PayDepartmentResponse.Childrens childrens = navBarList.get(position);
                removeNav(position);
                updateUI(childrens);
            }
        });

        payDepartmentAdapter.setiOnClickSubordinate(new PayDepartmentAdapter.IOnClickSubordinate() {
            @Override
            public void onClickSubordinate(int position) {
                PayDepartmentResponse.Childrens payDepartmentChildren = payDepartmentAdapter.getItem(position);
                addNav(payDepartmentChildren);
                updateUI(payDepartmentChildren);
            }
        });

        payDepartmentAdapter.setiCommonOnItemClickListener(new ICommonOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Posts the chosen entry under this event key for any subscriber, then closes the
                // picker.
                RxBus.getInstance().send("event_pay_department", departmentList.get(position));
                finish();
            }
        });
        showLoadingView();//显示加载动画
        // The first load is made with a null id, before any breadcrumb exists.
        refreshData(null);
    }

    private void updateUI(PayDepartmentResponse.Childrens childrens) {
        // Empties the current children and shows the loading view until the presenter answers for
        // the new id.
        if (null != departmentList) departmentList.clear();
        showLoadingView();
        refreshData(childrens.getId());
    }

    private void refreshData(String id) {
        payDepartmentPresenter.getPayDepartmentList(id);
    }

    @Override
    public void onGetPayDepartmentSuccess(PayDepartmentResponse payDepartmentResponse, String id) {
        departmentList = payDepartmentResponse.getChildrens();
        // A null or empty children list shows the empty view and does not touch the adapter.
        if (null == departmentList || departmentList.isEmpty()) {
            showEmptyView();//显示空数据布局
        } else {
            payDepartmentAdapter.updateAll(departmentList);
            showRealView();
        }
        // Whatever the children turn out to be, the admin is copied into a new breadcrumb entry;
        // addNav drops it if that id is already present.
        PayDepartmentResponse.Childrens admin = payDepartmentResponse.getAdmin();
        addNav(new PayDepartmentResponse.Childrens(admin.getId(),admin.getName(),admin.getNumber()));
    }

    @Override
    public void onGetPayDepartmentFail(ErrorMsg errorMsg) {
        showFailView();
        T.showShort(this, errorMsg.getMsg());
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onClickable(int viewId) {

    }


    /**
     * Appends the entry only if no entry with the same id exists, then redraws the bar. The
     * comparison calls equals on the new entry's id.
     */
    private void addNav(PayDepartmentResponse.Childrens childrens) {
        int position = -1;
        for (int i = 0; i < navBarList.size(); i++) {
            PayDepartmentResponse.Childrens childrenss = navBarList.get(i);
            if (childrens.getId().equals(childrenss.getId())) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            navBarList.add(childrens);
        }
        payDepartmentNavAdapter.notifyDataSetChanged();
    }

    /**
     * Removes from the end so the remaining indices stay valid, keeping entries 0 through
     * position. Position -1 empties the list; a position past the end removes nothing.
     */
    private void removeNav(int position) {
        for (int i = navBarList.size() - 1; i > position; i--) {
            navBarList.remove(i);
        }
        payDepartmentNavAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back goes up one level, as the topbar action does, and consumes the key. With fewer
            // than two entries the key goes to the default handling.
            if (navBarList.size() >= 2) {
                int position = navBarList.size() - 2;
                removeNav(position);
                updateUI(navBarList.get(position));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
