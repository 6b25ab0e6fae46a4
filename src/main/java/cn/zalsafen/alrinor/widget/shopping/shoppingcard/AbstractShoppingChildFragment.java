/*
 * A two-pane goods picker: a list of goods types on one side and a list of goods on the other,
 * kept in step while either is scrolled or tapped. initData reads the page arguments and may start
 * a fetch, then initView builds the adapters and listeners. Selected amounts are kept in two
 * places, the numbers on the beans in mTotalGoodsList and the goodsId-to-number map on each type
 * row. Both are kept in sync through EventBus events, which this fragment posts on plus or minus
 * taps and also receives. Subclasses do the fetching and the collect and cancel-collect requests,
 * then report back through the onCollect and onCancelCollect callbacks, which clear the pending
 * flags and refresh the rows.
 */
package cn.zalsafen.alrinor.widget.shopping.shoppingcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalsafen.alrinor.core.base.DaggerBaseFragment;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IPresenter;
import cn.zalsafen.alrinor.core.utils.NumberUtils;
import cn.zalsafen.alrinor.widget.R;
import cn.zalsafen.alrinor.widget.R2;
import cn.zalsafen.alrinor.widget.eventbus.CommonEventType;
import cn.zalsafen.alrinor.widget.eventbus.Event;
import cn.zalsafen.alrinor.widget.eventbus.EventBusUtil;
import cn.zalsafen.alrinor.widget.shopping.adapter.GoodsTypeAdapter;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectAskGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.adapter.SelectGoodsAdapter;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择商品二级界面
 */
public abstract class AbstractShoppingChildFragment<P extends IPresenter> extends DaggerBaseFragment<P>{
    /**
     * Entrance types read from INTENT_PASS_KEY_ENTRANCE_TYPE; only ENTRANCE_TYPE_SELECT_GOODS
     * makes initData check the type id and fetch.
     */
    public static int ENTRANCE_TYPE_SELECT_GOODS=4097;
    public static int ENTRANCE_TYPE_COLLECT_GOODS=4098;
    public static String INTENT_PASS_KEY_ENTRANCE_TYPE ="entranceType";
    public static String INTENT_PASS_KEY_GOODS_TYPE_ID ="goodsTypeId";
    public static final String INTENT_PASS_KEY_IS_ASK_PRICE="askPrice";
    public static final String INTENT_PASS_KEY_CREATE_TIME="createTime";
    /**
     * Goods number written for a goods item when an EVENT_TYPE_SHOPPING_CART_DEL_GOODS event
     * removes it from its type's selection map.
     */
    public static final String REMOVE_TAG= "-1";
    /**
     * Read from the "isAppend" argument and false when that key is absent.
     */
    protected boolean isAppend;
    @BindView(R2.id.rv_selectgoods_type)
    protected RecyclerView mRecyclerViewType;
    @BindView(R2.id.rv_selectgoods_value)
    protected RecyclerView mValueRecycler;
    /**
     * Backing list of GoodsTypeAdapter. Each row carries a type id and name, its goods, and a map
     * from goods id to the selected number as a string.
     */
    protected  ArrayList<SelectGoodsListBean> mSelectGoodsList;
    @BindView(R2.id.mIvEmptyImage)
    protected ImageView mIvEmptyImage;
    @BindView(R2.id.mTvEmptyText)
    protected TextView mTvEmptyText;
    @BindView(R2.id.mEmptyLayout)
    protected LinearLayout mEmptyLayout;
    @BindView(R2.id.anim_mask_layout_f)
    protected ViewGroup anim_mask_layout;
    @BindView(R2.id.fra_windget_goods_bottom_cost)
    protected TextView tvCost;
    @BindView(R2.id.fra_windget_goods_bottom_count)
    protected TextView tvCount;
    @BindView(R2.id.fra_windget_goods_bottom_submit)
    protected TextView tvSubmit;
    @BindView(R2.id.fra_windget_goods_bottom_tip)
    protected TextView tvTips;
    @BindView(R2.id.cart)
    protected ImageView imgCart;
    //接收上个界面的值
    protected String mCreateTimeStr;
    protected String mGoodsTypeId;
    protected int mEntranceType;
    /**
     * Backing list of whichever goods adapter initView creates. The scroll listener treats an
     * entry whose position is not -1 as a type header and reads position as its index in the type
     * list.
     */
    public List<GoodsBean> mTotalGoodsList;
    protected SelectGoodsAdapter mGoodsAdapter;
    protected SelectAskGoodsAdapter mGoodsAskAdapter;
    protected GoodsTypeAdapter mTypeAdapter;
    /**
     * Picks the adapter in initView, and is read again by the collect success callbacks to choose
     * which adapter to refresh.
     */
    protected boolean mIsAskPrice;
    /**
     * Bean of the most recent collect or cancel request; the success callbacks match rows against
     * its goods id.
     */
    protected GoodsBean mCollectGoodsBean;
    /**
     * Set when a request starts and cleared by the matching success or failure callback. The event
     * path skips a new request while its flag is set, but the row click path does not check it.
     */
    protected boolean mIsCollecting,mIsCancelCollecting;
    /**
     * Maps a type row position to the goods list position to scroll to. It needs an entry for
     * every type row that can be tapped, because the value is unboxed to an int.
     */
    protected final Map<Integer, Integer> indexMap = new HashMap<>();
    @BindView(R2.id.mGoodsListLayout)
    protected View mGoodsListLayout;

