/*
 * Shows one tab of a stock-count order, either "notcheck" or "alreadycheck", as a paged list of
 * goods, and lets the user count items in a dialog. Arguments from newInstance are read in
 * initParmers, which also creates the adapter that initValues needs, so initParmers has to run
 * first. refreshData, onLoadMore and the RxBus event all go through loadData to the presenter,
 * whose callbacks fill the adapter, switch between the empty, fail and real views and push counts
 * to the host activity. CheckPointDialog reports through onSubmit and onContinue; the edit result
 * then comes back through oneditItemSuccess or oneditItemFailed, which use the shared
 * currentCheckPosition to decide which row to show next.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.ListGoodItemResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.OfflineUtils;
import com.alrinor.bravanix.module_supplychain.checkpoint.presenter.MultiCheckPointDetailPresenter;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.GoodsItemAdapter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.CheckPointAamountUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.CheckPointDialog;
import com.alrinor.bravanix.zxing.app.SCMCaptureActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.ui.datacontent.IEmptyLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.NetConnectionUtils;
import common.utils.RxBus;
import common.utils.T;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MultiCheckPointDetailFragment extends BaseOAFragment_V4 implements
    IMultiCheckPointDetailView, CheckPointDialog.CheckPointDialogListener {

  @BindView(R.id.rv_good)
  RecyclerView mRvGood;
  @BindView(R.id.swipe_container)
  SwipeRefreshLayout swipeContainer;
  @BindView(R.id.tv_onekey)
  TextView mTvOnekey;
  @BindView(R.id.tv_scanning)
  TextView mTvScanning;
  @BindView(R.id.layout_bottom)
  LinearLayout mLayoutBottom;
  Unbinder unbinder;

  // 当前剩余Tab标识（已盘、未盘）
  private String checkPointStatus;
  // 当前Order（盘点单里的一条数据）
  private CheckPointListBean order;
  // 盘点申请单盘点详情
  private PreCheckPointDetailResponse preCheckPointDetailResponse;
  private MultiCheckPointDetailPresenter presenter;

  private GoodsItemAdapter adapter;

  /**
   * Page size for listGoodItem, and also the threshold checkDatasLength uses to tell whether more
   * pages exist.
   */
  private static final int SIZE = 25;
  /**
   * 1-based page counter; page 1 means the first load or a refresh, and its result replaces the
   * adapter data instead of appending.
   */
  private int page = 1;

  // 当前点击的盘点对象在当前剩余Tab列表中索引,方便移除
  private int currentCheckPosition;

  // 刷新页面事件
  private Subscription refreshDataSubscription;

  private MultiCheckPointDetailActivity activity;

  /**
   * Set from a function-code permission in initParmers; without it, plain item clicks open no
   * dialog.
   */
  private boolean modifyAuth;

  /**
   * Account id taken from the signed-in SCM user and sent with every list request.
   */
  private String lsid;

  // 防止重复请求
  private boolean isEditing;

  // 总数
  private int total;

  // 一键盘点提示文案
  private String dialogMsgStr;

  /**
   * The bundle keys written here must match the keys initParmers reads back.
   */
  public static Fragment newInstance(String checkPointStatus, PreCheckPointDetailResponse redata,
                                     CheckPointListBean order) {
    MultiCheckPointDetailFragment f = new MultiCheckPointDetailFragment();

    Bundle b = new Bundle();
    b.putString("scm_checkpoint_status", checkPointStatus);
    b.putSerializable("scm_precheckpointdetailresponse", redata);
    b.putSerializable("scm_checkpointlistbean", order);
    f.setArguments(b);
    return f;
  }

  @Override
  public void initParmers() {
    activity = (MultiCheckPointDetailActivity) getActivity();
    presenter = new MultiCheckPointDetailPresenter(this);
    lsid = SCMUserManager.getInstance().getAccount().getLsid();
    Bundle bundle = getArguments();
    if (bundle != null) {
      this.checkPointStatus = bundle.getString("scm_checkpoint_status");
      this.preCheckPointDetailResponse =
          (PreCheckPointDetailResponse) bundle.getSerializable("scm_precheckpointdetailresponse");
      this.order = (CheckPointListBean) bundle.getSerializable("scm_checkpointlistbean");
    }
    // The order argument must be present, because the adapter is built from the tab status and the
    // order's unit type.
    adapter = new GoodsItemAdapter(checkPointStatus, order.getUnittype());
    modifyAuth = CheckFcodes.isFcode("902104101", "102");

  }

  private Unbinder mBind;

  @Override
  public void initViews() {
    // The view is inflated via inject and bound here; mBind is released in releaseOnDestory.
    mBind = ButterKnife.bind(this, inject(R.layout.fragment_multicheckpoint_detail));
    swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);
    // Both the fail view's reload button and a tap on the empty view restart loading from page 1.
    initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
      @Override
      public void onClick(View v) {
        refreshData();
      }
    }, new IEmptyLayout.OnClickEmptyLayoutListener() {
      @Override
      public void onClick(View v) {
        refreshData();
      }
    });

    swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        refreshData();
      }
    });
  }

  @Override
  public void initValues() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    mRvGood.setLayoutManager(linearLayoutManager);
    mRvGood.setAdapter(adapter);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_scm_line));
    mRvGood.addItemDecoration(dividerItemDecoration);

    // An item click opens the count dialog only with edit permission, on the not-checked tab,
    // while no edit request is pending, and for a real position (-1 is skipped).
    adapter.setOnItemClickListener((ba, view, position) -> {
      if (modifyAuth) {
        if (checkPointStatus.equals("notcheck") && !isEditing) {
          if (position != -1) {
            GoodItem item = (GoodItem) ba.getItem(position);
            currentCheckPosition = position;
            showCheckPointDialog(item);
          }
        }
      }
    });

    // The recheck button opens the dialog without checking modifyAuth or isEditing.
    adapter.setOnItemChildClickListener((ba, view, position) -> {
      switch (view.getId()) {
        case R.id.tv_recheck:
          GoodItem item = (GoodItem) ba.getItem(position);
          currentCheckPosition = position;
          showCheckPointDialog(item);
          break;
        default:
          break;
      }
    });

    // Extra pages load only when the device is online and the order and mode have no offline
    // changes waiting to sync. Otherwise load-more is switched off and the refresh spinner is
    // stopped.
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        if (NetConnectionUtils.isNetWorkConn(BaseApplication.getAppContext())
            && !OfflineUtils.isNeedSynchronizationFoMode(order.getPcid(),
            preCheckPointDetailResponse.getModeid())) {
          onLoadMore();
        } else {
          adapter.setEnableLoadMore(false);
          swipeContainer.setRefreshing(false);
        }
      }
    }, mRvGood);

    setAuth();
    initRxBus();

    showLoadingView();
    // The first load runs with page still 1, so its result replaces the list.
    loadData();
  }

  /**
   * 权限
   */
  private void setAuth() {
    ACLogUtils.getInstants()
        .w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "setAuth", "", "",
            ACLogUtils.getInstants().getRequestParams());
    // The scan and one-key buttons are enabled by separate permission codes. The bottom bar that
    // holds them is shown only on the not-checked tab.
    mTvScanning.setEnabled(CheckFcodes.isFcode("902104101", "445"));
    mTvOnekey.setEnabled(
        CheckFcodes.isFcode("902104101", "444"));
    mLayoutBottom.setVisibility(checkPointStatus.equals("notcheck") ? View.VISIBLE : View.GONE);
  }

  /**
   * Any post of the refresh event reloads this tab from page 1. The swipeContainer check skips the
   * reload when views are not bound, and the subscription is cancelled in releaseOnDestory.
   */
  private void initRxBus() {
    // 刷新页面监听
    refreshDataSubscription =
        RxBus.getInstance().toSubscription("event_scm_cp_detail_refresh_data",
            new Action1<Object>() {
              @Override
              public void call(Object o) {
                if (swipeContainer != null) {
                  ACLogUtils.getInstants().w(getClass().getSimpleName(),
                      getFcodeAndDeleteSternSeparator(), "call", "RxBus通知刷新数据", "",
                      ACLogUtils.getInstants().getRequestParams());
                  refreshData();
                }
              }
            });
  }

  private void refreshData() {
    ACLogUtils.getInstants()
        .w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "refreshData", "",
            "", ACLogUtils.getInstants().getRequestParams());
    // Resetting page to 1 makes loadData send offset 0 and makes the success callback replace the
    // data.
    currentCheckPosition = 0;
    page = 1;
    swipeContainer.setRefreshing(true);
    loadData();
  }

  private void onLoadMore() {
    ACLogUtils.getInstants()
        .w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "onLoadMore", "",
            "", ACLogUtils.getInstants().getRequestParams());
    page++;
    loadData();
  }

  private void loadData() {
    ACLogUtils.getInstants()
        .w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "loadData", "", "",
            ACLogUtils.getInstants().getRequestParams());
    // The offset is the adapter's current size, not page times SIZE. For example, with 25 rows
    // loaded and 2 counted and removed, the next page requests offset 23, so no rows are skipped.
    presenter.listGoodItem(lsid, preCheckPointDetailResponse.getPcid(),
        preCheckPointDetailResponse.getModeid(), checkPointStatus, page == 1 ? 0 : adapter.getData().size(),
        SIZE);
  }

  @Override
  public void onlistGoodItemFailed(ErrorMsg em) {
    T.showShort(getContext(), em.getMsg());
    showFailView();
    if (swipeContainer != null) {
      swipeContainer.setRefreshing(false);
    }
  }

  @Override
  public void onlistGoodItemSuccessed(ListGoodItemResponse response) {
    if (swipeContainer != null && adapter != null) {
      swipeContainer.setRefreshing(false);
      List<GoodItem> datas = response.getData();
      // The list is replaced on page 1, and also when there is no network, so an offline reply
      // never appends to rows already shown.
      if (page == 1 || !NetConnectionUtils.isNetWorkConn(activity)) {
        // 刚进来、刷新或无网络时覆盖数据
        adapter.setNewData(datas);
      } else {
        adapter.addData(datas);
      }
      checkDatasLength(datas.size());
      updateUI(response.getAlreadyCheckTotal(), response.getNotCheckTotal());
      // total comes from the last successful response and is later passed to the activity when
      // one-key counting switches tabs.
      total = Integer.parseInt(response.getTotal());
    }
  }

  /**
   * 判断是否还可以加载更多
   */
  private void checkDatasLength(int size) {
    ACLogUtils.getInstants()
        .w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(), "checkDatasLength",
            "判断是否还可以加载更多", "",
            ACLogUtils.getInstants().getRequestParams("size", size));
    // A short page marks the end: 25 rows keeps load-more active, while 12 rows ends it.
    if (size < SIZE) {
      adapter.loadMoreEnd(true);
    } else {
      adapter.loadMoreComplete();
    }
  }

  private void updateUI(String alreadyCheckTotal, String notCheckTotal) {
    ACLogUtils.getInstants().w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
        "updateUI", "更新数量UI", "", ACLogUtils.getInstants()
            .getRequestParams("alreadyCheckTotal", alreadyCheckTotal, "notCheckTotal",
                notCheckTotal));
    // The choice between the empty view and the real view rests on the adapter's item count after
    // the new data was applied.
    if (adapter.getItemCount() == 0) {
      showEmptyView();
    } else {
      showRealView();
    }
    // 展示数据量
    if (activity != null) {
      activity.updateNumber(alreadyCheckTotal, notCheckTotal);
    }
  }

  /**
   * 盘点商品弹窗
   */
  private void showCheckPointDialog(GoodItem item) {
    ACLogUtils.getInstants()
        .w(getClass().getSimpleName(), getFcodeAndDeleteSternSeparator(),
            "showCheckPointDialog", "展示item对应的弹窗", "",
            ACLogUtils.getInstants().getRequestParams("item", getGson().toJson(item)));
    // The last flag is true when the row is not the last one loaded: with 5 rows, position 3 gives
    // true and position 4 gives false.
    CheckPointDialog.getInstance()
        .notifyData(item, getActivity(), this, checkPointStatus, order,
            currentCheckPosition < adapter.getData().size() - 1);
  }

  @Override
  public void onSubmit(GoodItem goodItem) {
    // Submit shows a progress dialog and sends with isContinue false. Both paths compute the
    // item's count amount against the order first and set isEditing, which blocks new item clicks
    // until a result arrives.
    MyProgressDialog.show(getContext());
    CheckPointAamountUtil.calculateCheckPointAamount(goodItem, order);
    isEditing = true;
    presenter.editItem(preCheckPointDetailResponse.getPcid(), preCheckPointDetailResponse.getModeid(),
        goodItem, false);
  }

  @Override
  public void onContinue(GoodItem goodItem) {
    // Continue sends the same edit without a progress dialog and with isContinue true, so the
    // success handler moves on to the next row.
    CheckPointAamountUtil.calculateCheckPointAamount(goodItem, order);
    isEditing = true;
    presenter.editItem(preCheckPointDetailResponse.getPcid(), preCheckPointDetailResponse.getModeid(),
        goodItem, true);
  }

  @Override
  public void oneditItemFailed(ErrorMsg em) {
    MyProgressDialog.dismiss();
    T.showShort(getContext(), em.getMsg());
    isEditing = false;

    // 失败则重置提交按钮
    CheckPointDialog.getInstance().resetButton();
    // 操作失败，重刷数据
    refreshData();
  }

  @Override
  public void oneditItemSuccess(boolean isContinue) {
    MyProgressDialog.dismiss();

    // 只有未盘状态才有的移除
    if (checkPointStatus != null && checkPointStatus.equals("notcheck")) {
      if (currentCheckPosition < adapter.getData().size() && currentCheckPosition >= 0) {
        // 移除当前盘点对象
        adapter.remove(currentCheckPosition);
        // 判断是否有数据
        if (adapter.getData().size() <= 0) {
          showEmptyView();
          // 清空记录，并关闭弹窗
          currentCheckPosition = 0;
          CheckPointDialog.getInstance().checkPointDialogDismiss();
        }
        // 统计已经盘点和未盘点数量UI变化
        if (activity != null) {
          activity.updateNumberCheckOne();
        }
        // 如果是继续盘点
        if (isContinue) {
          // 判断当前集合内的元素数量是否大于要展示的元素索引。比如：移除后原本是3个，有一条在盘点中，索引就是0，1，2/共3条数据。总数小于索引代表没有数据了
          if (adapter.getData().size() > currentCheckPosition && currentCheckPosition >= 0) {
            // 继续盘点，获取下一个数据
            showCheckPointDialog(adapter.getData().get(currentCheckPosition));
          } else {
            // 索引越界清空记录，并关闭弹窗
            currentCheckPosition = 0;
            CheckPointDialog.getInstance().checkPointDialogDismiss();
          }
        } else {
          // 清空记录，并关闭弹窗
          currentCheckPosition = 0;
          CheckPointDialog.getInstance().checkPointDialogDismiss();
        }
      } else {
        // 清空记录，并关闭弹窗
        currentCheckPosition = 0;
        CheckPointDialog.getInstance().checkPointDialogDismiss();
      }

    } else {
      // 已盘状态不用移除，只更新UI
      // 更新当前盘点对象
      adapter.notifyItemChanged(currentCheckPosition);
      // 编辑成功后，页面立即（已盘状态下）显示下一条要盘点对象。
      currentCheckPosition++;
      // 判断当前集合内的元素数量是否大于要展示的元素索引
      if (adapter.getData().size() > currentCheckPosition) {
        // 继续盘点，获取下一个数据
        showCheckPointDialog(adapter.getData().get(currentCheckPosition));
      } else {
        CheckPointDialog.getInstance().checkPointDialogDismiss();
      }
    }

    // Cleared only after the next dialog or dismissal has been decided, so clicks stay blocked
    // during that step.
    isEditing = false;
  }

  /**
   * Scan opens the capture screen with the order, the detail and scan_type 1. One-key first asks
   * the presenter for the expected-value message; the confirmation dialog appears only in
   * onExpectedSuccess.
   */
  @OnClick({R.id.tv_scanning, R.id.tv_onekey})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_scanning:
        ACLogUtils.getInstants().w(getClass().getSimpleName(),
            getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_scanning", "",
            ACLogUtils.getInstants()
                .getRequestParams("order", getGson().toJson(order), "preCheckPointDetailResponse",
                    preCheckPointDetailResponse, "CHECKPOINT", 1));
        // 盘点扫描
        Intent intent = new Intent(getContext(), SCMCaptureActivity.class);
        intent.putExtra("scm_checkpointlistbean", order);
        intent.putExtra("scm_precheckpointdetailresponse", preCheckPointDetailResponse);
        intent.putExtra("scan_type", 1);
        startActivity(intent);
        break;
      case R.id.tv_onekey:
        presenter.expected(preCheckPointDetailResponse.getPcid(),
            preCheckPointDetailResponse.getModeid());
        break;
    }
  }

  /**
   * 一键盘点原本就是期望值，弹窗提示而已
   */
  private void showExpectedDialog() {
    ACLogUtils.getInstants().w(getClass().getSimpleName(),
        getFcodeAndDeleteSternSeparator(), "onViewClicked", "点击tv_onekey", "",
        ACLogUtils.getInstants().getRequestParams());
    // Only the confirm button sends the one-key edit, which sets every not-yet-counted item's
    // count to the system quantity; cancel sends nothing.
    DialogUtils.showCustomMessageDialog(getContext(), "提示", dialogMsgStr, "取消", "确定",
        new DialogUtils.OnButtonClickListener() {
          @Override
          public void onConfirmButtonClick() {
            ACLogUtils.getInstants().w(getClass().getSimpleName(),
                getFcodeAndDeleteSternSeparator(), "onConfirmButtonClick",
                "确定所有未盘货品的盘点数量等于系统数量", "", ACLogUtils.getInstants().getRequestParams());
            // 一键盘点确定
            MyProgressDialog.show(getContext());
            presenter.oneKeyEditItem(preCheckPointDetailResponse.getPcid(),
                preCheckPointDetailResponse.getModeid());
          }
        });
  }

  @Override
  public void onOneKeyEditItemFailed(ErrorMsg em) {
    MyProgressDialog.dismiss();
    DialogUtils.showSingleButtonDialog(getContext(), em.getMsg(), "确定");
  }

  @Override
  public void onOneKeyEditItemSuccess() {
    MyProgressDialog.dismiss();
    // 一键盘点成功后切换至已盘Tab
    activity.selectCheckedTab(total);
    adapter.setNewData(null);
    showEmptyView();
  }

  @Override
  public void onClickable(int viewId) {}

  @Override
  public void onExpectedSuccess(String dialogMsgStr) {
    MyProgressDialog.dismiss();
    this.dialogMsgStr = dialogMsgStr;
    showExpectedDialog();
  }

  @Override
  public void onExpectedFailed(ErrorMsg em) {
    MyProgressDialog.dismiss();
    this.dialogMsgStr = "";
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // 加空判断
    if (isVisibleToUser) {
      if (checkPointStatus != null && checkPointStatus.equals("alreadycheck")) {
        refreshData();
      }
    }
  }

  @Override
  public void releaseOnDestory() {
    if (mBind != null) {
      mBind.unbind();
    }
    if (refreshDataSubscription != null) {
      refreshDataSubscription.unsubscribe();
    }
  }

}
