/*
 * Shows the goods of a move order in a list where the user can change amounts and remarks or
 * remove items. The list comes from the "move_goodslist" intent extra; initParmers must fill it
 * before initViews builds the adapter and counts rows. Each change is posted on RxBus as
 * "event_scm_move_editgoods" with the changed Goods, and a row reaching zero is removed from the
 * shared list, the activity closing once none remain. The submit button only finishes with
 * RESULT_OK, and a calculator popup handles number entry and consumes key presses while it is
 * open.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.MoveShopcarAdapter;
import com.alrinor.bravanix.utils.KeyboardCalculatorPopupwindowforDouble;
import com.alrinor.bravanix.view.SCM.EditGoodsRemarkDialogForMove;
import com.chad.library.adapter.base.BaseViewHolder;

import common.utils.DensityUtils;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.List;

public class MoveShopCarActivity extends BaseOAFragmentActivity
{

    private Context context;


    /**
     * Rows shown by the adapter; the adapter and this activity both index it by position, so
     * removals here must be followed by adapter notifications.
     */
    private List<Goods> goodsList;
    private MoveShopcarAdapter adapter;
    private LinearLayout layoutRoot;
    private TextView tvMygoodsNum;
    /**
     * Static, so the field holds the popup of whichever instance ran initKeyboard most recently.
     */
    public static KeyboardCalculatorPopupwindowforDouble alarmPopup;//键盘(计算器)

    @Override public void initParmers()
    {
        context = this;
        parserIntent(getIntent());
    }

    @OperationInterceptTrace
    private void parserIntent(Intent intent)
    {
        // Without an intent there is no list to show, so the activity finishes at once.
        if (intent == null)
        {
            finish();
            return;
        }
        goodsList = intent.getParcelableArrayListExtra("move_goodslist");
    }

    @Override public void initViews()
    {
        setContentView(R.layout.activity_moveshopcar);
        layoutRoot = (LinearLayout) findViewById(R.id.layout_root);
        tvMygoodsNum = (TextView) findViewById(R.id.tv_mygoodsnum);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                clearEdittextFocus();
                finish();
            }
        });
        findViewById(R.id.layout_mygoods).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                clearEdittextFocus();
                finish();
            }
        });
        // Submit only reports RESULT_OK; any edits have already been posted on RxBus as they were
        // made.
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View view)
            {
                clearEdittextFocus();
                setResult(RESULT_OK);
                finish();
            }
        });
        // Every edit callback below posts the changed goods, so listeners learn of each change as
        // it happens rather than on submit.
        adapter = new MoveShopcarAdapter(this, layoutRoot, goodsList, new GoodsItemListener()
        {
            @Override
            public void onEditMarker(final int position, final Goods goods)
            {

                EditGoodsRemarkDialogForMove remarkDialog = new EditGoodsRemarkDialogForMove(
                    context,
                    goods, new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialogChange)
                    {
                        // On dismiss the row is redrawn with the new remark and the goods posted,
                        // even if the remark was left unchanged.
                        adapter.notifyItemChanged(position);
                        addToEditGoodsMap(goods);
                    }
                });
            }

            @Override
            public void onCollection(int position, Goods goods)
            {

            }

            @Override
            public void onDepotClick(int position, Goods goods)
            {

            }

            @Override
            public void onEditAmount(int postion, Goods goods)
            {
                addToEditGoodsMap(goods);
            }

            @Override
            public void onEditApplyAmount(int position, Goods goods)
            {
                addToEditGoodsMap(goods);
            }

            @Override
            public void onSub(final int position, final Goods goods)
            {
                addToEditGoodsMap(goods);

                // In double-unit mode a row goes only when both store and apply amounts are the
                // string "0"; a store amount of "0" with an apply amount of "2" keeps it.
                // Otherwise amount alone decides.
                if (SCMSettingParamUtils.isOpenDoubleUnit())
                {
                    if ("0".equals(goods.getStoreamount()) && "0".equals(goods.getApplyamount()))
                    {
                        onDelete2Zero(position);
                    }
                }
                else
                {
                    if ("0".equals(goods.getAmount()))
                    {
                        onDelete2Zero(position);
                    }
                }
            }

            @Override
            public void onAdd(int postion, Goods goods, View view)
            {
                addToEditGoodsMap(goods);
            }

            @Override
            public void onDelete(final int position, final Goods goods, final BaseViewHolder holder)
            {
                DialogUtils.showCustomMessageDialog(context, "确定删除\"" + goods.getLgname() + "\"货品吗?", "取消", "确定", new DialogUtils.OnButtonClickListener()
                {
                    @Override
                    public void onConfirmButtonClick()
                    {
                        // All three amounts are zeroed so the posted goods carry zero whichever
                        // unit mode listeners read.
                        goods.setApplyamount("0");
                        goods.setStoreamount("0");
                        goods.setAmount("0");

                        // The holder may be null, so the visible fields are only reset when one
                        // was passed in.
                        if (holder != null)
                        {
                            holder.setText(R.id.et_editnum, "0");
                            if (SCMSettingParamUtils.isOpenDoubleUnit())
                            {
                                holder.setText(R.id.edt_applyamount, "0");
                            }
                        }

                        addToEditGoodsMap(goods);
                        // After removal the count is refreshed; if the list became empty the
                        // activity is already finishing.
                        onDelete2Zero(position);
                        updateBottomLayout();
                    }
                });

            }
        });
        RecyclerView rvMygoods = (RecyclerView) findViewById(R.id.rv_mygoods);
        rvMygoods.setLayoutManager(new LinearLayoutManager(context));
        rvMygoods.setAdapter(adapter);
        initKeyboard();
        updateBottomLayout();
    }

    @OperationInterceptTrace
    private void addToEditGoodsMap(Goods goods)
    {
        RxBus.getInstance().send("event_scm_move_editgoods", goods);
    }

    @OperationInterceptTrace
    private void submitGoodsMap()
    {
        RxBus.getInstance().send("event_scm_move_submitgoods");
    }

    @Override public void initValues()
    {

    }

    @OperationInterceptTrace
    private void initKeyboard()
    {
        //计算面板
        alarmPopup = new KeyboardCalculatorPopupwindowforDouble(this
            , ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 300), new KeyboardCalculatorPopupwindowforDouble.IPopuWindowListener()
        {
            @Override
            public void next(TextView mEdittext)
            {

                // Text holding "*", "+" or "-" is treated as a formula: it is evaluated in place
                // and focus kept on the field, so the popup stays open.
                String mText = mEdittext.getText().toString().trim();
                if (mText.contains("*") || mText.contains("+") || mText.contains("-"))
                {
                    alarmPopup.calculateResultByFormula(mEdittext);
                    mEdittext.requestFocus();
                    //点击下一格时，判断输入框该如何获得焦点
                    return;
                }
                if (alarmPopup.isShowing())
                {
                    // Resetting the root to full size before dismissing undoes any space made for
                    // the keyboard.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    layoutRoot.setLayoutParams(params);
                    alarmPopup.dismiss();
                }
                alarmPopup.dismiss();
                // A plain number closes the keyboard and leaves no field focused.
                mEdittext.clearFocus();
            }
        });
    }

    @OperationInterceptTrace
    private void onDelete2Zero(int position)
    {
        // Removing first, then notifying removed and the range after it, renumbers the rows below.
        // With 5 rows and position 1, the list drops to 4 and rows 1 to 3 are rebound.
        goodsList.remove(position);
        if (goodsList.size() == 0)
        {
            // An empty list closes the screen instead of showing an empty list.
            finish();
        }
        else
        {
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, goodsList.size() - position);
        }
    }

    /**
     * 清除输入框焦点
     */
    @OperationInterceptTrace
    public void clearEdittextFocus()
    {
        // The adapter is built in initViews, so exit paths run before that skip the call.
        if (adapter != null)
        {
            adapter.cleanFocus();
        }
    }

    @Override public void onClickable(int viewId)
    {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // While the calculator is open, any key closes it and is consumed, so the back key does
        // not leave the screen then.
        if (alarmPopup.isShowing())
        {
            cloesKeyBord();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OperationInterceptTrace
    private void cloesKeyBord()
    {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutRoot.setLayoutParams(params);
        alarmPopup.dismiss();
    }

    @Override public void releaseOnDestory()
    {

    }

    @OperationInterceptTrace
    public void updateBottomLayout()
    {
        // Group rows are headers, not goods. A list of 2 groups and 5 goods shows 5, and a count
        // of 0 hides the badge.
        int count = 0;
        for (Goods goods : goodsList)
        {
            if (!goods.isGroup())
            {
                count++;
            }
        }
        if (tvMygoodsNum != null)
        {
            tvMygoodsNum.setText(String.valueOf(count));
            tvMygoodsNum.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
    }

}
