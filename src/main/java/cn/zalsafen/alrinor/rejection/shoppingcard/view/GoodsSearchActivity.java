/*
 * Lets the user search goods and add chosen goods to the cart through the event bus. initData
 * reads the order parameters and two mode flags from the launching intent before initView builds
 * the list, so the adapter gets the by-order flag when it is created. Starting a search sends the
 * word and those parameters to the presenter. Its answer, showSelectGoodsType, is flattened into
 * header and goods rows and merged with goods chosen earlier. A tap on a goods row opens an amount
 * dialog, and the plus and minus buttons change amounts directly; when a processing group is
 * needed, the goods waits in mCurrSelectGoods until the group-selection event arrives.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.utils.KeyBoardUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.R2;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.ParamsAndGoods;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.Group;
import cn.zalsafen.alrinor.rejection.shoppingcard.adapter.ShoppingGoodsAdapter;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.rejection.shoppingcard.presenter.GoodsSearchPresenter;
import cn.zalsafen.alrinor.widget.EditGoodsInfoDialog;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.search.SCMSearchLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search screen for goods to reject: the typed word is sent to the presenter, results are shown as
 * type header rows followed by their goods, and picks reach the cart through event EVENT_TYPE_SHOPPING_CART_ADD_GOODS.
 */
@Route(path = "/rejection/mvp/view/GoodsSearchActivity")
public class GoodsSearchActivity extends DaggerBaseActivity<GoodsSearchPresenter>
        implements SelectGoodsContract.View, View.OnFocusChangeListener, SCMSearchLayout.ISCMSearchLayoutListener {
    @BindView(R2.id.searchView)
    SCMSearchLayout searchView;
    @BindView(R2.id.et_searchword)
    EditText etSearchWord;

    protected ShoppingGoodsAdapter mGoodsAdapter;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Starts empty and is given to the adapter in initView; showSelectGoodsType later points this
     * field at a new list and passes that list to setNewData.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    //搜索页带过来的入参
    public ParamsAndGoods mParamsAndGoods;
    //是否是追加菜品
    public boolean isAppend;
    //是否为付菜下单模式
    public boolean isByOrder;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_order_layout;
    }

    @BindView(R2.id.layout_root)
    LinearLayout mLayoutRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view; they stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering makes onReceiveEvent reachable; it is paired with the unregister in
        // onDestroy.
        EventBusUtil.register(this);
        Intent intent = getIntent();
        // With no intent or no extras, mParamsAndGoods stays null and both flags stay false, so
        // fetchGoodsListByTypeId then sends no request.
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                //参数
                mParamsAndGoods = (ParamsAndGoods) bundle.getSerializable("createOrderBean");
                // getBoolean returns false when the key is absent.
                isAppend = bundle.getBoolean("isAppend");
                isByOrder = bundle.getBoolean("isByOrder");
            }
        }
        // Runs after the flags are read because the adapter is built with isByOrder.
        initView();
    }

    @Override
    @SuppressLint("AutoDispose")
    protected void onResume() {
        super.onResume();
        // Timer emits one value and then completes, so onComplete opens the keyboard on the search
        // field once, 700 ms after each resume, on the main thread.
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
        // Hides the soft keyboard before the pause, pairing with the delayed open in onResume.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    private void initView() {
        searchView.setListener(this);
        searchView.setFocusChangeListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        etSearchWord.setHint(getString(R.string.input_initial_or_good_or_order_name));
        // The base page-state layout may be absent; only when it exists is its empty view swapped
        // for the search-specific one.
        if (pageStateLayout != null) {
            pageStateLayout.updateEmptyLayout(R.layout.page_state_empty_order_search_layout);
        }

        mGoodsAdapter = new ShoppingGoodsAdapter(getApplicationContext(), goodsList, isByOrder);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mRecyclerView.setAdapter(mGoodsAdapter);
        // Header rows and all rows in by-order mode are ignored; only a row whose item type is 1
        // opens the amount dialog.
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsBean goodsBean = (GoodsBean) adapter.getData().get(position);
            int itemType = goodsBean.getItemType();
            if (itemType == 1 && !isByOrder) {
                //定义dialog
                EditGoodsInfoDialog dialog = new EditGoodsInfoDialog(GoodsSearchActivity.this);
                // Passes the entered amount and comment to toSelectGoods, then closes the dialog.
                dialog.setPositiveButton(v1 -> {
                    toSelectGoods(goodsBean, dialog.getRejectionAmount(), dialog.getComment());
                    dialog.dismiss();
                });
                dialog.setNegativeButton(v1 -> {
                });
                // For example, a goods named Rice shows as "货品：Rice", and a remaining amount of 12
                // shows as "库存：12".
                dialog.setGoodsName(String.format("货品：%s", goodsBean.getGoodsName()));
                dialog.setInventoryAmount(String.format("库存：%s", goodsBean.getRemainamount()));
                dialog.setRejectionAmountUnit(goodsBean.getGoodsUnit());
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
        mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each button changes the amount held by the adapter at that position, so the
                // event carries the bean as it is after the change.
                if (view.getId() == R.id.tvMinus) {
                    mGoodsAdapter.subAmount(position);
                    // The changed row is posted as event EVENT_TYPE_SHOPPING_CART_ADD_GOODS right after its amount is adjusted,
                    // so listeners see the updated count.
                    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));
                } else if (view.getId() == R.id.tvAdd) {
                    mGoodsAdapter.addAmount(position);
                    EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, adapter.getData().get(position)));
                }
            }
        });
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void onSearchClear() {

    }

    @Override
    public void onSearchStart(String startWord) {
        // The keyboard is closed before the request is sent, and the search word is passed as the
        // type-id argument.
        KeyBoardUtils.closeKeybord(etSearchWord, getApplicationContext());
        fetchGoodsListByTypeId(startWord);
    }

    @Override
    public void onSearchBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key behaves like the search bar's back button and just finishes the
        // screen.
        onSearchBackClick();
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void showSelectGoodsTabWidget(SelectGoodsTabBean tabEntities) {

    }

    @Override
    public void onLoadError(String error) {

    }

    @Override
    public void showSelectGoodsType(List<SelectGoodsListBean> list) {
        // convertSelectList reuses the GoodsBean objects from list, so number changes made in the
        // loops below also show in goodsList.
        goodsList = convertSelectList(list);
        List<SelectGoodsAndGroupBean> mSelectGoodsAndGroupBeans = mParamsAndGoods.getSelectGoodsAndGroupBeans();

        // The merge is skipped when the result is empty or no goods were chosen before. Each
        // earlier choice is checked against every goods of every type.
        if (list.size() > 0 && mSelectGoodsAndGroupBeans != null && mSelectGoodsAndGroupBeans.size() > 0) {
            for (int i = 0; i < mSelectGoodsAndGroupBeans.size(); i++) {
                SelectGoodsAndGroupBean groupBean = mSelectGoodsAndGroupBeans.get(i);
                for (int j = 0; j < list.size(); j++) {
                    SelectGoodsListBean selectGoodsListBean = list.get(j);
                    List<GoodsBean> list1 = selectGoodsListBean.getList();
                    for (int k = 0; k < list1.size(); k++) {
                        GoodsBean goodsBean = list1.get(k);
                        // In by-order mode a match on goods-and-group key copies the chosen number
                        // and lpriiid onto the goods. Otherwise a match on goods id records key to
                        // number in that type's map, so one goods can hold several group entries:
                        // choices (goods 5, key k1, 2) and (goods 5, key k2, 3) give {k1:2, k2:3}.
                        if(isByOrder){
                            if (goodsBean.getGoodAndGroupKey().equals(groupBean.getGoodAndGroupKey())) {
                                goodsBean.setGoodsNumber(groupBean.getSelectGoodsNumber());
                                goodsBean.setLpriiid(groupBean.getLpriiid());
                            }
                        }else{
                            if (goodsBean.getGoodsId().equals(groupBean.getGoodsId())) {
                                selectGoodsListBean.getmSelectGoodsMap().put(groupBean.getGoodAndGroupKey(), groupBean.getSelectGoodsNumber());
                            }
                        }
                    }
                }
            }
        }
        mGoodsAdapter.setNewData(goodsList);
    }

    public void fetchGoodsListByTypeId(String goodsTypeId) {
        // Sends nothing when no parameters came with the intent; the last argument is always an
        // empty string.
        if (mParamsAndGoods != null) {
            presenter.fetchGoodsListByTypeId(mParamsAndGoods.getDepotintime(),
                    mParamsAndGoods.getBybatch(),
                    mParamsAndGoods.getLpcoid(),
                    mParamsAndGoods.getLdid(),
                    mParamsAndGoods.getLpldid(),
                    goodsTypeId,
                    "");
        }
    }



    @Override
    public void onSubmitAppendComplete() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    @Override
    public void onSubmitAppendError(String message) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The goods waiting for a processing group; only the group branch of toSelectGoods sets it.
     */
    private GoodsBean mCurrSelectGoods;

    /**
     * Because it is sticky, an event posted before registration is still delivered on register.
     * The handler does nothing for other event types, when no goods is waiting, or when the data
     * is not a Group. Otherwise it copies the group's name and lpgid onto the waiting goods and
     * posts it to the cart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if (event.getEventType() == CommonEventType.EVENT_TYPE_SELECT_GROUP_SUCCEED) {
            Object object = event.getData();
            if (null != mCurrSelectGoods && object instanceof Group) {
                Group group = (Group) object;
                mCurrSelectGoods.setGroupName(group.getName());
                mCurrSelectGoods.setGroupId(group.getLpgid());
                EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, mCurrSelectGoods));
            }
        }
    }

    /**
     * 设置数量和备注后加入购物车；开启加工组管理时先选择加工组
     */
    private void toSelectGoods(GoodsBean goodsBean, String number, String remark) {
        // The amount and comment are written onto the same bean the list shows, before it is
        // posted.
        goodsBean.setGoodsNumber(number);
        goodsBean.setComment(remark);
        // Group choice is skipped in by-order mode or when processing-group management is off;
        // otherwise the goods waits in mCurrSelectGoods until event EVENT_TYPE_SELECT_GROUP_SUCCEED brings the group.
        if (isByOrder || !SettingParamUtils.isOpenProcessingGroupManagerMode(getApplicationContext())) {
            EventBusUtil.sendEvent(new Event(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, goodsBean));
        } else {
            mCurrSelectGoods = goodsBean;
            // The group page reports its choice back through onReceiveEvent rather than a result
            // intent.
            AlrinorNavigationManager.navigationRouter("/rejection/selectgroup/view/SelectGroupActivity").navigation();
        }
    }

    /**
     * Each type gives one header bean with view type 0, its type id and name, and position set to
     * the type's index, followed by its goods with view type 1. Types A (2 goods) and B (1 goods)
     * give rows hA, a1, a2, hB, b1, with hB.position 1. A type with no goods still gets a header,
     * and an empty list gives no rows.
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> list) {
        List<GoodsBean> groupGoodsBean = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            GoodsBean goodsBean = new GoodsBean();
            SelectGoodsListBean groupBean = list.get(i);
            goodsBean.setViewType(0);
            goodsBean.setGoodsTypeId(groupBean.getTypeId());
            goodsBean.setGoodsTypeName(groupBean.getTypeName());
            goodsBean.position = i;
            groupGoodsBean.add(goodsBean);
            int size = list.get(i).getList().size();
            for (int j = 0; j < size; j++) {
                GoodsBean goodsBeans = list.get(i).getList().get(j);
                goodsBeans.setViewType(1);
                groupGoodsBean.add(goodsBeans);
            }
        }
        return groupGoodsBean;
    }
}
