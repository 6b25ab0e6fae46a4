/*
 * Shows goods grouped by type as two linked lists: a type list on the left and a flat goods list
 * on the right, both filled from the presenter's data in showSelectGroupList. Tapping a type
 * scrolls the right list to that type's first entry through indexMap, and scrolling the right list
 * highlights the matching type. Tapping a goods entry of view type 1 records it as a group choice
 * in the order bean, then either returns the bean to the caller or opens the next order screen,
 * and closes. The order bean, append flag and current goods bean come from the intent or from
 * saved state, and a sticky add-goods-succeeded event closes the screen.
 */
package cn.zalsafen.alrinor.selectgroup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.alrinor.alrinor.shoppingcart.R;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.selectgroup.presenter.SelectGroupPresenter;
import cn.zalsafen.alrinor.shopcart.adapter.GoodsTypeAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.shopcart.adapter.base.SimpleRecyclerAdapter;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.view.SelectGoodsActivity;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SelectGroupActivity.java
 * Description:选中的商品分组列表
 * <p>
 */
public class SelectGroupActivity extends DaggerBaseActivity<SelectGroupPresenter> implements ISelectGroupView {
    @BindView(R.id.typeRecyclerView)
    protected RecyclerView mRecyclerViewType;

    @BindView(R.id.itemRecyclerView)
    protected RecyclerView mValueRecycler;
    private GoodsTypeAdapter mTypeAdapter;
    private SelectGoodsAdapter mGoodsAdapter;
    private List<SelectGoodsListBean> mSelectGoodsList;
    /**
     * Flat list held by the right adapter and built by the presenter from mSelectGoodsList; the
     * scroll listener reads it by adapter position, so it must stay the same list the adapter
     * shows.
     */
    private List<GoodsBean> mTotalGoodsList;
    /**
     * Append flag taken from the intent or saved state and only passed on to the following
     * screens.
     */
    private boolean isAppend;
    private TextToSpeech mTextToSpeech;
    private GoodsBean mCurrentGoodsBean;

    public static final String INTENT_PASS_KEY_CURRENT_GOODS_BEAN = "currentBean";

