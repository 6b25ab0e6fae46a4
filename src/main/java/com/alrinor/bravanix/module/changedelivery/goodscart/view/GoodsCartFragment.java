/*
 * Shows one tab of the goods cart: a left ListView of child goods types and a right RecyclerView
 * of that type's goods, loaded ten at a time through GoodsItemPresenter. initValues relies on the
 * arguments, account and presenter set in initParmers and on the views bound in initViews. It
 * builds both lists and then starts the first load, which is either the first child type or, on
 * the tab whose ID is "-2", the goods under type "-2". Tab clicks, load-more and the success
 * callback all use page and lgtid. Cart actions go to the hosting GoodsCartActivity, and the
 * activity's selected goods overwrite the amounts in each page that is loaded.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.adapter.GoodsListAdapter;
import com.alrinor.bravanix.module.changedelivery.goodscart.adapter.GoodsTypeTabAdapter;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.ChildGoodsTypeBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.observer.GoodsObserver;
import com.alrinor.bravanix.module.changedelivery.goodscart.presenter.GoodsItemPresenter;
import com.alrinor.bravanix.module.changedelivery.utils.CalculateAmountUtil;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.PlgtidNewResponse;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.ViewUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.greendao.bean.SCMAccount;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品列表页
 */

public class GoodsCartFragment extends BaseOAFragment_V4 implements GoodsChangeListener, IGoodsListView,
        GoodsObserver, BaseQuickAdapter.OnItemChildClickListener,GoodsListAdapter.AmountChangeListener {
    
    /**
     * Bundle key for the delivery mode ID. Both newInstance and initParmers use it, and because it
     * is not final, reassigning it changes both sides at once.
     */
    public static String INTENT_PARAM_KEY_MODE_ID = "ldtid";
    /**
     * Page size sent with each request. A page with fewer items than this ends load-more.
     */
    public static final int LIMIT = 10;
    @BindView(R.id.lv_goods_cart_type)
    ListView lvType;
    @BindView(R.id.rv_goods_cart_goods)
    RecyclerView rvGoods;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    @BindView(R.id.tv_empty_fav)
    TextView tvEmptyFav;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    private GoodsTypeTabAdapter typeAdapter;
    private GoodsListAdapter goodsListAdapter;
    private GoodsItemPresenter presenter;
    /**
     * True only when the tab ID is "-2". It routes loading through onFavToGetTabList and lets an
     * empty page show tvEmptyFav.
     */
    private boolean isFav;
 
    /**
     * lgtid holds the goods type currently shown, and load-more requests more of that same type.
     */
    private String uid, lsid, tabID, tabTitle, ldid, ldtid, lgtid;
    /**
     * 1-based number of the next page to request. It is reset to 1 whenever the type changes and
     * moves forward only after a full page arrives.
     */
    private int page = 1;
    Unbinder unbinder;
    private List<ChildGoodsTypeBean> childGoodsTypeList;
    private GoodsCartActivity mActivity;

    private ArrayList<GoodsBean> quickMultiSources = new ArrayList<GoodsBean>();

    public GoodsCartFragment() {


    }

    /**
     * @param goodTabId              商品选项卡ID
     * @param goodsTabTitle          商品选项卡名称
     * @param ldid                   出料Ldid
     * @param uid                    用户ID
     * @param modeId                 配送类型
     * @param childGoodsTypeBeanList 商品子分类列表
     * @return
     */
    public static GoodsCartFragment newInstance(String goodTabId, String goodsTabTitle, String ldid, String uid,
                                                String modeId,
                                                ArrayList<ChildGoodsTypeBean> childGoodsTypeBeanList) {
        // The bundle keys written here must match the ones read in initParmers, or the fragment
        // starts with null fields.
        GoodsCartFragment fragment = new GoodsCartFragment();
        Bundle args = new Bundle();
        args.putString("intent_uid", uid);
        args.putString("scm_intent_tab_id", goodTabId);
        args.putString("scm_intent_tab_title", goodsTabTitle);
        args.putString("scm_intent_ldid", ldid);
        args.putString(INTENT_PARAM_KEY_MODE_ID, modeId);
        args.putParcelableArrayList("scm_intent_child_goods_type_list", childGoodsTypeBeanList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParmers() {
        // The presenter is created here, so no load may run before this method.
        presenter = new GoodsItemPresenter(this);
        SCMAccount account = SCMUserManager.getInstance().getAccount();
        // With no logged-in account, lsid stays null and is sent as null.
        if (account != null)
            lsid = account.getLsid();
        // Without arguments every field stays null and isFav stays false. setDefaultTab then finds
        // no child types and shows the empty view.
        if (getArguments() != null) {
            uid = getArguments().getString("intent_uid");
            tabID = getArguments().getString("scm_intent_tab_id");
            tabTitle = getArguments().getString("scm_intent_tab_title");
            ldid = getArguments().getString("scm_intent_ldid");
            ldtid = getArguments().getString(INTENT_PARAM_KEY_MODE_ID);
            childGoodsTypeList = getArguments().getParcelableArrayList("scm_intent_child_goods_type_list");
            // The constant-first equals keeps a null tab ID from throwing.
            isFav = "-2".equals(tabID);
        }
    }


    @Override
    public void initViews() {
        // The Unbinder is kept so releaseOnDestory can clear the bound views.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_goods_list_shopping_forchangedelivery));
    }

    @Override
    public void initValues() {

        // The host must be a GoodsCartActivity, or this cast throws ClassCastException. The
        // activity is used for every request and cart action.
        mActivity = (GoodsCartActivity) getActivity();
        // Both adapters are created before onTabClick starts the first load, because the result
        // callbacks write into goodsListAdapter and typeAdapter.
        initGoodsLeftTab();
        initGoodsRightList();
        onTabClick();


    }

    private void initGoodsRightList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvGoods.setLayoutManager(linearLayoutManager);
        rvGoods.setHasFixedSize(true);
        goodsListAdapter = new GoodsListAdapter(R.layout.item_goods_deliverychange, this,this);
        goodsListAdapter.setEnableLoadMore(true);
        // Load-more is turned off while the loaded rows do not yet fill the RecyclerView.
        goodsListAdapter.disableLoadMoreIfNotFullPage(rvGoods);
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                                   @Override
                                                   public void onLoadMoreRequested() {
                                                       // Load-more asks for the current type at the page
                                                       // that onGetGoodSuccess last advanced to.
                                                       getGoodsList(lgtid);
                                                   }
                                               }
                , rvGoods);
        goodsListAdapter.setOnItemChildClickListener(this);
        rvGoods.setAdapter(goodsListAdapter);
    }

    /**
     * 默认选中第一个分类并加载其商品
     */
    private void setDefaultTab() {
        // A null first entry does nothing, neither loading nor showing the empty view. Only a null
        // or empty list reaches the empty view.
        if (childGoodsTypeList != null && childGoodsTypeList.size() > 0) {
            ChildGoodsTypeBean bean = childGoodsTypeList.get(0);
            if (bean != null) {
                page = 1;
                lgtid = bean.getId();
                getGoodsList(lgtid);
            }
        } else {
            showEmptyView();
        }
    }

    private void initGoodsLeftTab() {
        typeAdapter = new GoodsTypeTabAdapter(getContext(), childGoodsTypeList);
        lvType.setAdapter(typeAdapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the type that is already selected is ignored, so its paging and rows are
                // not reset.
                if (typeAdapter.getCurrentIndex() == position) {
                    return;
                }
                typeAdapter.setCurrentIndex(position);
                ChildGoodsTypeBean bean = typeAdapter.getItem(position);
                // page is reset so that the result replaces the list instead of being appended to
                // it.
                page = 1;
                lgtid = bean.getId();
                getGoodsList(lgtid);
                
            }
        });
    }
 

    private void getGoodsList(String goodsType) {
        // The progress dialog is dismissed in each presenter result callback, both success and
        // failure.
        MyProgressDialog.show(getContext());
        // The delivery-change order currently held by the activity is sent with the current page
        // and LIMIT.
        presenter.getGoodByDepot(ldid, lsid,ldid, uid, goodsType,mActivity.getCurrentDeliveryChangeOrder(),
                page, LIMIT);
    }

    @Override
    public void releaseOnDestory() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 获取收藏选项卡的内容
     *
     * @return
     */
    public List<PlgtidNewResponse.ChildGoodtype> getCollectionTypeList() {
        List<PlgtidNewResponse.ChildGoodtype> list = new ArrayList<>();
        // A single entry labelled "全部" whose ID is "-2", the same value that marks the favorite
        // tab.
        list.add(new PlgtidNewResponse.ChildGoodtype("-2", "全部"));
        return list;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void toEdit(GoodsBean bean) {
        mActivity.toEdit(bean);
    }

    @Override
    public void onEdit(GoodsBean bean) {
        mActivity.onEdit(bean);
    }

    @Override
    public void onSub(GoodsBean bean, View animView) {
        mActivity.onSub(bean, animView);
    }

    @Override
    public void onAdd(GoodsBean bean, View animView) {
        // The cart animation runs from the tapped view only when one is given, so a null animView
        // just updates the cart.
        mActivity.onAdd(bean, animView);
        if (animView != null) {
            mActivity.showCarAnimation(animView, layout_root, rvGoods);
        }
    }

    @Override
    public void onDelete(GoodsBean bean, int position) {
        mActivity.onDelete(bean, position);
    }

    @Override
    public void onGoodsRemoved(GoodsBean bean) {
    }

    @Override
    public void onGoodsEdited(GoodsBean bean) {
    }

    @Override
    public void onEditMarker(final int position, GoodsBean goods) {
        // Changes from the remark dialog are reported to the activity only when it is dismissed,
        // and the row at position is redrawn then.
        new EditGoodsRemarkDialog(getContext(), goods, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                onEdit(goods);
                goodsListAdapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void onClickable(int viewId) {
    }


    /**
     * 刷新收藏状态对应的条目
     *
     * @param bean
     * @param pos
     * @return true-商品为空 false-已刷新
     */
    private boolean toggleCollection(GoodsBean bean, int pos) {
        // Returns true for a null item. Otherwise it only redraws the row and returns false. Both
        // callers ignore the result.
        if (bean == null) {
            return true;
        }
        goodsListAdapter.notifyItemChanged(pos);
        return false;
    }

    @Override
    public void onGetGoodFailed(ErrorMsg errorMsg) {
        MyProgressDialog.dismiss();
        // page is not advanced here, so the next load-more retries the same page.
        goodsListAdapter.loadMoreFail();
    }

    @Override
    public void onGetGoodSuccess(ArrayList<GoodsBean> data, String goodsType) {
        MyProgressDialog.dismiss();
        // This must run before the data reaches the adapter, so the rows show the amounts already
        // held in the cart rather than the server's values.
        exchangeGoodsForEdited(data);
        // Page 1 replaces the rows and later pages append.
        if (page == 1) {
            goodsListAdapter.setNewData(data);
        } else {
            goodsListAdapter.addData(data);
        }
        // With LIMIT 10, a page of 7 ends load-more and leaves page unchanged, while a page of 10
        // moves page from 1 to 2. A last page of exactly 10 therefore costs one more request that
        // returns fewer items.
        if (data.size() < LIMIT) {
            goodsListAdapter.loadMoreEnd(true);

        } else {
            goodsListAdapter.loadMoreComplete();
            page++;
        }
         
        // The empty favorites message appears only on the favorite tab when the page that just
        // arrived has no items.
        if (isFav && data.size() <= 0) {
            ViewUtils.setVisible(tvEmptyFav);
        } else {
            ViewUtils.setGone(tvEmptyFav);
        }
 
    }

    @Override
    public void onGetFavTabListFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetFavTabListSuccess(List<ChildGoodsTypeBean> data) {
        MyProgressDialog.dismiss();
        // The type list is replaced first, because setDefaultTab then loads using
        // childGoodsTypeList.
        typeAdapter.updateAll(data);
        //默认选中第一个以便加载对应商品列表
        setDefaultTab();
    }

    @Override
    public void onLikeSuccess(int pos) {
    }

    @Override
    public void onLikeFailed(ErrorMsg msg, int pos) {
        // The row is redrawn and the server's message is shown as a short toast.
        onCollectionFailed(msg, pos);
    }

    private void onCollectionFailed(ErrorMsg msg, int pos) {
        toggleCollection(goodsListAdapter.getItem(pos),
                pos);

        T.showShort(getContext(), msg.getMsg());
    }

    @Override
    public void onUnLikeSuccess(int pos) {
        // On the favorite tab, a successful unlike reloads from page 1 of the first child type.
        if (isFav) {
            setDefaultTab();
        }
    }

    @Override
    public void onUnLikeFailed(ErrorMsg msg, int pos) {
        onCollectionFailed(msg, pos);
    }


    /**
     * 编辑过的商品交换数量
     *
     * @param data
     */
    private void exchangeGoodsForEdited(List<GoodsBean> data) {

        // An empty cart leaves the page exactly as the server sent it.
        Map<String, GoodsBean> selectedGoods = mActivity.getSelectedGoods();
        if (selectedGoods.isEmpty()) {
            return;
        }
        for (GoodsBean bean : data) {
            // Goods are matched by lgid. Goods that are in the cart take its amount, edit amount,
            // comment and old amount, and all others keep the server's values.
            GoodsBean goodsBean = selectedGoods.get(bean.getLgid());
            if (goodsBean != null) {
                bean.setAmount(goodsBean.getAmount());
                bean.setEditamount(goodsBean.getEditamount());
                bean.setIcomment(goodsBean.getIcomment());
                bean.setOldamount(goodsBean.getOldamount());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            // Only the favorite icon is handled, and other child views fall through.
            case R.id.iv_goods_fav: //收藏/取消收藏
                toFav(position);
                break;
            default:
                break;
        }
    }

    private void toFav(int position) {
        // Only the row is redrawn here. No presenter request is made.
        toggleCollection(goodsListAdapter.getItem(position), position);
    }

    public void onTabClick() {
        if (isFav) {
            onFavToGetTabList();
        } else {
            setDefaultTab();
        }
    }

    private void onFavToGetTabList() {
        // Favorites are loaded under type "-2" without resetting page, so page keeps whatever
        // value it already has, which starts at 1.
        lgtid = "-2";
        getGoodsList(lgtid);
    }

    @Override
    public void onInAmountChangedAndCheck(String amount, int position, boolean isEditing) {
        // Negative positions are ignored.
        if (position>=0){
            GoodsBean item = goodsListAdapter.getItem(position);
            if (item!=null) {
                // The stored old amount is the baseline that the edit amount is measured from.
                String oldamount = item.getOldamount();

                //处理amount是多位小数点问题
                String newAmount;
                if (isEditing) {
                    newAmount = CalculateAmountUtil.calculateAmountByEdit(amount, item);
                } else {
                    if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
                        // An empty input or a lone point is treated as zero while not editing.
                        newAmount = "0";
                    } else {
                        newAmount = amount;
                    }
                }
                // An empty old amount counts as 0.
                double oldAmount = Double.parseDouble(TextUtils.isEmpty(oldamount) ? "0" : oldamount);
                // With a new amount of "5" and an old amount of "3", editamount becomes 2.0 after
                // BigDecimalUtils.round and is saved as "2.0". Input that is not a number, such as
                // "1.2.3", makes parseDouble throw.
                double editamount = BigDecimalUtils.round(BigDecimalUtils.sub(Double.parseDouble(newAmount), oldAmount));
                // Saved only when the input differs from the stored amount or the normalised
                // amount is zero.
                if (!amount.equals(item.getAmount())||Double.parseDouble(newAmount)==0) {
                    item.setEditamount(String.valueOf(editamount));
                    item.setAmount(newAmount);
                }
                // The activity is notified even when nothing was saved above.
                mActivity.onGoodsChange(item);

            }
        }

    }

}
