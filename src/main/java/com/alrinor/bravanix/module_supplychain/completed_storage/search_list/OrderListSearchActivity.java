/*
 * Searches completed storage orders by a typed order number and lists the results.
 * setSearchViewClickListener wires the search bar, and a non-empty query calls searchOrderList.
 * That method shows a progress dialog and fetches matching orders through
 * CompletedStorageListDataSource. On success or failure it dismisses the dialog and switches
 * between the result list and an empty-result text. Tapping a result opens
 * CompletedStorageDetailActivity with that order; cancel clears the list, and back hides the
 * keyboard and closes the screen.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.search_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.detail.view.CompletedStorageDetailActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.CompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.ICompletedStorageListDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageOrderStateEnum;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.view.CompletedStorageListAdapter;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SoftKeyboardUtils;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;

import common.bean.ErrorMsg;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:完成入库订单搜索界面
 **/
public class OrderListSearchActivity extends BaseOAActivity implements OnItemClickListener<CompletedStorageListNetBean> {


    @BindView(R.id.layout_search)
    protected SCMSearchLayout mLlSearchLayout;
    @BindView(com.alrinor.bravanix.beta.R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.mTvSearchIsEmpty)
    protected TextView mTvSearchIsEmpty;

    private CompletedStorageListAdapter mAdapter;

    @Override
    public void initParmers() {

    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_search_completed_storage_order_list_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // Passes this activity as the item click listener, so taps arrive in onItemClickLister.
        mAdapter = new CompletedStorageListAdapter(getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        //点击事件
        setSearchViewClickListener();
        //设置初始界面
        isShowSearchDataIsEmpty(false);
    }

    @OnClick({R.id.layout_search, R.id.layout_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_search:
                break;

        }
    }


    /**
     * 查询仓管入库-完成入库列表
     */
    private void searchOrderList(String queryStr) {
        MyProgressDialog.show(getContext());
        ICompletedStorageListDataSource dataSource = new CompletedStorageListDataSource();
        // Requests with the fixed arguments 0 and 1000, the ALL order state converted to a string,
        // and the query text as the search term.
        dataSource.fetchCompletedStorageList(0
                , 1000, String.valueOf(CompletedStorageOrderStateEnum.ALL.getValue()),
                queryStr,
                new ICompletedStorageListDataSource.OnCompletedStorageListListener<List<CompletedStorageListNetBean>>() {
                    @Override
                    public void onSucceed(List<CompletedStorageListNetBean> completedStorageListNetBean, int size) {
                        // A null or empty result shows the empty text instead of the list.
                        isShowSearchDataIsEmpty(completedStorageListNetBean == null || completedStorageListNetBean.isEmpty());
                        mAdapter.setList((ArrayList) completedStorageListNetBean);
                        MyProgressDialog.dismiss();
                        EditText editText =  mLlSearchLayout.getEditText();
                        // After results arrive, the keyboard is brought back only if it is not
                        // already showing, so the user can refine the query straight away.
                        if (!SoftKeyboardUtils.isSoftShowing(OrderListSearchActivity.this)) {
                            //软键盘未弹出时弹出
                            TextUtil.showSoftInputFromWindow(OrderListSearchActivity.this,editText);
                        }
                    }

                    @Override
                    public void onFailure(ErrorMsg errorMsg) {
                        MyProgressDialog.dismiss();
                        if (errorMsg != null) {
                            T.showShort(getContext(), errorMsg.getMsg());
                        }
                        // Any failure, with or without a message, ends in the empty-result state.
                        isShowSearchDataIsEmpty(true);
                    }
                });
    }

    @Override
    public void onClickable(int id) {

    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onItemClickLister(View view, int position, CompletedStorageListNetBean item) {
        //跳转到详情
        hideSoftKeyBoard();
        // The keyboard hide above is delayed, as described in hideSoftKeyBoard. The whole order is
        // passed under the key "completedWarehouseId" and its status as an int under "orderState".
        Intent intent = new Intent(getContext(), CompletedStorageDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("completedWarehouseId", item);
        // An empty status becomes -1. Any other status must parse as an integer, since
        // Integer.parseInt throws on non-numeric text.
        bundle.putInt("orderState", TextUtil.isEmpty(item.getStatus()) ? -1 : Integer.parseInt(item.getStatus()));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 搜索
     */
    private void setSearchViewClickListener() {
        mLlSearchLayout.setHint("请输入单号");
        mLlSearchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String s) {
                // Blank queries are ignored, so no request is sent and the current list stays.
                if (TextUtil.isEmpty(s)) return;
                searchOrderList(s);
            }

            @Override
            public void onCancel() {
                // Cancel only clears the adapter. The empty-result text keeps whatever visibility
                // the last search left.
                mAdapter.clearList();
            }
        });
        mLlSearchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                hideSoftKeyBoard();
                finish();
            }
        });
    }

    /**
     * 是否显示搜索数据为空
     */
    private void isShowSearchDataIsEmpty(boolean isEmpty) {
        // Exactly one of the list and the empty text is visible after each call.
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mTvSearchIsEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    //隐藏键盘
    private void hideSoftKeyBoard() {
        // The hide call is posted on the edit text with a 300 ms delay rather than run at once.
        mLlSearchLayout.getEditText().postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtils.hideSoftKeyboard(OrderListSearchActivity.this);
            }
        }, 300);
    }
}
