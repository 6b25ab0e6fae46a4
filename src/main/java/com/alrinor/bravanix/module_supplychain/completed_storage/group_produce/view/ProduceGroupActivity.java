/*
 * Screen for picking a production group from a list of group types and a list of the names under
 * the chosen type, with a letter index bar to filter names. It reads goods lists and ids from the
 * launching Intent, builds the presenter in initViews and loads types; when types arrive the first
 * is selected and its names fetched, and each tapped type fetches again. Picking a name posts a
 * GoodsBean event and opens AddStorageActivity, while the search area forwards the same extras
 * plus the current type id to SearchProduceGroupActivity. The screen finishes on the
 * finish-goods-select event.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.AddStorageActivity;
import com.alrinor.bravanix.module_supplychain.completed_storage.add.data.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.ProduceGroupDataSource;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.data.bean.ProduceGroupTypeBean;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.presenter.IProduceGroupPresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.presenter.ProduceGroupPresenter;
import com.alrinor.bravanix.utils.OnItemClickListener;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.eventbus.BindEventBus;
import com.alrinor.bravanix.utils.eventbus.CommonEventType;
import com.alrinor.bravanix.utils.eventbus.Event;
import com.alrinor.bravanix.utils.eventbus.EventBusUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SCM.QuickIndexBar;

import common.bean.ErrorMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 生产组选择界面
 */
@BindEventBus
public class ProduceGroupActivity extends BaseOAActivity implements IProduceGroupView, OnItemClickListener<ProduceGroupTypeBean>, ProduceGroupNameAdapter.OnItemClickListener {


    private static final String TAG = "ProduceGroupActivity";

    @BindView(R.id.mRecyclerViewGoodsType)
    protected RecyclerView mRecyclerViewGroupType;
    @BindView(R.id.mRecyclerViewGoodsName)
    protected RecyclerView mRecyclerViewGroupName;

    @BindView(R.id.quickIndexBar)
    protected QuickIndexBar mPinyinBar;

    @BindView(R.id.mTvPinYinTips) protected TextView mTvPinYinTips;


    /**
     * Static, so one Handler is shared by every instance of this screen; showLetter clears all its
     * pending messages before posting the hide task.
     */
    private static Handler mHandler = new Handler();


    private ProduceGroupTypeAdapter mProduceGroupTypeAdapter;
    private ProduceGroupNameAdapter mProduceGroupAdapter;
    private ProduceGroupPresenter mPresenter;
    /**
     * Id of the type whose names are shown; set when the first type is auto-selected and again
     * whenever names arrive, then passed to the search screen.
     */
    private String mCurrentGorupTypeId;


    /**
     * Both lists are read as Parcelable array lists from the Intent and forwarded unchanged to the
     * search screen.
     */
    private List<GoodsBean> mGoodsList;
    private List<GoodsBean> goodsAndGroupList;

    private String mProcessWarehouseId;

    private String mOrderId;

    /**
     * Kept as a string and parsed to double when a group is picked; empty or null becomes 0.
     */
    private String mGoodsNumber;

    @Override
    public void initParmers() {
        Intent intent = getIntent();
        goodsAndGroupList = intent.getParcelableArrayListExtra("goodsAndGroupList");
        mGoodsList = intent.getParcelableArrayListExtra("goodsList");
        mProcessWarehouseId = intent.getStringExtra("processWarehouseId");
        mOrderId = intent.getStringExtra("orderId");
        mGoodsNumber = intent.getStringExtra("goodsNumber");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_produce_group_layout);
        ButterKnife.bind(this);

        // The type fetch starts before the adapters below exist, and its result callback uses
        // mProduceGroupTypeAdapter, so the result must arrive after they are set.
        mPresenter = new ProduceGroupPresenter(this, new ProduceGroupDataSource());
        mPresenter.fetchProduceGroupType();

        mProduceGroupTypeAdapter = new ProduceGroupTypeAdapter(this,this);
        mRecyclerViewGroupType.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewGroupType.setAdapter(mProduceGroupTypeAdapter);


        mProduceGroupAdapter = new ProduceGroupNameAdapter(this, this);
        mRecyclerViewGroupName.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewGroupName.setAdapter(mProduceGroupAdapter);

