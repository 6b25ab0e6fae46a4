/*
 * Runs a full-screen search popup over the goods cart activity. Typing in the search bar asks the
 * presenter for goods, and the results fill a name list. Tapping a name hides that list and shows
 * only the chosen goods in an editable goods list. Amount, add, subtract, delete and remark events
 * from that list go to the owning activity, while the cart and submit buttons report to the
 * GoodsPopListener. show must run before any search, because it stores the ids and order the
 * presenter query needs; a focus subscription starts on construction, ends on dismissal and is
 * reopened by show.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsPopListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.adapter.GoodsListAdapter;
import com.alrinor.bravanix.module.changedelivery.goodscart.adapter.GoodsNameListAdapter;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.goodscart.presenter.GoodsSearchPresenter;
import com.alrinor.bravanix.module.changedelivery.utils.CalculateAmountUtil;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.view.SCM.SCMSearchLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.base.IRxBusHelperImpl;
import common.bean.ErrorMsg;
import common.ui.AnimationUtils;
import common.ui.datacontent.GlobalFrameLayout;
import common.ui.datacontent.IFailLayout;
import common.utils.RxBus;
import common.utils.T;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as the popup's dismiss listener, the goods list's change and amount listener, and the name
 * list's item click listener, so every list event lands in this one object.
 */
