/*
 * Shows one sort order's goods lines as a paged, pull-to-refresh list with pinned group headers,
 * filtered by shop and depot through a side popup. initParmers reads the arguments and creates the
 * presenter, and initViews wires the views. Every reload goes through refreshData, which resets
 * the selection and paging and then calls toLoadData. toLoadData asks the presenter for one page
 * of lines and for the store list, and the presenter answers through the view callbacks, which
 * fill the adapter, the load-more footer and the total. The fields page/start, lsid/ldid and
 * lgid/ldsid/status hold the request state that these steps share.
 */
package com.alrinor.bravanix.module.sortout.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.sortout.adapter.CenterGoodsDatasAdapter;
import com.alrinor.bravanix.module.sortout.bean.ShopListBean;
import com.alrinor.bravanix.module.sortout.bean.SortDataByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortDepotBean;
import com.alrinor.bravanix.module.sortout.bean.SortGoodsByGoodTypeBean;
import com.alrinor.bravanix.module.sortout.bean.SortShopBean;
import com.alrinor.bravanix.module.sortout.listener.OnRecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.listener.RecyclerItemClickListener;
import com.alrinor.bravanix.module.sortout.presenter.SortDataByGoodTypePresenter;
import com.alrinor.bravanix.module.sortout.view.ISortDataByGoodTypeView;
import com.alrinor.bravanix.module.sortout.view.SortOutEditDetailListActivity;
import com.alrinor.bravanix.module.sortout.widget.PinnedHeaderDecoration;
import com.alrinor.bravanix.module.sortout.widget.SelectWareHousePopupWindow;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.TotalDataLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.datacontent.IFailLayout;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the presenter's view and as the row-touch listener; the presenter is only created in
 * initParmers, so no load may run before that call.
 */