        setListener();


    }

    @Override
    public void initValues() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void setPresenter(IProduceGroupPresenter IProduceGroupPresenter) {

    }


    /**
     * Fills the type list and, if it is non-empty, makes its first entry current: its lpwid is
     * stored, names are fetched with an empty search string, and row 0 is highlighted. An empty or
     * null list leaves the names untouched.
     */
    @Override
    public void showProduceGroupTypeView(ArrayList<ProduceGroupTypeBean> list) {

        mProduceGroupTypeAdapter.setList(list);

        // 被选中的第一个生产组类型填充生产组名称
        if(list!=null && !list.isEmpty()) {
            mCurrentGorupTypeId = list.get(0).getLpwid();
            mPresenter.fetchProduceGroupNameByType(mCurrentGorupTypeId, "");
            mProduceGroupTypeAdapter.setSelectItem(0);
        }
    }

    @Override
    public void showProduceGroupNameView(String produceNameTypeId, ArrayList<ProduceGroupBean> list) {
        // mProduceGroupNameList keeps the full list for letter filtering; a letter pick later
        // swaps the adapter to a filtered copy.
        mProduceGroupNameList.clear();
        mProduceGroupNameList.addAll(list);
        mProduceGroupAdapter.setList(list);
        mCurrentGorupTypeId = produceNameTypeId;
        // Rebuilds the index letters from this list so they match the names now shown.
        initPinYinBarData(list);
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void hideLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void showPrompt(ErrorMsg errorMsg) {

    }

    /**
     * Highlights the tapped type and loads its names with an empty search; mCurrentGorupTypeId
     * changes only when those names arrive.
     */
    @Override
    public void onItemClickLister(View v, int position, ProduceGroupTypeBean data) {
        mProduceGroupTypeAdapter.setSelectItem(position);
        synchronized (this){
            mPresenter.fetchProduceGroupNameByType(data.getLpwid(), "");
        }
    }




    @OnClick({R.id.mLlBack, R.id.mLlSearchLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mLlBack:
                finish();
                break;
            // Forwards the Intent data plus the current type id under produceGroupId; the casts
            // hold because both lists were read with getParcelableArrayListExtra.
            case R.id.mLlSearchLayout:
                Bundle bundle = new Bundle();
                bundle.putString("produceGroupId",mCurrentGorupTypeId);
                bundle.putParcelableArrayList("goodsAndGroupList", (ArrayList<? extends Parcelable>) goodsAndGroupList);
                bundle.putParcelableArrayList("goodsList", (ArrayList<? extends Parcelable>) mGoodsList);
                bundle.putString("processWarehouseId", mProcessWarehouseId);
                bundle.putString("orderId",mOrderId);
                bundle.putString("goodsNumber",mGoodsNumber);
                gotoActivity(SearchProduceGroupActivity.class, bundle);
                break;
            default:
                break;
        }
    }


    private void setListener() {
        // Click and drag on the index bar only flash the letter in the tip view; onLetterSelected
        // also filters the names.
        mPinyinBar.setOnLetterOptionListener(new QuickIndexBar.OnLetterOptionListener() {
            @Override
            public void onLetterClick(String letter) {
                showPinYinTipsView(letter);
            }

            @Override
            public void onLetterMove(String letter) {
                showPinYinTipsView(letter);
            }

            @Override
            public void onLetterSelected(String letter) {
                onQuickSelected(letter);
            }

            ;
        });
    }

    private void showPinYinTipsView(String letter) {
        mTvPinYinTips.setVisibility(View.VISIBLE);
        mTvPinYinTips.setText(letter);
    }

    /**
     * The first letters from PYUtil get a fixed entry inserted at index 0, then the bar is laid
     * out again to fit the new count.
     */
    private void initPinYinBarData(ArrayList<ProduceGroupBean> quickMultiLists) {
        List<String> list = PYUtil.getFirstLetterList(quickMultiLists);
        list.add(0, "全");
        mPinyinBar.setLetterList(list);
        mPinyinBar.requestLayout();

    }


    @Override
    public void onProduceGroupNameItemClickListener(ProduceGroupBean data) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGroupId(data.getLpgid());
        goodsBean.setGroupName(data.getName());
        goodsBean.setGoodsNum(Double.parseDouble(TextUtil.isEmpty(mGoodsNumber) ? "0" : mGoodsNumber));
        // Event type EVENT_TYPE_FIRST_PRODUCE_GROUT carries the chosen group as a GoodsBean to whoever listens for it.
        EventBusUtil.sendEvent(new Event<GoodsBean>(CommonEventType.EVENT_TYPE_FIRST_PRODUCE_GROUT, goodsBean));
        startActivity(new Intent(this, AddStorageActivity.class));

    }


    /**
     * 数据过滤筛选部分
     */

    ArrayList<ProduceGroupBean> mProduceGroupNameList = new ArrayList<>();
    /**
     * Reused for every letter pick and cleared first; the adapter may still hold it, so it changes
     * in place.
     */
    ArrayList<ProduceGroupBean> quickMultiSources = new ArrayList<>();

    /**
     * Collects names whose galias starts with the letter, ignoring case: for "B", aliases "bread"
     * and "Bun" both pass. If nothing matches, the adapter gets the full list instead.
     */
    private void onQuickSelected(String letter) {
        showLetter(letter);
        quickMultiSources.clear();
        for (ProduceGroupBean multiGoodsBean : mProduceGroupNameList) {
            if (multiGoodsBean instanceof ProduceGroupBean) {
                String s = getGoodFirstChar(multiGoodsBean);
                if (TextUtils.equals(letter.toLowerCase(), s.toLowerCase())) {
                    quickMultiSources.add(multiGoodsBean);
                }
            }
        }
        if (quickMultiSources.size() > 0) {
            mProduceGroupAdapter.setList(quickMultiSources);
        } else {
            mProduceGroupAdapter.setList(mProduceGroupNameList);
        }


    }

    /**
     * Returns the first character of galias as a string, or an empty string when galias is null or
     * empty.
     */
    private String getGoodFirstChar(@NonNull ProduceGroupBean bean) {
        String first = "";
        if (TextUtil.isEmpty(first)) {
            String pinyin = bean.getGalias();
            if (!TextUtils.isEmpty(pinyin)) first += pinyin.charAt(0);
        }
        return first;
    }

    /**
     * Shows the letter and restarts a one-second hide timer; clearing pending callbacks first
     * means quick letter changes hide only after the last one.
     */
    public void showLetter(String letter) {
        mTvPinYinTips.setVisibility(View.VISIBLE);
        mTvPinYinTips.setText(letter);

        /**
         * 切换索引字母更新
         */

        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // unbind may have set this field to null before the delayed task runs.
                if (mTvPinYinTips != null) {
                    mTvPinYinTips.setVisibility(View.GONE);
                }
            }
            //此处延迟1s
        }, 1000);
    }


    /**
     * 接受外界发送EventBus
     */
    @Override
    public void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        if (event == null) return;
        // Event type EVENT_TYPE_FINISH_GOODS_SELECT_PAGE closes this screen.
        if (event.getEventType() == CommonEventType.EVENT_TYPE_FINISH_GOODS_SELECT_PAGE) {
            Log.i(TAG, "onReceiveEvent() ===> finish()");
            finish();
        }
    }
}