    @Override
    public View layoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup Container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopping_child_layout_widget,null);
    }


    @Override
    public void initData(@NonNull View view, @Nullable Bundle bundle) {
        // Paired with the unregister in onDestroy; sticky events already posted are delivered when
        // registration happens.
        EventBusUtil.register(this);
        // With no arguments every field keeps its default, so mEntranceType is 0 and no fetch
        // starts here, but initView still runs.
        Bundle arguments = getArguments();
        //获取参数
        if(arguments!=null){
            //1. 判断入口类型（收藏商品/选择商品）
            mEntranceType = arguments.getInt(INTENT_PASS_KEY_ENTRANCE_TYPE);
            //2. 如果是选择商品，接收商品类型id, 是询价单
            mGoodsTypeId = arguments.getString(INTENT_PASS_KEY_GOODS_TYPE_ID);
            mCreateTimeStr = arguments.getString(INTENT_PASS_KEY_CREATE_TIME);
            mIsAskPrice = arguments.getBoolean(INTENT_PASS_KEY_IS_ASK_PRICE);
            isAppend = arguments.getBoolean("isAppend",false);
            //3. 如果是选择商品，非选择商品类型，进行参数有效性校验
            if (mEntranceType == ENTRANCE_TYPE_SELECT_GOODS &&
                    TextUtils.isEmpty(mGoodsTypeId)) {
                showIntentParamErrToast();
            } else if(mEntranceType == ENTRANCE_TYPE_SELECT_GOODS){
                fetchGoodsListByTypeId();
            }

        }
        // Runs after the arguments are read, so mIsAskPrice is already set when the goods adapter
        // is chosen.
        initView();
    }

    /**
     * Only changes the flag; the adapter chosen in initView stays, while later collect callbacks
     * read the new value.
     */
    public void setIsAskPrice(boolean isAskPrice) {
        this.mIsAskPrice = isAskPrice;
    }

    /**
     * Called from initData for a valid select-goods entry and again on every onResume whatever the
     * entrance type.
     */
    public abstract void fetchGoodsListByTypeId();

    @Override
    public void onResume() {
        super.onResume();
        fetchGoodsListByTypeId();
    }

    /**
     * Handled on the main thread and sticky, so the last posted Event is replayed on registration.
     * Dispatch goes first on the data's type, then on the event type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(Event event) {
        if(event==null){
            return;
        }
        if(event.getData() instanceof GoodsBean){
            GoodsBean goodsBean = (GoodsBean) event.getData();
            // A collect event is ignored while a collect request is still pending; cancel uses its
            // own flag the same way.
            if(event.getEventType()== CommonEventType.EVENT_TYPE_COLLECT_GOODS&&goodsBean!=null&&!mIsCollecting){
                mIsCollecting=true;
                mCollectGoodsBean=goodsBean;
                collectGoods(goodsBean);
            }else if(event.getEventType()== CommonEventType.EVENT_TYPE_CANCEL_COLLECT_GOODS&&goodsBean!=null&&!mIsCancelCollecting){
                mCollectGoodsBean=goodsBean;
                mIsCancelCollecting=true;
                cancelCollectGoods(goodsBean);
            }else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS && goodsBean != null) {  //更新该商品的选择数量
                GoodsBean bean = (GoodsBean) event.getData();
                for(GoodsBean mgoodsBean:mTotalGoodsList){
                    if(bean.getGoodsId().equals(mgoodsBean.getGoodsId())){
                        mgoodsBean.setGoodsNumber(bean.getGoodsNumber());
                    }
                }
                for (int i = 0; i < mTypeAdapter.getData().size(); i++) {
                    SelectGoodsListBean listBean = mTypeAdapter.getData().get(i);
                    if (NumberUtils.isNumber(bean.getGoodsNumber())
                            && listBean.getTypeId().equals(bean.getGoodsTypeId())) {
                        if (Double.parseDouble(bean.getGoodsNumber()) != 0) {
                            listBean.getmSelectGoodsMap().put(bean.getGoodsId(), bean.getGoodsNumber());
                        } else {
                            listBean.getmSelectGoodsMap().remove(bean.getGoodsId());
                        }
                    }
                    // Every type row is refreshed, whether or not its map changed.
                    mTypeAdapter.notifyItemChanged(i);
                }
            } else if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_CART_DEL_GOODS && goodsBean != null) {
                GoodsBean bean = (GoodsBean) event.getData();
                for(GoodsBean mgoodsBean:mTotalGoodsList){
                    if(bean.getGoodsId().equals(mgoodsBean.getGoodsId())){
                        // Marks the goods with the same value as REMOVE_TAG and drops it from its
                        // type's selection map.
                        mgoodsBean.setGoodsNumber("-1");
                    }
                }
                for (int i = 0; i < mTypeAdapter.getData().size(); i++) {
                    SelectGoodsListBean listBean = mTypeAdapter.getData().get(i);
                    if (listBean.getTypeId().equals(bean.getGoodsTypeId())) {
                        Map<String, String> mSelectGoodsMap = listBean.getmSelectGoodsMap();
                        mSelectGoodsMap.remove(bean.getGoodsId());
                        listBean.setSelectGoodsMap(mSelectGoodsMap);
                    }
                    mTypeAdapter.notifyItemChanged(i);
                }
            }
        }else if(event.getData() instanceof SelectGoodsAndGroupBean){
            // Sets the number on each matching bean. Only one adapter is refreshed,
            // SelectGoodsAdapter when present, otherwise the ask adapter.
            if (event != null && event.getEventType() == CommonEventType.EVENT_TYPE_SHOPPING_SELECT_CART_CHANGE_GOODS) {
                SelectGoodsAndGroupBean bean = (SelectGoodsAndGroupBean) event.getData();
                if (bean != null) {
                    // For each match the row is refreshed and an EVENT_TYPE_SHOPPING_CART_ADD_GOODS
                    // event is re-posted, which this fragment also receives and uses to update the
                    // type selection maps.
                    for (int i = 0; i < mTotalGoodsList.size(); i++) {
                        GoodsBean bean1 = mTotalGoodsList.get(i);
                        if (bean.getGoodsId().equals(bean1.getGoodsId())) {
                            bean1.setGoodsNumber(bean.getSelectGoodsNumber());
                            if (mGoodsAdapter != null) {
                                mGoodsAdapter.notifyItemChanged(i);
                            } else if (mGoodsAskAdapter != null) {
                                mGoodsAskAdapter.notifyItemChanged(i);
                            }
                            EventBusUtil.sendEvent(new Event<>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, bean1));
                        }
                    }
                }
            }
        }
    }
    public abstract void cancelCollectGoods(GoodsBean goodsBean);

    public abstract void collectGoods(GoodsBean goodsBean);

    /**
     * Linear search by goods id in the ask adapter's data. It returns 0 when there is no ask
     * adapter, no data or no match, which looks the same as a match on the first row.
     */
    private int getNotifyDataSetChangedPosition(GoodsBean goodsBean){
        if(mGoodsAskAdapter!=null){
            List<GoodsBean> data = mGoodsAskAdapter.getData();
            if(data!=null){
                for(int i=0;i<data.size();++i){
                    GoodsBean goodsBean1 = data.get(i);
                    if(goodsBean1.getGoodsId().equals(goodsBean.getGoodsId())){
                        return i;
                    }
                }
            }
        }
        return 0;
    }
    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    private void initView() {
        mRecyclerViewType.setLayoutManager(new LinearLayoutManager(getContext()));

        // The type adapter shares mSelectGoodsList, so changes made to its rows by onReceiveEvent
        // show up once notifyItemChanged runs.
        mTypeAdapter = new GoodsTypeAdapter(getActivity(),mSelectGoodsList);
        mRecyclerViewType.setAdapter(mTypeAdapter);
        mRecyclerViewType.addItemDecoration(createParentItemDecoration());

        // Both adapter choices are given the same mTotalGoodsList, so edits made through the
        // adapter reach the beans that onReceiveEvent updates.
        if(mIsAskPrice){
            mGoodsAskAdapter = new SelectAskGoodsAdapter(getContext(), mTotalGoodsList,false,false);
            mValueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            mValueRecycler.setAdapter(mGoodsAskAdapter);
            // Plus and minus change the amount in place and then post an
            // EVENT_TYPE_SHOPPING_CART_ADD_GOODS event with the updated bean so the type selection
            // maps follow; the collect icon toggles based on the current collect state.
            mGoodsAskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==R.id.tvMinus){
                        mGoodsAskAdapter.subAmount(position);
                        EventBusUtil.sendEvent(new Event<GoodsBean>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, (GoodsBean) adapter.getData().get(position)));
                    }else if(view.getId()==R.id.tvAdd){
                        mGoodsAskAdapter.addAmount(position);
                        EventBusUtil.sendEvent(new Event<GoodsBean>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, (GoodsBean) adapter.getData().get(position)));
                    }else if(view.getId()==R.id.mIvCollect){
                        GoodsBean goodsBean = (GoodsBean) adapter.getItem(position);
                        if(goodsBean!=null){
                            if(goodsBean.isCollect()){
                                mCollectGoodsBean=goodsBean;
                                mIsCancelCollecting=true;
                                cancelCollectGoods(goodsBean);
                            }else{
                                mIsCollecting=true;
                                mCollectGoodsBean=goodsBean;
                                collectGoods(goodsBean);
                            }
                        }
                    }
                }
            });
        }else{
            mGoodsAdapter = new SelectGoodsAdapter(getContext(), mTotalGoodsList,false,false);
            mValueRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            mValueRecycler.setAdapter(mGoodsAdapter);
            mGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GoodsBean goodsBean = (GoodsBean)adapter.getData().get(position);
                    goodsBean.getItemType();
                }
            });
            // Same child-click handling as the ask-price branch, aimed at SelectGoodsAdapter.
            mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(view.getId()==R.id.tvMinus){
                        mGoodsAdapter.subAmount(position);
                        EventBusUtil.sendEvent(new Event<GoodsBean>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, (GoodsBean) adapter.getData().get(position)));
                    }else if(view.getId()==R.id.tvAdd){
                        mGoodsAdapter.addAmount(position);
                        EventBusUtil.sendEvent(new Event<GoodsBean>(CommonEventType.EVENT_TYPE_SHOPPING_CART_ADD_GOODS, (GoodsBean) adapter.getData().get(position)));
                    }else if(view.getId()==R.id.mIvCollect){
                        GoodsBean goodsBean = (GoodsBean) adapter.getItem(position);
                        if(goodsBean!=null){
                            if(goodsBean.isCollect()){
                                mCollectGoodsBean=goodsBean;
                                mIsCancelCollecting=true;
                                cancelCollectGoods(goodsBean);
                            }else{
                                mIsCollecting=true;
                                mCollectGoodsBean=goodsBean;
                                collectGoods(goodsBean);
                            }
                        }
                    }
                }
            });
        }

        // Highlights the tapped type, centres it in the type list, and scrolls the goods list so
        // the mapped position sits at the top.
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTypeAdapter.setSelectedPosition(position);
                moveToMiddle(mRecyclerViewType,position);
                ((LinearLayoutManager)mValueRecycler.getLayoutManager()).scrollToPositionWithOffset(indexMap.get(position), 0);
            }
        });
        // Keeps the type highlight following the goods list. findFirstVisibleItemPosition returns
        // -1 when nothing is laid out, hence the >=0 check.
        mValueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemPosition = ((LinearLayoutManager) mValueRecycler.getLayoutManager())
                        .findFirstVisibleItemPosition();
                if(firstVisibleItemPosition>=0&&mTotalGoodsList.get(firstVisibleItemPosition).position!=-1){
                    moveToMiddle(mRecyclerViewType,mTotalGoodsList.get(firstVisibleItemPosition).position);
                    mTypeAdapter.setSelectedPosition(mTotalGoodsList.get(firstVisibleItemPosition).position);
                }
            }
        });

    }
    /**
     * Scrolls the list by an amount measured from the centre of the visible range. For example,
     * with items 3 to 9 visible the middle is 6. For n=8 the distance is 2, and with at least 3
     * children attached it scrolls by the top of child index 2. For n=20 the distance is 14, which
     * is at least the 7 attached children, so it jumps with scrollToPosition(20).
     */
    public void moveToMiddle(RecyclerView recyclerView, int n) {
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        int middle = (firstItem + lastItem) / 2;
        int movePosition = n - middle;
        if (movePosition < 0) {
            movePosition = -movePosition;
        }
        // Child indexes only cover attached views, so a distance at or past the child count can't
        // use getChildAt and jumps straight to n instead.
        if (movePosition >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(n);
        } else { // 获取要移动到中间的button的距离顶部距离
            if (n < middle) { // 要移动到中间的button在middle的上面
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.scrollBy(0, -top);
            } else { // 要移动到中间的button在middle的下面
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.scrollBy(0, top);
            }
        }
    }
    /**
     * Copies the norm, id and name of setGoodsBean into the group code, id and name of goodsBean,
     * turning null or empty values into "". It returns the same goodsBean after changing it, or
     * null if either argument is null.
     */
    public GoodsBean getGroupResultData(GoodsBean goodsBean, GoodsBean setGoodsBean) {
        if (goodsBean == null || setGoodsBean == null) {
            return null;
        }

        goodsBean.setGroupCode(TextUtils.isEmpty(setGoodsBean.getGoodsNorm()) ? "" : setGoodsBean.getGoodsNorm());
        goodsBean.setGroupId(TextUtils.isEmpty(setGoodsBean.getGoodsId()) ? "" : setGoodsBean.getGoodsId());
        goodsBean.setGroupName(TextUtils.isEmpty(setGoodsBean.getGoodsName()) ? "" : setGoodsBean.getGoodsName());

        return goodsBean;
    }
    /**
     * Transparent divider for the type list; a subclass may override it to change the spacing.
     */
    protected RecyclerView.ItemDecoration createParentItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(getContext(), R.color.transparent_background), 4, 18);
    }
    /**
     * Flattens types into one list: a new header bean for each type (view type 0, position set to
     * the type index), followed by that type's own goods beans switched to view type 1. For
     * example, type A with a1 and a2 and type B with b1 give [headerA(0), a1, a2, headerB(1), b1].
     */
    public List<GoodsBean> convertSelectList(List<SelectGoodsListBean> mSelectGoodsList) {
        List<GoodsBean> goods = new ArrayList<>();
        for (int i = 0; i < mSelectGoodsList.size(); i++) {
            GoodsBean group = new GoodsBean();
            SelectGoodsListBean typeBean= mSelectGoodsList.get(i);
            group.setViewType(0);
            group.setGoodsTypeId(typeBean.getTypeId());
            group.setGoodsTypeName(typeBean.getTypeName());
            group.position = i;
            goods.add(group);
            int size=mSelectGoodsList.get(i).getList().size();

            for(int x=0;x<size;x++){
                GoodsBean mgroupc = mSelectGoodsList.get(i).getList().get(x);
                mgroupc.setViewType(1);
                goods.add(mgroupc);
            }
        }
        return goods;
    }

    /**
     * Clears the pending flag, flips the collect state of every row with the pending goods id, and
     * redraws the whole list.
     */
    public void onCollectSucceed() {
        mIsCollecting=false;
        if(mIsAskPrice){
            checkGoodsBeanNotifyDataSetChanged(mTotalGoodsList,mCollectGoodsBean,mGoodsAskAdapter);
        }else{
            checkGoodsBeanNotifyDataSetChanged(mTotalGoodsList,mCollectGoodsBean,mGoodsAdapter);
        }
    }

    /**
     * Flips rather than sets the state, so it only matches the server when the rows still hold the
     * state they had when the request was sent. A null adapter, for example the one not chosen by
     * initView, makes it return without changes.
     */
    public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> list,GoodsBean goodsBean,SelectGoodsAdapter adapter){
        if(list==null||goodsBean==null||adapter==null){
            return;
        }
        for(GoodsBean bean1:list){
            if(bean1.getGoodsId().equals(goodsBean.getGoodsId())){
                bean1.setCollect(!bean1.isCollect());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as the overload above, for the ask-price adapter.
     */
    public void checkGoodsBeanNotifyDataSetChanged(List<GoodsBean> list,GoodsBean goodsBean,SelectAskGoodsAdapter adapter){
        if(list==null||goodsBean==null||adapter==null){
            return;
        }
        for(GoodsBean bean1:list){
            if(bean1.getGoodsId().equals(goodsBean.getGoodsId())){
                bean1.setCollect(!bean1.isCollect());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the pending flag is cleared; the rows keep their old collect state.
     */
    public void onCollectFailure() {
        mIsCollecting=false;
        cn.zalsafen.alrinor.core.utils.T.show(getActivity(),"收藏失败");
    }

    /**
     * Same as onCollectSucceed, for the cancel flag: the collect state of the pending goods is
     * flipped.
     */
    public void onCancelCollectSucceed() {
        mIsCancelCollecting=false;
        if(mIsAskPrice){
            checkGoodsBeanNotifyDataSetChanged(mTotalGoodsList,mCollectGoodsBean,mGoodsAskAdapter);
        }else{
            checkGoodsBeanNotifyDataSetChanged(mTotalGoodsList,mCollectGoodsBean,mGoodsAdapter);
        }
    }

    /**
     * Clears the flag without a message or row change.
     */
    public void onCancelCollectFailure() {
        mIsCancelCollecting=false;
    }

    /**
     * Empty by default; these hooks do nothing unless a subclass overrides them.
     */
    public void onStartWithPresenter() {

    }

    public void onCompleteWithPresenter() {
    }

    public void showAppendOrderToast(BaseResponse result) {

    }

    public void showMessage(@NonNull String message) {

    }

    public abstract void gotoCollectSortActivity();

    public void showSelectGoodsTabWidget(SelectGoodsTabBean mSelectGoodsTabBean) {

    }

    public void showCreateOrderSucceedToast(String msg, String code) {

    }

    public void showCreateOrderFailureToast(String message) {

    }


    /**
     * Warns that the page arguments are incomplete.
     */
    private void showIntentParamErrToast() {
        Toast.makeText(getContext(), getString(R.string.hint_page_state_error_text), Toast.LENGTH_LONG).show();
    }
}