public class CenterGoodsDatasFragment extends BaseOAFragment_V4
		implements ISortDataByGoodTypeView, OnRecyclerItemClickListener {

	/**
	 * Argument keys written by newInstance and read back in initParmers.
	 */
	public static final String SCM_SO_SORT_LDSID_INTENT = "scm_so_sort_ldsid_intent";
	public static final String SCM_SO_SORT_STATUS_INTENT = "scm_so_sort_status_intent";

	@BindView(R.id.tv_sort_shop_select)
	TextView tvSortShopSelect;
	@BindView(R.id.iv_sort_shop_select)
	ImageView ivSortShopSelect;
	@BindView(R.id.iv_sort_shop_select_clear)
	ImageView ivSortShopSelectClear;
	@BindView(R.id.rv_pro_receive)
	RecyclerView recyclerView;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipeContainer;
	@BindView(R.id.layout_total)
	TotalDataLayout totalDataLayout;
	Topbar topbar;
	Unbinder unbinder;
	protected SortDataByGoodTypePresenter presenter;

	/**
	 * Page size, used both as the request limit and as the test for the last page in
	 * onListSortDataSuccess.
	 */
	private final int LIMIT = 10;
	/**
	 * Paging is 1-based and start is the row offset (page - 1) * LIMIT, so page 3 gives start 20.
	 */
	private int page = 1;
	private int start = 0;
	/**
	 * Shop and depot filters sent with each list request; an empty string means all shops or all
	 * depots.
	 */
	private String lsid;
	private String ldid;
	protected String sortType = "0";
	public CenterGoodsDatasAdapter sortDataAdapter;
	Subscription refreshDataSubscription;
	private SelectWareHousePopupWindow popup;
	private BaseQuickAdapter<MultiItemEntity, BaseViewHolder> selectShopPopAdapter;
	protected String status;
	private ShopListBean mShopListBean;
	/**
	 * Goods id, set only by toListSortDataByGood; when status is "4", toLoadData refuses to load
	 * without it.
	 */
	private String lgid;
	private String ldsid;
	private LinearLayoutManager linearLayoutManager;
	/**
	 * Target position and flag for the second step of a scroll that smoothMoveToPosition could not
	 * finish in one pass.
	 */
	private int mToPosition;
	private boolean mShouldScroll;
	private SortOutEditDetailListActivity.SortOptionListener sortOptionListener;

	/**
	 * Pending shop and depot picks in the popup; they are fed back through setPopupWindowData when
	 * the popup is redrawn.
	 */
	private String lsId;// 点击的门店id
	private String mChildSelectId; // 点击的仓库id;

	public CenterGoodsDatasFragment() {
	}

	/**
	 * Stores the order id and status as arguments, so they survive the fragment being re-created.
	 */
	public static CenterGoodsDatasFragment newInstance(String ldsid, String status) {
		CenterGoodsDatasFragment sortDataByGoodTypeFragment = new CenterGoodsDatasFragment();
		Bundle bundle = new Bundle();
		bundle.putString(SCM_SO_SORT_LDSID_INTENT, ldsid);
		bundle.putString(SCM_SO_SORT_STATUS_INTENT, status);
		sortDataByGoodTypeFragment.setArguments(bundle);
		return sortDataByGoodTypeFragment;
	}

	public void setSortOptionListener(SortOutEditDetailListActivity.SortOptionListener sortOptionListener) {
		this.sortOptionListener = sortOptionListener;
	}

	@Override
	public void initParmers() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			this.ldsid = bundle.getString(SCM_SO_SORT_LDSID_INTENT);
			this.status = bundle.getString(SCM_SO_SORT_STATUS_INTENT);
		}
		presenter = new SortDataByGoodTypePresenter(this);
		// The stored sort type replaces the default "0" only when it is non-empty.
		if (!TextUtils.isEmpty(SharedPreferencesUtils.getInstans(getContext()).getSortType())) {
			sortType = SharedPreferencesUtils.getInstans(getContext()).getSortType();
		}
	}

	@Override
	public void initViews() {
		// Binds only once, so a repeated initViews call does not inflate the layout a second time.
		if (unbinder == null) {
			unbinder = ButterKnife.bind(this, inject(R.layout.sort_data_by_good_type_fragment));
		}
		// The cast requires the host to be a BaseOAFragmentActivity; any other host throws
		// ClassCastException here.
		topbar = ((BaseOAFragmentActivity) getActivity()).getTopbar();
		totalDataLayout.showTotalBox();
		totalDataLayout.getIvSearch().setVisibility(View.GONE);
		ivSortShopSelectClear.setOnClickListener(this);
		ivSortShopSelect.setOnClickListener(this);

		initDefaultShopAndDepotSelect();
		initRefreshLayout();
		// The reload button on the failure layout reloads with the progress dialog shown.
		initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
			@Override
			public void onClick(View view) {
				refreshData(true);
			}
		});
		initRecyclerView();
	}

	/**
	 * Clears the filter to all shops and depots and puts back the default title;
	 * appendTitleWithShopSelect appends to this text, so it must be called first or the names
	 * would pile up.
	 */
	private void initDefaultShopAndDepotSelect() {
		lsid = "";
		ldid = "";
		if (tvSortShopSelect != null) {
			tvSortShopSelect.setText("门店&仓库");
		}
		if (ivSortShopSelectClear != null) {
			ViewUtils.setGone(ivSortShopSelectClear);
		}
	}

	/**
	 * With no shop and depot picked, the title becomes "门店&仓库  全部门店 > 全部仓库", and the clear button
	 * is shown so the filter can be dropped.
	 */
	private void appendTitleWithShopSelect(String shopName, String depotName) {
		if (tvSortShopSelect != null) {
			StringBuffer stringBuffer = new StringBuffer(tvSortShopSelect.getText()).append("  ")
					.append(shopName).append(" > ").append(depotName);
			tvSortShopSelect.setText(stringBuffer);
		}
		if (ivSortShopSelectClear != null) {
			ViewUtils.setVisible(ivSortShopSelectClear);
		}
	}

	private void initRefreshLayout() {
		swipeContainer.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
				android.R.color.holo_orange_light, android.R.color.holo_green_light);
		swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull refresh skips the progress dialog, because the swipe spinner already
				// shows progress.
				refreshData(false);
			}
		});
	}

	private void initRecyclerView() {
		// The adapter must exist before setAdapter and the calls below it; subclasses can override
		// initAdapter to supply a different one.
		initAdapter(false);
		linearLayoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(sortDataAdapter);
		sortDataAdapter.setOrderStatus(status);
		if ("2".equals(status)) {
			sortDataAdapter.setShowEditBg("2".equals(status));
		}
		// 视图类型 1、2 的条目作为悬停头部
		PinnedHeaderDecoration pinnedHeaderDecoration = new PinnedHeaderDecoration();
		pinnedHeaderDecoration.setPinnedTypeHeader(1, 2);
		// Both creators return true, so every row of type 1 or 2 can become the pinned header.
		pinnedHeaderDecoration.registerTypePinnedHeader(1,
				new PinnedHeaderDecoration.PinnedHeaderCreator() {
					@Override
					public boolean create(RecyclerView parent, int adapterPosition) {
						return true;
					}
				});
		pinnedHeaderDecoration.registerTypePinnedHeader(2,
				new PinnedHeaderDecoration.PinnedHeaderCreator() {
					@Override
					public boolean create(RecyclerView parent, int adapterPosition) {
						return true;
					}
				});
		recyclerView.addItemDecoration(pinnedHeaderDecoration);
		recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, this));
		// Finishes the two-step scroll: when the first scroll toward a position below the screen
		// stops, it runs again, and the target, now visible, is moved to the top.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
					mShouldScroll = false;
					smoothMoveToPosition(recyclerView, mToPosition);
				}
			}
		});
		sortDataAdapter.setEnableLoadMore(true);
		sortDataAdapter.disableLoadMoreIfNotFullPage(recyclerView);// 当不满一页时，是否打开LoadMore
		sortDataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadMoreData();
			}
		}, recyclerView);
		sortDataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The replenish button passes that row's apply amount to the host; the cast means
				// this branch needs a SortOutEditDetailListActivity host, while the other branch
				// checks the type first.
				if (view.getId() == R.id.tv_sorting_replenishment) {

					if (getActivity() != null) {
						SortDataByGoodTypeBean sortDataByGoodTypeBean =
								sortDataAdapter.getData().get(position);
						((SortOutEditDetailListActivity) getActivity()).toSortReplenish(sortDataByGoodTypeBean.getApplyamount());
					}
				}else{
					FragmentActivity activity = CenterGoodsDatasFragment.this.getActivity();

					if (activity instanceof SortOutEditDetailListActivity) {
						MultiItemEntity multiItemEntity = sortDataAdapter.getItem(position);
						if (multiItemEntity != null) {
							((SortOutEditDetailListActivity) activity).showSoftware(((SortDataByGoodTypeBean)multiItemEntity).getApplyamount());
						}
					}
				}
			}
		});
	}

	/**
	 * Hook for subclasses; the base list is built with the edit background off.
	 */
	protected void initAdapter(boolean isShowEditBg) {
		sortDataAdapter = new CenterGoodsDatasAdapter(isShowEditBg);
	}

	@Override
	public void initValues() {
		initRxBus();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * Any post of "event_scm_so_refresh_data" on the RxBus triggers a full reload with the dialog;
	 * the subscription is dropped in releaseOnDestory.
	 */
	private void initRxBus() {
		refreshDataSubscription = RxBus.getInstance().toSubscription("event_scm_so_refresh_data",
				new Action1<Object>() {
					@Override
					public void call(Object o) {
						refreshData(true);
					}
				});

	}

	/**
	 * The selection is reset before the load so that onDefaultClickForRecycler reselects from a
	 * known position once page 1 arrives.
	 */
	protected void refreshData(boolean cleanFrame) {
		resetSelectedPosition();
		resetPage();
		toLoadData(cleanFrame);
	}

	protected void onRequestSortTypeChange(String sortType) {
		this.sortType = sortType;
		refreshData(true);
	}

	private void loadMoreData() {
		subPage();
		toLoadData(false);
	}

	/**
	 * Advances the page before the request is sent; onListSorDataFailed steps it back if that page
	 * fails.
	 */
	private void subPage() {
		page++;
		start = (page - 1) * LIMIT;
	}

	private void resetPage() {
		page = 1;
		start = (page - 1) * LIMIT;
	}

	private void toLoadData(boolean cleanFrame) {
		if (cleanFrame) {
			MyProgressDialog.show(getContext());
		}
		// With status "4" and no goods id, it reports an error through the failure callback
		// without making a request; that path also closes the dialog opened above.
		if (TextUtils.isEmpty(lgid) && "4".equals(status)) {
			onListSorDataFailed(new ErrorMsg("数据错误"));
			return;
		}
		presenter.listSortData(status,ldsid, lgid, lsid, ldid, sortType, LIMIT, start, page);
		// The store list is fetched again on every load, so the popup's data follows the current
		// order id and status.
		presenter.fetchListStore(ldsid, status);
	}

	protected void updateUI() {
		MyProgressDialog.dismiss();
		if (swipeContainer != null && swipeContainer.isRefreshing()) {
			swipeContainer.setRefreshing(false);
		}
		// The empty view is chosen by the adapter's total row count, not by the size of the last
		// page.
		if (sortDataAdapter.getData().size() <= 0) {
			showEmptyView();
		} else {
			showRealView();
		}
	}

	/**
	 * Only the count is shown; the unit code and unit name are not used here.
	 */
	protected void updateTotal(int totalNum, String unitCode, String unitName) {
		if (totalDataLayout != null) {
            //计数
			totalDataLayout.setTotal(totalNum);
		}
	}

	@Override
	public void onItemClick(View view, int position) {

		// A tap only marks the row as selected in the adapter.
		sortDataAdapter.setSelectedPosition(position);
	}

	@Override
	public void onItemLongClick(View view, int position) {

	}

	@Override
	public void releaseOnDestory() {
		if (unbinder != null) {
			unbinder.unbind();
		}
		if (refreshDataSubscription != null) {
			refreshDataSubscription.unsubscribe();
		}
	}

	@Override
	public void onClickable(int viewId) {
		// 弹出选择仓库弹窗
		if (viewId == R.id.iv_sort_shop_select) {
			showSelectShopPop();
		} else if (viewId == R.id.iv_sort_shop_select_clear) {
			// 清除选中仓库条件
			initDefaultShopAndDepotSelect();
			refreshData(true);
		}
	}

	//仓库筛选
	private void showSelectShopPop() {
		initListPopAdapter();
		popup = new SelectWareHousePopupWindow.Builder(getContext()).setAdapter(selectShopPopAdapter)
				.setOutsideTouchable(false).setFocusable(true)
				.setWidth(ScreenUtils.getScreenWidth(getContext()) / 3).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
				.setDecorationDrawableRes(R.color.c123)
				.setOnOkListener(new SelectWareHousePopupWindow.OnBtnCkiclListener() {
					@Override
					public void onConfirmListener(SortShopBean shop, SortDepotBean depot) {
						initDefaultShopAndDepotSelect();
						appendTitleWithShopSelect(shop == null ? "全部门店" : shop.getLsname(),
								depot == null ? "全部仓库" : depot.getLdname());
						// A null shop or depot from the popup means all, which is sent as an empty
						// id.
						lsid = shop == null ? "" : shop.getLsid();
						ldid = depot == null ? "" : depot.getLdid();
						refreshData(true);
					}

					@Override
					public void onCancelListener() {
						// Cancel (重置) drops the shop and depot filter with its title and the
						// pending popup picks, redraws the popup from the stored shop list and
						// reloads every depot's lines.
						initDefaultShopAndDepotSelect();
						if (popup != null) {
							popup.clearSelect();
							mChildSelectId = "";
							lsId = "";
						}
						setPopupWindowData();
						refreshData(true);
					}
				}).build();
		// The popup lists stores only after ListStoresOnSucceed has stored mShopListBean; until
		// then it stays empty.
		setPopupWindowData();
		// The showAsDropDown overload with a gravity argument exists from KitKat, so older devices
		// use the plain anchor form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			popup.showAsDropDown(ivSortShopSelect, 0, -100, Gravity.TOP);
		} else {
			popup.showAsDropDown(ivSortShopSelect);
		}

		// A child click only records the pending pick, which setPopupWindowData applies again when
		// the popup is redrawn.
		popup.setOnChildClickListener(new SelectWareHousePopupWindow.OnChildItemClickListener() {
			@Override
			public void onChildItemClickListener(String parentId, String childId) {
				mChildSelectId = childId;
				lsId = parentId;
			}
		});
	}

	/**
	 * 设置选中的仓库数据
	 */
	private void setPopupWindowData() {
		if (mShopListBean != null) {
			popup.setSelectGroupList(mShopListBean);
			popup.setChildSelectId(lsId, mChildSelectId);
		}
	}

	/**
	 * One adapter shows shops or depots in turn: a shop tap asks the presenter for that shop's
	 * depots, and onListDepotSuccess then replaces the rows with depots.
	 */
	private void initListPopAdapter() {
		selectShopPopAdapter = new BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(
				R.layout.sort_select_shop_item_blue) {
			@Override
			protected void convert(BaseViewHolder helper, MultiItemEntity item) {
				if (item instanceof SortShopBean) {
					helper.setText(R.id.tv_selected_shop, ((SortShopBean) item).getLsname());
				} else if (item instanceof SortDepotBean) {
					helper.setText(R.id.tv_selected_shop, ((SortDepotBean) item).getLdname());
				}
			}
		};

		selectShopPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				MultiItemEntity multiItemEntity = selectShopPopAdapter.getItem(position);
				if (multiItemEntity instanceof SortShopBean) {
					SortShopBean sortShopBean = (SortShopBean) multiItemEntity;
					popup.setSelectShop(sortShopBean);
					presenter.listDepot(sortShopBean.getLsid());
				} else if (multiItemEntity instanceof SortDepotBean) {
					popup.setSelectDepot((SortDepotBean) multiItemEntity);
				}
			}
		});
	}

	@Override
	public void onListSorDataFailed(ErrorMsg msg) {
		// A failed load-more rolls the page back and is reported on the adapter's footer; any
		// other failure shows a dialog.
		if (sortDataAdapter.isLoading()) {
			// Steps back the page that failed, so a later load-more asks for the same page again;
			// for example page 3 goes back to page 2, start 10.
			page--;
			start = (page - 1) * LIMIT;
			sortDataAdapter.loadMoreFail();
		} else {
			onFailedShowToast(msg);
		}
	}

	/**
	 * Page 1 replaces the rows and applies the selection again; later pages append. The adapter's
	 * load-more state is set from the size of this page.
	 */
	@Override
	public void onListSortDataSuccess(List<SortDataByGoodTypeBean> list, int size, int total, String unitCode,
			String unitName) {
		if (page == 1) {
			sortDataAdapter.setNewData(list);
			onDefaultClickForRecycler();
		} else {
			sortDataAdapter.addData(list);
		}
		// A short page ends paging; for example, 7 rows against a LIMIT of 10 means no more pages
		// are requested.
		if (size < LIMIT) {
			sortDataAdapter.loadMoreEnd();
		} else {
			sortDataAdapter.loadMoreComplete();
		}
		// With no shop filter and a total of zero, the host is told through onSortClear.
		if (TextUtils.isEmpty(lsid) && total <= 0) {
			onSortClear();
		}
		updateUI();
		updateTotal(total, unitCode, unitName);
	}

	private void onSortClear() {
		if (sortOptionListener != null) {
			sortOptionListener.onSortClear();
		}
	}

	@Override
	public void onListShopFailed(ErrorMsg msg) {
		onFailedShowToast(msg);
	}

	/**
	 * Puts a "全部门店" entry with an empty id at index 0, so a null list still leaves one row to
	 * choose.
	 */
	@Override
	public void onListShopSuccess(List<SortShopBean> list, int total) {
		List<MultiItemEntity> entityList = new ArrayList<MultiItemEntity>();
		if (list != null) {
			entityList.addAll(list);
		}
		addDefaultShop(entityList);
		selectShopPopAdapter.setNewData(entityList);
	}

	@Override
	public void onListDepotFailed(ErrorMsg msg) {
		onFailedShowToast(msg);
	}

	@Override
	public void onListDepotSuccess(List<SortDepotBean> list, int total) {
		List<MultiItemEntity> entityList = new ArrayList<MultiItemEntity>();
		if (list != null) {
			entityList.addAll(list);
		}
		// Puts "全部仓库" with an empty id first, the choice that confirms as no depot filter.
		addDefaultDepot(entityList);
		selectShopPopAdapter.setNewData(entityList);
	}

	/**
	 * 查询门店数据网络请求成功回调
	 *
	 * @param mShopListBean
	 */
	@Override
	public void ListStoresOnSucceed(ShopListBean mShopListBean) {
		// Kept for setPopupWindowData, which redraws the popup from it.
		this.mShopListBean = mShopListBean;
	}

	/**
	 * 查询门店数据网络请求失败回调
	 *
	 * @param msg
	 */
	@Override
	public void ListStoresOnFailed(ErrorMsg msg) {
	}

	/**
	 * Stops the swipe spinner and closes the dialog before showing the message, so no progress
	 * indicator is left running behind it.
	 */
	private void onFailedShowToast(ErrorMsg msg) {
		if (swipeContainer != null && swipeContainer.isRefreshing()) {
			swipeContainer.setRefreshing(false);
		}
		MyProgressDialog.dismiss();
		DialogUtils.showSingleButtonDialog(getContext(), msg.getMsg(), "确认");
	}

	/**
	 * With a bean, the goods id and order id both come from it and the ldsid argument is ignored;
	 * without one, the previous goods id is kept. Either way it reloads from page 1.
	 */
	public void toListSortDataByGood(SortGoodsByGoodTypeBean typeBean, String ldsid, String status) {
		if (typeBean != null) {
			lgid = typeBean.getLgid();
			this.ldsid = typeBean.getLdsid();
		} else {
			this.ldsid = ldsid;
		}

		this.status = status;
		refreshData(true);
	}

	//门店
	private void addDefaultShop(List<MultiItemEntity> entityList) {
		entityList.add(0, getDefaultSortShopBean());
	}

	//仓库
	private void addDefaultDepot(List<MultiItemEntity> entityList) {
		entityList.add(0, getDefaultSortDepotBean());
	}

	private void resetSelectedPosition() {
		if (sortDataAdapter != null) {
			sortDataAdapter.resetSelectedPosition();
		}
	}

	/**
	 * Applies the adapter's selected position again after a page-1 reload; after refreshData this
	 * is the position that resetSelectedPosition left.
	 */
	protected void onDefaultClickForRecycler() {
		onItemClick(recyclerView.getChildAt(sortDataAdapter.getSelectedPosition()),
				sortDataAdapter.getSelectedPosition());
	}

	@NonNull
	private SortShopBean getDefaultSortShopBean() {
		SortShopBean sortShopBean = new SortShopBean();
		sortShopBean.setLsname("全部门店");
		sortShopBean.setLsid("");
		return sortShopBean;
	}

	@NonNull
	private SortDepotBean getDefaultSortDepotBean() {
		SortDepotBean sortDepotBean = new SortDepotBean();
		sortDepotBean.setLdname("全部仓库");
		sortDepotBean.setLdid("");
		return sortDepotBean;
	}

    int minPostion=-1;
    /**
     * The distance starts at 100000, so a row is picked only when it lies within that distance of
     * the requested weight.
     */
    double chazhi=100000;
    /**
     * 滚动到申请量与给定重量最接近的条目并选中
     *
     * @param needCount 给定重量
     *
     */
    public void toRecommendedWeight(double needCount) {
        if (sortDataAdapter != null) {
            List<SortDataByGoodTypeBean> data = sortDataAdapter.getData();
            for (int i=0;i<data.size();i++){
                SortDataByGoodTypeBean datum = data.get(i);
                double aDouble = Double.parseDouble(datum.getApplyamount());
                //chazhi 大于 差值
                if (chazhi>Math.abs(aDouble-needCount)){
                    //则重置差值
                    chazhi=Math.abs(aDouble-needCount);
                    //保存下 当前最接近的角标位置
                    minPostion=i;
                }
            }
            if (minPostion!=-1){
                smoothMoveToPosition(recyclerView,minPostion);
            }else {
                smoothMoveToPosition(recyclerView,0);
            }
            //初始值
            chazhi=100000;
        }
    }

	/**
	 * Chooses the scroll by where the target lies against the visible rows. A visible target is
	 * scrolled by its top offset, which puts it at the top. A target below the screen can only be
	 * brought into view, so mToPosition and mShouldScroll are set for the scroll listener to
	 * finish the move. In every case the target ends up selected.
	 */
	private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
		// 第一个可见位置
		int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
		// 最后一个可见位置
		int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
		if (position < firstItem) {
			// 第一种可能:跳转位置在第一个可见项之前
			mRecyclerView.smoothScrollToPosition(position);
		} else if (position <= lastItem) {
			// 第二种可能:跳转位置在第一个可见项之后，且在最后一个可见项之前
			int movePosition = position - firstItem;
			// Guards the child index so getChildAt cannot return null when the layout positions
			// and the child count disagree.
			if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
				int top = mRecyclerView.getChildAt(movePosition).getTop();
				mRecyclerView.smoothScrollBy(0, top);
			}
		} else {
			// 第三种可能:跳转位置在最后可见项之后
			mRecyclerView.smoothScrollToPosition(position);
			mToPosition = position;
			mShouldScroll = true;
		}
		sortDataAdapter.setSelectedPosition(position);
	}
}
