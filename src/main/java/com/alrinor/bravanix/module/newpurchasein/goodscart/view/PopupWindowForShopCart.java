/*
 * Shows a full-screen popup listing the goods in the cart, with delete enabled, where the user can
 * change quantities, delete items, close the popup or submit. show() stores the list it is given
 * and hands it to the adapter, and onDelete removes items from that stored list. Quantity and edit
 * events go to GoodsCartActivity, while submit, collection and dismiss events go to the
 * GoodsPopListener. The popup and its views are built once in the constructor and reused on every
 * show().
 */
package com.alrinor.bravanix.module.newpurchasein.goodscart.view;

import android.graphics.drawable.ColorDrawable;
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
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsChangeListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.GoodsPopListener;
import com.alrinor.bravanix.module.newpurchasein.goodscart.adapter.GoodsListAdapter;
import com.alrinor.bravanix.module.newpurchasein.goodscart.bean.GoodsBean;

import common.ui.Topbar;

import java.util.List;

public class PopupWindowForShopCart implements PopupWindow.OnDismissListener, GoodsChangeListener {


    private PopupWindow pop;
    private GoodsCartActivity mActivity;
    @BindView(R.id.topbar)
    Topbar mTopbar;
    @BindView(R.id.rv_goods_cart_goods)
    RecyclerView rvSelectedGoods;
    @BindView(R.id.layout_root)
    RelativeLayout layout_root;
    private GoodsListAdapter mSelectedGoodsListAdapter;
    private List<GoodsBean> goodsList;
    private GoodsPopListener listener;

    /**
     * The constructor is package-private, so only classes in this package create the cart popup.
     * It builds the popup straight away.
     */
    PopupWindowForShopCart(GoodsCartActivity mActivity,GoodsPopListener listener) {
        this.listener = listener;
        this.mActivity = mActivity;
        initShopCartPop();
    }

    public void show(View v,List<GoodsBean> goodsList) {
        this.goodsList = goodsList;
        // The adapter gets the list on every show, so reopening the popup displays the current
        // cart.
        mSelectedGoodsListAdapter.setNewData(goodsList);
        if (pop != null) {
            pop.showAtLocation(v, Gravity.CENTER, 0, 0);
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

    private void initShopCartPop() {
        // Set up like the search popup: full screen, focusable, with a transparent background and
        // outside taps closing it.
        pop = new PopupWindow(getContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setOnDismissListener(this);
        pop.setAnimationStyle(R.style.shopcar_popwindow_anim_style);
    }

    private View getContentView() {
        View view = LayoutInflater.from(mActivity.getContext()).inflate(R.layout.dialog_goods_cart_layout, null);
        ButterKnife.bind(this, view);
        // The top bar is null-checked before its close action is attached.
        if (mTopbar != null) {
            mTopbar.setOnOtherListener(new Topbar.OnOtherListener() {
                @Override
                public void onOtherListener() {
                    pop.dismiss();
                }
            });
        }
        view.findViewById(R.id.layout_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the search popup, where the first button opens the cart, here it only
                // closes the popup.
                pop.dismiss();
            }
        });
        view.findViewById(R.id.layout_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears about the submit before the dismissal fires onDismiss.
                listener.onSubmit();
                pop.dismiss();
            }
        });
        /**
         * 显示已选货品list
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity.getContext());
        rvSelectedGoods.setLayoutManager(linearLayoutManager);
        rvSelectedGoods.setHasFixedSize(true);
        mSelectedGoodsListAdapter = new GoodsListAdapter(R.layout.item_goods_card_goods,this);
        // Delete is shown because this list is the cart itself.
        mSelectedGoodsListAdapter.setShowDelete(true);
        rvSelectedGoods.setAdapter(mSelectedGoodsListAdapter);
        return view;
    }

    @Override
    public void onDismiss() {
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
    public void onSub(GoodsBean good, View targetView) {
        mActivity.onSub(good, targetView);
    }

    @Override
    public void onAdd(GoodsBean good, View targetView) {
        mActivity.onAdd(good, targetView);
        if (targetView != null) {
            mActivity.showCarAnimation(targetView, layout_root, layout_root);
        }
    }

    @Override
    public void onDelete(GoodsBean goods, int position) {
        // Negative positions are ignored, and in that case the list, the adapter and the activity
        // are all left unchanged.
        if (position < 0) {
            return;
        }
        // The steps run in order: remove the bean from the stored list, animate its row out, then
        // tell the activity. For example, deleting at position 1 removes that bean from goodsList
        // and removes row 1.
        if (goodsList != null) {
            goodsList.remove(goods);
        }
        mSelectedGoodsListAdapter.notifyItemRemoved(position);
        mActivity.onDelete(goods, position);
    }

    @Override
    public void onCollection(GoodsBean item, int position) {
        if (listener != null) {
            listener.onCollection(item,position);
        }
    }
}
