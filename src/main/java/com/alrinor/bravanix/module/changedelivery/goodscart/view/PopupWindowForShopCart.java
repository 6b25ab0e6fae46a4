/*
 * Shows the cart's goods as a full-screen popup list whose rows can be changed in place. Row
 * events go to the owning activity, which keeps the cart; deletions also take the goods out of the
 * list given to show and animate the row away. The top bar and the two bottom buttons close the
 * popup, submit through ShopcarListener, or submit through GoodsPopListener and then close. A
 * focus subscription starts on construction, ends on dismissal and is reopened by show.
 */
package com.alrinor.bravanix.module.changedelivery.goodscart.view;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.GoodsPopListener;
import com.alrinor.bravanix.module.changedelivery.goodscart.adapter.GoodsListAdapter;
import com.alrinor.bravanix.module.changedelivery.goodscart.bean.GoodsBean;
import com.alrinor.bravanix.module.changedelivery.utils.CalculateAmountUtil;
import com.alrinor.bravanix.utils.BigDecimalUtils;

import common.base.IRxBusHelperImpl;
import common.ui.Topbar;
import common.utils.RxBus;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class PopupWindowForShopCart implements PopupWindow.OnDismissListener, GoodsChangeListener, GoodsListAdapter.AmountChangeListener {

    private GoodsPopListener listener;

    private GoodsCartActivity mActivity;
    private PopupWindow pop;

    @BindView(R.id.rv_goods_cart_goods)
    RecyclerView rvSelectedGoods;

    @BindView(R.id.layout_root)
    RelativeLayout layout_root;

    @BindView(R.id.topbar)
    Topbar mTopbar;

    private ShopcarListener mShopcarListener;

    /**
     * Lets the owner submit from the top bar's control button, separately from the bottom submit
     * button, which goes through GoodsPopListener.
     */
    public interface ShopcarListener {
        void submitGoods();
    }

    private GoodsListAdapter mSelectedGoodsListAdapter;
    /**
     * The list last passed to show; onDelete removes goods from it.
     */
    private List<GoodsBean> goodsList;
    private Subscription mClearFocusSubscription;


    /**
     * Package-private, so only code in this package creates the cart popup. The views are inflated
     * and bound before the focus subscription starts.
     */
    PopupWindowForShopCart(GoodsCartActivity mActivity, GoodsPopListener listener, ShopcarListener listener1) {
        this.listener = listener;
        this.mActivity = mActivity;
        this.mShopcarListener = listener1;

        initShopCartPop();

        subscribeClearFocus();
    }

    /**
     * Each "rxbus_clear_focus" event moves focus to the top bar, making it focusable first so that
     * requestFocus can succeed.
     */
    private void subscribeClearFocus() {
        mClearFocusSubscription = RxBus.getInstance().toSubscription("rxbus_clear_focus",
                new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mTopbar.setFocusable(true);
                        mTopbar.setFocusableInTouchMode(true);
                        mTopbar.requestFocus();
                    }
                });
    }

    /**
     * Full-screen popup that takes focus; the animation style is the only setting that differs
     * from the search popup.
     */
    private void initShopCartPop() {
        pop = new PopupWindow(getContentView(),//设置View
                ViewGroup.LayoutParams.MATCH_PARENT,//设置宽度
                ViewGroup.LayoutParams.MATCH_PARENT,//设置高度
                true);//设置是否获取焦点
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景
        pop.setOutsideTouchable(true);//设置点击区域外可以取消
        pop.setTouchable(true);//设置是否能相应触摸事件
        pop.setOnDismissListener(this);//设置消失的监听
        pop.setAnimationStyle(R.style.shopcar_popwindow_anim_style);//设置动画
    }

    /**
     * 获取弹出窗口中的View
     */
    private View getContentView() {
        View view = LayoutInflater.from(mActivity.getContext()).inflate(R.layout.dialog_goods_cart_layout_fordeliverychange, null);
        ButterKnife.bind(this, view);

        // The top bar's other button closes the popup, and its first control button submits
        // through ShopcarListener without closing.
        if (mTopbar != null) {
            mTopbar.setOnOtherListener(new Topbar.OnOtherListener() {
                @Override
                public void onOtherListener() {
                    pop.dismiss();
                }
            });
            mTopbar.setOnControlOneListener(new Topbar.OnControlOneListener() {
                @Override
                public void onControlOneListener() {
                    mShopcarListener.submitGoods();
                }
            });
        }
        /*
         * 继续选货
         */
        view.findViewById(R.id.layout_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        /*
         * 去结算
         */
        view.findViewById(R.id.layout_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits first and closes second, so onSubmit is reported before the dismissal
                // reaches the GoodsPopListener.
                listener.onSubmit();
                pop.dismiss();
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity.getContext());
        rvSelectedGoods.setLayoutManager(layoutManager);
        rvSelectedGoods.setHasFixedSize(true);

        mSelectedGoodsListAdapter = new GoodsListAdapter(R.layout.item_goods_deliverychange, this, this);
        // Rows here show a delete control, which leads to onDelete.
        mSelectedGoodsListAdapter.setShowDelete(true);
        rvSelectedGoods.setAdapter(mSelectedGoodsListAdapter);

        return view;
    }

    /**
     * 在屏幕中央显示弹出窗口
     */
    public void show(View view, List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
        // The adapter is given the caller's list on every show, so the rows always match the
        // latest list passed in.
        mSelectedGoodsListAdapter.setNewData(goodsList);

        // A dismissal ends the subscription, so a later show has to open it again.
        if (mClearFocusSubscription == null || mClearFocusSubscription.isUnsubscribed()) {
            subscribeClearFocus();
        }

        if (pop != null) {
            pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            pop.dismiss();
        }
    }

    public boolean isShowing() {
        return pop != null && pop.isShowing();

    }

    /**
     * Runs on every dismissal of the popup; it ends focus events if they are still active and then
     * tells the GoodsPopListener.
     */
    @Override
    public void onDismiss() {
        if (mClearFocusSubscription != null && !mClearFocusSubscription.isUnsubscribed()) {
            mClearFocusSubscription.unsubscribe();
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

    @Override
    public void onAdd(GoodsBean goods, View endView) {
        mActivity.onAdd(goods, endView);
        if (endView != null) {
            mActivity.showCarAnimation(endView, layout_root, layout_root);
        }
    }

    /**
     * The goods leaves the list before notifyItemRemoved, and the activity is told last.
     * List.remove(Object) drops the first element equal to goods.
     */
    @Override
    public void onDelete(GoodsBean goods, int position) {
        if (position < 0) {
            return;
        }
        if (goodsList != null) {
            goodsList.remove(goods);
        }
        mSelectedGoodsListAdapter.notifyItemRemoved(position);

        mActivity.onDelete(goods, position);
    }

    /**
     * When the remark dialog closes, the activity receives the edited goods and only that row is
     * redrawn.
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
     * Recomputes a row's amount from typing or an edit, with empty text or a lone dot counting as
     * 0, and records the difference from oldamount. The goods is written only when the computed
     * amount differs from the stored one or is zero. Example: stored "5", oldamount "3" and typed
     * "5" leave the goods untouched, yet onGoodsChange still fires.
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

            if (!newAmount.equals(goods.getAmount()) || curAmount == 0) {
                goods.setEditamount(String.valueOf(diffAmount));
                goods.setAmount(newAmount);
            }

            mActivity.onGoodsChange(goods);
        }
    }
}
