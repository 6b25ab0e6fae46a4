/*
 * Shows the food records of one status tab as a list and reloads them through the presenter using
 * a filter. onCreate reads the tab's status from the arguments, registers for EventBus and builds
 * a blank filter carrying that status. It loads at once only for status "1". Other tabs load when
 * the host calls updateData or a SaveFoodRecordEvent arrives, since lazyLoadData does nothing.
 * Results replace the adapter's data and push the total count to the host FoodRecordListActivity.
 * Tapping a record opens FoodRecordDetailActivity, and the host reads checked records through
 * getCheckedDataList.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerLazyLoadBaseFragment;
import cn.zalsafen.alrinor.food_record.R;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordListFragmentContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.presenter.FoodRecordListFragmentPresenter;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordDetailActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.activity.FoodRecordListActivity;
import cn.zalsafen.alrinor.food_record.mvp.view.adapter.FoodRecordListAdapter;
import cn.zalsafen.alrinor.food_record.mvp.view.event.SaveFoodRecordEvent;
import cn.zalsafen.alrinor.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodRecordListFragment extends DaggerLazyLoadBaseFragment<FoodRecordListFragmentPresenter>
        implements FoodRecordListFragmentContract.View {

    private static final String STATUS = "status";
    /**
     * Tab status taken from the arguments; it is written onto every filter this fragment sends.
     */
    public String mStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    //列表数据
    private FoodRecordListAdapter mFoodRecordListAdapter;
    private List<Integer> mDataList = new ArrayList<>();

    /**
     * Current filter, reused for every reload; it is created in onCreate before the first load.
     */
    private FilterFoodRecordListBean mFilterFoodRecordListBean;

    @Override
    public View layoutId(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_food_record_list, viewGroup, false);
    }

    @Override
    public void initData(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStatus = bundle.getString(STATUS);
        }
        // Registered here and unregistered in onDestroy, so save events keep reloading the list
        // until the fragment is destroyed.
        EventBus.getDefault().register(this);

        // The six empty strings leave every other filter field blank, matching what updateData
        // does on reset.
        if (mFilterFoodRecordListBean == null) {
            mFilterFoodRecordListBean = new FilterFoodRecordListBean(mStatus, "",
                    "", "", "", "", "");
        }
        // Only status "1" loads on creation; if no presenter is injected by then, loadData skips
        // the request.
        if ("1".equals(mStatus)) {
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFoodRecordListAdapter = new FoodRecordListAdapter(R.layout.item_food_record_list, getContext());
        mFoodRecordListAdapter.setOrderState(mStatus);
        mFoodRecordListAdapter.setOnItemClickListener((adapter, view, position) -> {
            FoodRecordListBean foodRecordListBean = mFoodRecordListAdapter.getData().get(position);

            Bundle bundle = new Bundle();
            // The detail screen receives the record's own status under "OrderState", not the tab
            // status.
            bundle.putString("pwid", foodRecordListBean.getPwid());
            bundle.putString("OrderState", foodRecordListBean.getStatus());
            startActivity(new Intent(getContext(), FoodRecordDetailActivity.class).putExtras(bundle));
        });
        recyclerView.setAdapter(mFoodRecordListAdapter);
    }

    public void loadData() {
        // Skips the request when no presenter has been injected.
        if (presenter != null) {
            presenter.loadFoodRecordList(mFilterFoodRecordListBean);
        }
    }

    public static FoodRecordListFragment getInstance(String status) {
        FoodRecordListFragment fragment = new FoodRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStartWithPresenter() {
        LoadingDialog.show(getContext());
    }

    @Override
    public void onCompleteWithPresenter() {
        LoadingDialog.dismiss();
    }

    /**
     * Returns a new empty list before the view is built, so callers need no null check.
     */
    public List<FoodRecordListBean> getCheckedDataList() {
        if (mFoodRecordListAdapter != null) {
            return mFoodRecordListAdapter.getCheckedDataList();
        }
        return new ArrayList<>();
    }


    @Override
    public void loadFoodRecordListSuccess(List<FoodRecordListBean> foodRecordListBeanList, String totalDataCount) {
        // An empty result shows the empty page without calling setNewData, so the adapter keeps
        // its previous rows behind it.
        if (foodRecordListBeanList.size() == 0) {
            //空页面
            showEmpty();
        } else {
            //数据
            showContent();
            if (mFoodRecordListAdapter != null) {
                mFoodRecordListAdapter.setNewData(foodRecordListBeanList);
            }

        }
        // The total count is passed to the host on every successful load, including an empty one.
        FoodRecordListActivity activity = (FoodRecordListActivity) getActivity();
        if (activity != null) {
            activity.updateTotalDataCount(totalDataCount);
        }
    }

    /**
     * A non-null filter is kept as the current one itself, not copied, and its status is
     * overwritten with this tab's status. A null filter clears the six other fields and keeps the
     * status. In either case the list then reloads.
     */
    public void updateData(FilterFoodRecordListBean filterFoodRecordListBean) {

        if (filterFoodRecordListBean != null) {
            mFilterFoodRecordListBean = filterFoodRecordListBean;
            mFilterFoodRecordListBean.setStatus(mStatus);
        } else if (mFilterFoodRecordListBean != null) {
            mFilterFoodRecordListBean.setBrid("");
            mFilterFoodRecordListBean.setCuid("");
            mFilterFoodRecordListBean.setStarttime("");
            mFilterFoodRecordListBean.setEndtime("");
            mFilterFoodRecordListBean.setFoodName("");
            mFilterFoodRecordListBean.setTimetype("");
            mFilterFoodRecordListBean.setStatus(mStatus);
        }

        loadData();
    }

    /**
     * Runs on the main thread whatever thread posted the event, and reloads with the current
     * filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFoodRecordSuccess(SaveFoodRecordEvent event) {
        loadData();
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