    /**
     * Order in progress; each goods tap replaces its group selections, and the bean is then
     * forwarded or returned to the caller.
     */
    public CreateOrderWipCompletBean mCreateOrderWipCompletedBean;
    /**
     * Class of the calling screen from the scm_intent_from extra; a simple name of
     * OrderDetailActivity makes a goods tap return a result instead of moving forward.
     */
    private Class<?> cls;
    /**
     * Maps a type index on the left to an entry index on the right; for example, if the flat
     * list's entries at indexes 0 and 3 carry positions 0 and 1, the map holds 0 to 0 and 1 to 3.
     */
    private final Map<Integer, Integer> indexMap = new HashMap<>();

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_group;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The speech engine starts asynchronously; Chinese is selected only once it reports
        // success, and the engine is later handed to the presenter when the group hint is built.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setLanguage(Locale.CHINESE);
                }
            }
        });
        // Restored state takes priority over intent extras and both use the same keys, but cls is
        // read only from the intent and is not saved, so it is null after recreation.
        if (savedInstanceState != null) {
            mCurrentGoodsBean = savedInstanceState.getParcelable(INTENT_PASS_KEY_CURRENT_GOODS_BEAN);
            mCreateOrderWipCompletedBean = (CreateOrderWipCompletBean) savedInstanceState.getSerializable("createOrderBean");
            isAppend = savedInstanceState.getBoolean("isAppend");
        } else {
            Bundle bundle = getIntent().getExtras();
            mCurrentGoodsBean = bundle.getParcelable(INTENT_PASS_KEY_CURRENT_GOODS_BEAN);
            mCreateOrderWipCompletedBean = (CreateOrderWipCompletBean) bundle.getSerializable("createOrderBean");
            isAppend = bundle.getBoolean("isAppend", false);
            cls = (Class<?>) bundle.getSerializable("scm_intent_from");
        }

        // Data is requested before initView runs, but showSelectGroupList ignores it while
        // mTypeAdapter is still null.
        presenter.fetchGroupData(true);
        initView();
        EventBusUtil.register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that initData reads back on recreation.
        outState.putParcelable(INTENT_PASS_KEY_CURRENT_GOODS_BEAN, mCurrentGoodsBean);
        outState.putSerializable("createOrderBean", mCreateOrderWipCompletedBean);
        outState.putBoolean("isAppend", isAppend);

    }

    @OnClick({R.id.mIvLeftBack, R.id.mIvSearch})
    public void onViewClick(View view) {
        int viewId = view.getId();
        // Back closes the screen; search opens the search screen only when an order bean exists.
        if (viewId == R.id.mIvLeftBack) {
            finish();
        } else if (viewId == R.id.mIvSearch) {
            go2SearchActivity();
        }
    }

    private void initView() {
        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(this));
        mTypeAdapter = new GoodsTypeAdapter(getApplicationContext());
        mRecyclerViewType.setAdapter(mTypeAdapter);
        mRecyclerViewType.addItemDecoration(createParentItemDecoration());

        mGoodsAdapter = new SelectGoodsAdapter(this, true);
        mValueRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mValueRecycler.setAdapter(mGoodsAdapter);


        // Only entries of view type 1 react; the presenter merges the tapped goods into the
        // previous selections, and the result is written back into the order bean before anything
        // reads it.
        mGoodsAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<GoodsBean>() {
            @Override
            public void onItemClick(GoodsBean itemData, int position) {
                if (itemData.getViewType() == 1) {
                    List<SelectGoodsAndGroupBean> previousGoodsBeans = mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans();

                    List<SelectGoodsAndGroupBean> currentGoodsBeans = presenter.setGroupData(previousGoodsBeans, itemData);

                    mCreateOrderWipCompletedBean.setSelectGoodsAndGroupBeans(currentGoodsBeans);

                    /** 选中分组-提示 */
                    if (currentGoodsBeans.size() > 0) {
                        // The newest selection is the last element; its name and count feed the
                        // hint, which is shown only when a caller class is known and is not
                        // OrderDetailActivity.
                        SelectGoodsAndGroupBean selectGroupBean = currentGoodsBeans.get(currentGoodsBeans.size() - 1);

                        if (selectGroupBean != null) {
                            if (cls != null && !"OrderDetailActivity".equals(cls.getSimpleName())) {
                                T.show(SelectGroupActivity.this, presenter.getConvertSelectGroupHintText(mTextToSpeech, itemData.getGoodsName(), selectGroupBean.getGoodsName(), selectGroupBean.getSelectGoodsNumber()));
                            }
                        }
                    }

                    /** 需要判断详情创建订单详情*/
                    if (cls != null && "OrderDetailActivity".equals(cls.getSimpleName())) {
                        // When called from OrderDetailActivity, the updated bean goes back as the
                        // activity result and the screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("createOrderBean", mCreateOrderWipCompletedBean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // Any other caller, including a null cls after recreation, moves on to the
                        // next order screen and this screen closes.
                        gotoCreateOrderActivity();
                        finish();
                    }
                }
            }
        });
        mTypeAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SelectGoodsListBean>() {
            @Override
            public void onItemClick(SelectGoodsListBean itemData, int position) {
                // Highlights the tapped type, has the presenter centre it, then brings the
                // matching right-hand entry to the top using indexMap.
                mTypeAdapter.setSelectedPosition(position);
                /**
                 * 需要根据位置进行判断，将左侧的列表进行对应位移
                 *
                 * */
                presenter.moveToMiddle(mRecyclerViewType, position);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mValueRecycler.getLayoutManager();
                // With indexMap holding 1 to 3, tapping type 1 scrolls so that entry 3 sits at
                // offset 0.
                layoutManager.scrollToPositionWithOffset(indexMap.get(position), 0);
            }
        });
        // Keeps the left list in step: if the first visible entry carries a type position other
        // than -1, that type is centred and highlighted, while entries with -1 leave the selection
        // unchanged.
        mValueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mValueRecycler.getLayoutManager();
                //获取可视的第一个view
                int topPosition = layoutManager.findFirstVisibleItemPosition();
                GoodsBean currentGoodsItem = mTotalGoodsList.get(topPosition);
                if (currentGoodsItem.position != -1) {
                    presenter.moveToMiddle(mRecyclerViewType, currentGoodsItem.position);
                    mTypeAdapter.setSelectedPosition(currentGoodsItem.position);
                }
            }
        });
    }

    private void gotoCreateOrderActivity() {
        // Two routes: with manual completed storage enabled, the bean is posted as event 65545 and
        // SelectGoodsActivity is opened; otherwise the router opens the create-order screen under
        // different extra keys.
        if (SettingParamUtils.isManualGoodsCompletedStorage(this)) {
            EventBusUtil.sendEvent(new Event(65545, mCreateOrderWipCompletedBean));
            Intent intent = new Intent(this, SelectGoodsActivity.class);
            if (mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans() != null
                    && mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans().size() > 0) {
                int totalSize = mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans().size();
                // Before the bean goes to SelectGoodsActivity, the newest selection gets primary
                // key -1; a null or empty list skips this step.
                mCreateOrderWipCompletedBean.getSelectGoodsAndGroupBeans().get(totalSize - 1).setPrimaryKey(-1);
            }
            intent.putExtra("createOrderBean", mCreateOrderWipCompletedBean);
            intent.putExtra("isAppend", isAppend);
            startActivity(intent);
        } else {
            ARouter.getInstance()
                    .build("/wipcompletion/mvp/view/CreateOrderWipCompletionActivity")
                    .withSerializable("create_order_wip_complete_bean",
                            mCreateOrderWipCompletedBean)
                    .withBoolean("is_add_order_wip_complete", isAppend)
                    .navigation();
        }
    }

    /**
     * Transparent divider for the type list, built from the values 4 and 18; it is protected so
     * that a subclass can supply another decoration.
     */
    protected RecyclerView.ItemDecoration createParentItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.transparent_background), 4, 18);
    }


    @Override
    public void showSelectGroupList(List<SelectGoodsListBean> data) {

        // Stored even before the adapters exist, but the lists are only filled once initView has
        // created them.
        mSelectGoodsList = data;
        if (mTypeAdapter != null) {
            /** 需要进行分组左右列表的合成 */
            mTypeAdapter.setListData(mSelectGoodsList);
            mTotalGoodsList = presenter.convertSelectList(mSelectGoodsList);
            mGoodsAdapter.setListData(mTotalGoodsList);
            // Entries with position -1 are skipped, and for a repeated position the last index
            // wins because put overwrites.
            for (int position = 0; position < mTotalGoodsList.size(); position++) {
                if (mTotalGoodsList.get(position).position != -1)
                    indexMap.put(mTotalGoodsList.get(position).position, position);
            }
        }
    }

    /**
     * Presenter start and complete callbacks leave this screen unchanged.
     */
    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    /**
     * Empty, so a toolbar back press adds nothing here; closing goes through onViewClick.
     */
    @Override
    protected void onToolBarBackPressed() {

    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    protected void onDestroy() {
        // Stops event delivery to this screen and releases the speech engine before the base class
        // tears down.
        EventBusUtil.unregister(this);
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        super.onDestroy();
    }

    /**
     * The subscription is sticky, so an EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED event posted
     * before registration still closes this screen once it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        // Null events and every event type other than add-goods-succeeded are ignored.
        if (event == null)
            return;
        switch (event.getEventType()) {

            case CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS_SUCCEED:
                finish();
                break;
        }
    }

    private void go2SearchActivity() {
        // Does nothing without an order bean; otherwise the router opens the search screen in
        // work-group mode with the bean's lpldid and depotintime, the append flag, and the bean
        // itself in a bundle.
        if (mCreateOrderWipCompletedBean != null) {
            Bundle data = new Bundle();
            data.putSerializable("createOrderWipCompletedBean", mCreateOrderWipCompletedBean);
            ARouter.getInstance().build("/wipcompletion/mvp/view/SearchActivity")
                    .withString("lpldid", mCreateOrderWipCompletedBean.getLpldid())
                    .withString("depotintime", mCreateOrderWipCompletedBean.getDepotintime())
                    .withString("searchStatus", "search_work_group")
                    .withBoolean("isAppend", isAppend)
                    .withBundle("searchActivity", data)
                    .navigation();
        }
    }
}
