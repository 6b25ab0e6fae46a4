/*
 * Shows groups in two linked lists: group types on one side, and on the other a single list where
 * each type's header precedes its groups. At start the presenter is asked for all data with an
 * empty keyword and answers through loadGroupTypes and loadGroups. indexList maps each type to its
 * header's position, so tapping a type scrolls the items and scrolling the items highlights the
 * type. Picking a group, here or in the search screen opened from the toolbar, posts a selection
 * event that this activity also subscribes to and answers by finishing.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.selectgroup.adapter.GroupItemAdapter;
import cn.zalsafen.alrinor.rejection.selectgroup.adapter.GroupTypeAdapter;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.Group;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupType;
import cn.zalsafen.alrinor.rejection.selectgroup.presenter.SelectGroupPresenter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/rejection/selectgroup/view/SelectGroupActivity")
public class SelectGroupActivity extends DaggerBaseActivity<SelectGroupPresenter> implements ISelectGroupView {

    @BindView(R.id.typeRecyclerView)
    RecyclerView mViewTypeRecycler;

    @BindView(R.id.itemRecyclerView)
    RecyclerView mItemRecycler;

    private GroupTypeAdapter mTypeAdapter;
    private GroupItemAdapter mItemAdapter;

    // 每个分类在条目列表中的位置
    private List<Integer> indexList = new ArrayList<>();

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_group_process_stroe_issue;
    }

    @Override
    public void onStartWithPresenter() {
        // Shows the loading state while a presenter request runs; onCompleteWithPresenter switches
        // back to content.
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views and adapters are built first so the presenter's callbacks find them, and the bus
        // is registered before fetching. Because the subscriber is sticky, a sticky Event the bus
        // already holds with the selection type is delivered at registration and closes the
        // screen.
        initView();
        EventBusUtil.register(this);
        presenter.fetchGroupData("");
    }

    @Override
    public void showSelectGroupList(List<SelectGoodsListBean> list) {

    }

    @Override
    public void loadGroupTypes(List<GroupType> list) {
        mTypeAdapter.setNewData(list);
    }

    @Override
    public void loadGroups(List<MultiItemEntity> list) {
        mItemAdapter.setNewData(list);
        // Scans the new list for GroupType entries and records their positions; group entries are
        // skipped.
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity instanceof GroupType) {
                indexList.add(i);
            }
        }
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so the bus stops delivering events to this
        // activity.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /***
     * 初始化控件数据
     */
    private void initView() {
        mViewTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new GroupTypeAdapter();
        mViewTypeRecycler.setAdapter(mTypeAdapter);

        mItemRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mItemRecycler.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        mItemAdapter = new GroupItemAdapter(null);
        mItemRecycler.setAdapter(mItemAdapter);

        mItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity multiItemEntity = mItemAdapter.getItem(position);

                if (multiItemEntity == null) {
                    return;
                }

                // 只有分组条目可以选中
                if (multiItemEntity.getItemType() == 1) {
                    // The cast relies on every item of type 1 being a Group; clicks on other item
                    // types do nothing.
                    Group groupBean = (Group) multiItemEntity;
                    // Sends the same EVENT_TYPE_SELECT_GROUP_SUCCEED event the sticky subscriber below handles, so this
                    // screen finishes on selection.
                    EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED, groupBean));
                }
            }
        });
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped type and asks the presenter to scroll the type list around
                // it. It then puts that type's header at the top of the item list; tapping type 1
                // with indexList [0, 3] scrolls the items to position 3.
                mTypeAdapter.setSelectedPosition(position);
                presenter.moveToMiddle(mViewTypeRecycler, position);
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) mItemRecycler.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(indexList.get(position), 0);
            }
        });

        mItemRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mItemRecycler.getLayoutManager();
                int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Maps the top visible item back to a type index only when that item is a header.
                // With indexList [0, 3], a top item at 3 selects type 1, while a top item at 4
                // leaves the highlight unchanged. An empty list yields -1 and is skipped.
                int position = indexList.indexOf(firstItemPosition);
                if (firstItemPosition != -1 && position != -1) { //第一个可见的item 是 分类
                    presenter.moveToMiddle(mViewTypeRecycler, position);
                    mTypeAdapter.setSelectedPosition(position);
                }
            }
        });
    }

    @OnClick({R.id.mIvLeftBack, R.id.mIvSearch})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.mIvLeftBack) {
            finish();
        } else if (id == R.id.mIvSearch) {
            go2SearchActivity();
        }
    }

    private void go2SearchActivity() {
        // Opens the search screen by its route path, which must match the @Route value on
        // SearchActivity.
        ARouter.getInstance().build("/rejection/selectgroup/view/SearchActivity").navigation();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event == null) {
            return;
        }
        switch (event.getEventType()) {
            // 分组已选中
            case CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED:
                finish();
                break;
        }
    }
}
