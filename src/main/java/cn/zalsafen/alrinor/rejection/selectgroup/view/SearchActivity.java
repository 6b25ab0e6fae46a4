/*
 * Lets the user search groups by keyword and pick one. Text submitted in the search layout goes
 * through onSearchStart to the presenter. The result comes back in onGetSearchWorkGrouptSuccess,
 * replaces the adapter's data and switches between the empty page and the list. Tapping a group
 * posts a selection event on the shared event bus and closes this screen. The keyboard is opened
 * shortly after each resume and hidden on pause.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.selectgroup.SearchContract;
import cn.zalsafen.alrinor.rejection.selectgroup.adapter.GroupItemAdapter;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.Group;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SearchPresenter;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/rejection/selectgroup/view/SearchActivity")
public class SearchActivity extends DaggerBaseActivity<SearchPresenter> implements SearchContract.View, View.OnFocusChangeListener,
        SCMSearchLayout.ISCMSearchLayoutListener {

    @BindView(R.id.searchView_wipSearch)
    SCMSearchLayout searchView;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R.id.et_searchword)
    EditText etSearchWord;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Starts empty so the adapter built in initView has a list; each search result replaces this
     * reference rather than being merged into it.
     */
    private List<MultiItemEntity> groupBeanList = new ArrayList<>();

    private GroupItemAdapter groupListAdapter;
    private AppCompatActivity mAppCompatActivity;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    @SuppressLint("AutoDispose")
    @Override
    protected void onResume() {
        super.onResume();

        // Waits 700 ms and observes on the main thread so the input call runs there; the timer
        // emits once and then completes, and the keyboard is opened on completion.
        Observable.timer(700, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        KeyBoardUtils.openKeybord(etSearchWord, getApplicationContext());
                    }
                });
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the base pause work runs, pairing with the delayed open in
        // onResume.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    /***
     * 1.给搜索栏的各个控件添加事件
     * 2.初始化recyclerView
     */
    private void initView() {
        this.searchView.setListener(this);
        this.searchView.setFocusChangeListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        etSearchWord.setHint(getString(R.string.input_initial_or_group_name));

        // The page state layout may be absent. When it is present, its empty view is swapped for
        // the group-search one, which onGetSearchWorkGrouptSuccess shows for a result with no
        // items.
        if (this.pageStateLayout != null) {
            pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_group_search_layout);
        }

        groupListAdapter = new GroupItemAdapter(groupBeanList);
        mRecyclerView.setAdapter(groupListAdapter);

        groupListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = groupListAdapter.getItem(position);
                // Clicks that resolve to no item are ignored.
                if (multiItemEntity == null) {
                    return;
                }

                // 只有分组条目可以选中，选中后发送事件并关闭页面
                if (multiItemEntity.getItemType() == 1) {
                    // The cast relies on every item of type 1 being a Group; clicks on items of
                    // any other type do nothing.
                    Group groupBean = (Group) multiItemEntity;
                    // Event type EVENT_TYPE_SELECT_GROUP_SUCCEED also makes SelectGroupActivity finish, so picking here
                    // closes both screens.
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED, groupBean));
                    // Finishes only after the event is sent, so the selection is published even
                    // though this screen then goes away.
                    finish();
                }
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /***
     * 监听searchview中的点击事件
     */
    @Override
    public void onSearchStart(String text) {
        // The guard skips the search if no presenter has been set. Each submitted text, including
        // an empty one, is passed on unchanged.
        if (this.presenter != null) {
            this.presenter.fetchGroupData(text);
        }
    }

    @Override
    public void onSearchBackClick() {
        finish();
    }

    @Override
    public void onSearchClear() {
    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the same path as the search bar's back button, so
        // both just finish.
        onSearchBackClick();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    /***
     * 返回groupBean列表
     * @param result    返回列表
     */
    @Override
    public void onGetSearchWorkGrouptSuccess(List<MultiItemEntity> result) {
        // Keeps the new list in the field so later reads see the latest result.
        this.groupBeanList = result;

        groupListAdapter.setNewData(groupBeanList);
        // An empty result shows the group-search empty page, and any other size shows the list;
        // for example, three groups found leads to showContent.
        if (groupBeanList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void onStartWithPresenter() {
    }

    @Override
    public void onCompleteWithPresenter() {
    }
}