public class PopupWindowForGoodsSearch implements PopupWindow.OnDismissListener, GoodsChangeListener,
        BaseQuickAdapter.OnItemClickListener, GoodsListAdapter.AmountChangeListener {

    private GoodsPopListener listener;

    private GoodsCartActivity mActivity;
    private PopupWindow pop;

    /**
     * True while the name result list is visible; toSearch reopens it and onItemClick hides it,
     * and the flag stops either animation from running twice in a row.
     */
    private boolean isToSearch = true;

    @BindView(R.id.layout_search)
    SCMSearchLayout searchLayout;
    @BindView(R.id.rv_goods_search_goods)
    RecyclerView rvGoodsSearchGoods;
    @BindView(R.id.rv_goods_search_name)
    RecyclerView rvGoodsSearchName;
    @BindView(R.id.globalFrameLayout)
    GlobalFrameLayout globalFrameLayout;
    @BindView(R.id.layout_root)
    LinearLayout layout_root;
    /**
     * Created in initPop once the views are bound; it answers through onGetGoodSuccess or
     * onGetGoodFailed.
     */
    GoodsSearchPresenter presenter;

    /**
     * Holds the search results; tapping an item copies it into the goods list below.
     */
    GoodsNameListAdapter mGoodsNameListAdapter;
    /**
     * Holds at most the one goods picked from the name list.
     */
    GoodsListAdapter mSelectedGoodsListAdapter;
    private List<GoodsBean> goodsList;

    /**
     * Query parameters captured by show and passed to the presenter on every search; they stay
     * null until show has run.
     */
    private String lsid;
    private String uid;
    private String ldid;
    private String lgtid;
    private DeliveryChangeOrder order;
    /**
     * Last keyword sent, so the reload button on the failure layout repeats the same search.
     */
    private String mCurSearchTxt;
    /**
     * Kept so onDismiss can stop focus events while hidden and show can tell whether to subscribe
     * again.
     */
    private Subscription clearFocusSubscription;

    public PopupWindowForGoodsSearch(GoodsCartActivity mActivity, GoodsPopListener listener) {
        this.listener = listener;
        this.mActivity = mActivity;

        // initPop must come first, because it inflates and binds the search bar that the focus
        // callback uses.
        initPop();
        subscribeClearFocus();
    }

    /**
     * Each "rxbus_clear_focus" event moves focus onto the search bar, making it focusable first,
     * because requestFocus has no effect on a view that cannot take focus.
     */
    private void subscribeClearFocus() {
        clearFocusSubscription = RxBus.getInstance().toSubscription("rxbus_clear_focus",
                new Action1<String>() {
                    @Override
                    public void call(String s) {
                        searchLayout.setFocusable(true);
                        searchLayout.setFocusableInTouchMode(true);
                        searchLayout.requestFocus();
                    }
                });
    }

    /**
     * Builds a full-screen popup that takes focus, so the search bar can receive keyboard input.
     * The presenter is created after the content, so it exists before any search can start.
     */
    private void initPop() {
        pop = new PopupWindow(getContentView(),//设置View
                ViewGroup.LayoutParams.MATCH_PARENT,//设置宽度
                ViewGroup.LayoutParams.MATCH_PARENT,//设置高度
                true);//设置是否获取焦点
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景
        pop.setOutsideTouchable(true);//设置点击区域外可以取消
        pop.setTouchable(true);//设置是否能相应触摸事件
        pop.setOnDismissListener(this);//设置消失的监听
        pop.setAnimationStyle(R.style.shop_search_popwindow_anim_style);//设置动画
        presenter = new GoodsSearchPresenter(this);
    }

    /**
     * 获取弹出窗口中的View
     */
    private View getContentView() {
        View view = LayoutInflater.from(mActivity.getContext()).inflate(R.layout.dialog_goods_search_layout, null);
        // Binding has to come before any use of the annotated fields below, which stay null until
        // then.
        ButterKnife.bind(this, view);

        /*
         * 查看购物车
         */
        view.findViewById(R.id.layout_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onShowCart();
            }
        });
        /*
         * 确定
         */
        view.findViewById(R.id.layout_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmit();
            }
        });

        // After a failed load, the reload button repeats the last keyword rather than what is now
        // typed.
        globalFrameLayout.setOnClickReloadButton(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View view) {
                toSearch(mCurSearchTxt);
            }
        });
        searchLayout.setHint("首字母/货品名称");
        searchLayout.setListener(new SCMSearchLayout.ISCMSearchListener() {
            @Override
            public void onSearch(String keyword) {
                toSearch(keyword);
            }

            @Override
            public void onCancel() {
                // Cancelling runs a search with an empty keyword instead of clearing the results.
                toSearch("");
            }
        });

        searchLayout.setBackListener(new SCMSearchLayout.BackListener() {
            @Override
            public void onBackClick() {
                dismiss();
            }
        });

        initSearchGoods();
        initSearchName();
        return view;
    }

    private void initSearchGoods() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.getContext());
        rvGoodsSearchGoods.setLayoutManager(layoutManager);
        rvGoodsSearchGoods.setHasFixedSize(true);

        mSelectedGoodsListAdapter = new GoodsListAdapter(R.layout.item_goods_deliverychange, this, this);
        // Rows in the picked goods list are built without a delete control.
        mSelectedGoodsListAdapter.setShowDelete(false);
        rvGoodsSearchGoods.setAdapter(mSelectedGoodsListAdapter);
    }

    private void initSearchName() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.getContext());
        rvGoodsSearchName.setLayoutManager(layoutManager);
        rvGoodsSearchName.setHasFixedSize(true);

        mGoodsNameListAdapter = new GoodsNameListAdapter(R.layout.item_goods_search_name);
        rvGoodsSearchName.setAdapter(mGoodsNameListAdapter);

        mGoodsNameListAdapter.setOnItemClickListener(this);
    }

    /**
     * 在屏幕中央显示弹出窗口
     */
    public void show(View view, List<GoodsBean> goodsList, String lsid, String ldid, String uid, String lgtid, DeliveryChangeOrder order) {
        this.goodsList = goodsList;
        this.lsid = lsid;
        this.ldid = ldid;
        this.uid = uid;
        this.lgtid = lgtid;
        this.order = order;

        // onDismiss unsubscribes, so every show after a dismissal needs a fresh subscription.
        if (clearFocusSubscription == null || clearFocusSubscription.isUnsubscribed()) {
            subscribeClearFocus();
        }
        if (pop != null) {
            pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public boolean isShowing() {
        return pop != null && pop.isShowing();
    }

    /**
     * Does nothing when the popup is hidden; a real dismissal leads on to onDismiss.
     */
    public void dismiss() {
        if (isShowing()) {
            pop.dismiss();
        }
    }

    /**
     * The PopupWindow calls this on every dismissal, whether it comes from an outside touch, the
     * back button or dismiss(). It stops focus events and then tells the GoodsPopListener.
     */
    @Override
    public void onDismiss() {
        if (clearFocusSubscription != null) {
            clearFocusSubscription.unsubscribe();
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void toEdit(GoodsBean goods) {
        mActivity.toEdit(goods);
    }

    @Override
    public void onEdit(GoodsBean goods) {
        mActivity.onEdit(goods);
    }

    @Override
    public void onSub(GoodsBean goods, View endView) {
        mActivity.onSub(goods, endView);
    }

    /**
     * After the activity adds the goods, a non-null endView starts the activity's cart animation
     * inside this popup's root layout.
     */
    @Override
    public void onAdd(GoodsBean goods, View endView) {
        mActivity.onAdd(goods, endView);
        if (endView != null) {
            mActivity.showCarAnimation(endView, layout_root, layout_root);
        }
    }

    /**
     * Negative positions, which RecyclerView uses for rows that are no longer bound, are ignored.
     */
    @Override
    public void onDelete(GoodsBean goods, int position) {
        if (position < 0) {
            return;
        }
        mActivity.onDelete(goods, position);
    }

    /**
     * Builds the remark dialog for the goods; when it closes, the activity receives the edited
     * goods and only that row is redrawn.
     */
    @Override
    public void onEditMarker(final int position, final GoodsBean goods) {
        new EditGoodsRemarkDialog(mActivity, goods, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mActivity.onEdit(goods);
                mSelectedGoodsListAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Every search, even one with an empty keyword, brings back a name list that a pick had
     * hidden, shows the loading view and keeps the keyword for reload. The result comes back
     * through one of the two callbacks below.
     */
    private void toSearch(String keyword) {
        if (!isToSearch) {
            isToSearch = true;
            AnimationUtils.show(rvGoodsSearchName);
        }

        if (globalFrameLayout != null) {
            globalFrameLayout.showLoadingView();
        }
        mCurSearchTxt = keyword;
        presenter.getGoodByDepot(ldid, lsid, keyword, ldid, uid, lgtid, order);
    }

    /**
     * 获取商品失败-回调
     */
    public void onGetGoodFailed(ErrorMsg msg) {
        // Only the message is shown and the real view is restored; the name list keeps its earlier
        // results.
        T.showShort(mActivity, msg.getMsg());

        if (globalFrameLayout != null) {
            globalFrameLayout.showRealView();
        }
    }

    /**
     * 获取商品成功-回调
     */
    public void onGetGoodSuccess(List<GoodsBean> goods, String goodType) {
        // The results go through the activity's exchangeGoodsForEdited first, so the name list
        // shows whatever that call leaves in them.
        mActivity.exchangeGoodsForEdited(goods);

        mGoodsNameListAdapter.setNewData(goods);

        if (globalFrameLayout != null) {
            globalFrameLayout.showRealView();
        }
    }


    /**
     * Hides the name list, once, and replaces the picked list with just the tapped goods; a null
     * item leaves the picked list unchanged.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isToSearch) {
            isToSearch = false;
            AnimationUtils.hide(rvGoodsSearchName);
        }

        GoodsBean goods = mGoodsNameListAdapter.getItem(position);
        if (goods != null) {
            List<GoodsBean> goodsBean = new ArrayList<>();
            goodsBean.add(goods);
            mSelectedGoodsListAdapter.setNewData(goodsBean);
        }
    }

    /**
     * Recomputes a row's amount after typing or an edit and records its difference from oldamount.
     * Input from an edit goes through CalculateAmountUtil, and typed text that is empty or a lone
     * dot counts as 0. Example: oldamount "3" and typed "5" give amount "5" and an editamount
     * taken from round(5 - 3), which is 2. Text that Double.parseDouble cannot read throws
     * NumberFormatException.
     */
    @Override
    public void onInAmountChangedAndCheck(String amount, int position, boolean isFromEdit) {
        if (position < 0)
            return;

        GoodsBean goods = mSelectedGoodsListAdapter.getItem(position);
        if (goods != null) {
            String originOldamount = goods.getOldamount();
            String newAmount = amount;
            if (isFromEdit) {
                newAmount = CalculateAmountUtil.calculateAmountByEdit(amount, goods);
            } else {
                if (TextUtils.isEmpty(amount) || ".".equals(amount)) {
                    newAmount = "0";
                }
            }
            // A missing oldamount counts as 0, so the difference is then the whole new amount.
            originOldamount = TextUtils.isEmpty(originOldamount) ? "0" : originOldamount;

            double oldAmount = Double.parseDouble(originOldamount);
            double curAmount = Double.parseDouble(newAmount);
            double diffAmount = BigDecimalUtils.round(BigDecimalUtils.sub(curAmount, oldAmount));

            // The goods is updated when the raw amount differs from the stored one, or when the new
            // amount is zero, so a zero is always written. The activity is told about the change either way.
            if (!amount.equals(goods.getAmount()) || curAmount == 0) {
                goods.setEditamount(String.valueOf(diffAmount));
                goods.setAmount(newAmount);
            }

            mActivity.onGoodsChange(goods);
        }
    }
}
