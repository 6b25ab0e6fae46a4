/*
 * Lists the goods that can be added to a transfer, letting the user set quantities by typing, by
 * formula or with +/- buttons, and marking or starring items. Each bind swaps the row's goods for
 * the matching entry in carMap, keyed by lgid, when one exists, so edits change the cart's own
 * object. Changes are reported through GoodsItemListener. In single-unit mode the quantity field
 * uses the static MoveShoppingActivity.alarmPopup as its keypad and shrinks layout_root to make
 * room for it. The last focused EditText is tracked so cleanFocus can clear its focus, which fires
 * its commit, before another action runs.
 */
package com.alrinor.bravanix.module_supplychain.move.view.adapter;

import android.app.Activity;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.GoodsItemListener;
import com.alrinor.bravanix.module_supplychain.move.view.MoveShoppingActivity;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.SCM.SOGoodsTitleUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import common.ui.AnimationUtils;

import java.util.Map;

public class MoveGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * Cart contents keyed by lgid. An entry found here replaces the list's goods at that position
     * during binding.
     */
    private Map<String, Goods> carMap;
    private Activity mActivity;
    DisplayMetrics displayMetrics;
    private GoodsItemListener listener;
    private EditText currentEdittext;
    /**
     * Resized to the screen height minus the popup height whenever the keypad opens. When null,
     * the keypad is not shown.
     */
    private LinearLayout layout_root;

    public MoveGoodsAdapter(Activity activity, LinearLayout layout_root, Map<String, Goods> carMap, GoodsItemListener listener) {
        super(R.layout.item_move_gooditem);
        this.layout_root = layout_root;
        this.mActivity = activity;
        // The layout is fixed at construction, so changing the double-unit setting later does not
        // switch rows already served by this adapter.
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            mLayoutResId = R.layout.item_move_gooditem_double;//获取双单位布局
        }
        this.listener = listener;
        this.carMap = carMap;
        displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Goods good) {
        // Captured once per bind and used by every listener below to report the row.
        final int position = holder.getAdapterPosition();
        String id = good.getLgid();
        if (carMap.containsKey(id)) {
            // Storing the map's instance means later setters change the same object the cart
            // holds.
            getData().set(position, carMap.get(id));
        } else {
            getData().set(position, good);
        }
        final Goods goods = getData().get(position);
        //首先拿到双单位的开关
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            if (!goods.getApplyunit().equals(goods.getUnitlguname())) {
                holder.setVisible(R.id.edt_applyamount, true);
                holder.setVisible(R.id.tv_applyunit, true);
                // String.valueOf turns a null amount into the text "null", which is shown as "0".
                holder.setText(R.id.edt_applyamount, String.valueOf(goods.getApplyamount()).equals("null") ? "0" : String.valueOf(goods.getApplyamount()));
                holder.setText(R.id.tv_applyunit, "(" + goods.getApplyunit() + ")");
            } else {
                holder.setVisible(R.id.edt_applyamount, false);
                holder.setVisible(R.id.tv_applyunit, false);
            }
            holder.setText(R.id.et_editnum, String.valueOf(String.valueOf(goods.getStoreamount()).equals("null") ? "0" : String.valueOf(goods.getStoreamount())));
            holder.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), ""));
            (((EditText) holder.getView(R.id.edt_applyamount))).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        currentEdittext = (EditText) v;
                    } else {
                        EditText editText = (EditText) v;
                        String amount = MoveCalculateAmountUtil.calculateAmountByEdit(editText.getText().toString(), goods);
                        editText.setText(amount);
                        goods.setApplyamount(amount);
                        listener.onEditAmount(position, goods);
                    }
                }
            });
        } else {//没开起双单位
            final EditText edtnum = ((EditText) holder.getView(R.id.et_editnum));
            // TYPE_NULL keeps the system keyboard away, and input comes from alarmPopup instead.
            edtnum.setInputType(InputType.TYPE_NULL);
            holder.setText(R.id.et_editnum, String.valueOf(goods.getAmount()));
            holder.setText(R.id.tv_title, SOGoodsTitleUtil.getGoodsTitle(goods.getLgname(), goods.getStd(), goods.getUnitlguname()));
            edtnum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves space for the keypad. For example, a 1920px screen and a 600px popup
                    // give a 1320px root.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels - MoveShoppingActivity.alarmPopup.getHeight());
                    if (layout_root != null) {
                        layout_root.setLayoutParams(params);
                        MoveShoppingActivity.alarmPopup.show(edtnum);
                    }
                }
            });
        }
        //单位
        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            holder.setText(R.id.tv_unitlguname, "(" + goods.getUnitlguname() + ")");
        }
        // Stock is shown raw here, without the zero stripping used elsewhere.
        holder.setText(R.id.tv_remainamount, "库存数量：" + goods.getRemainamount());
        //备注
        TextView tv_icomment = holder.getView(R.id.tv_icomment);
        if (TextUtil.isEmpty(goods.getIcomment())) {
            tv_icomment.setVisibility(View.GONE);
        } else {
            tv_icomment.setText(goods.getIcomment());
            tv_icomment.setVisibility(View.VISIBLE);
        }
        // Clearing focus first commits any quantity being typed before the marker editor opens.
        holder.getView(R.id.iv_marker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                listener.onEditMarker(position, goods);
            }
        });
        ImageView iv_star = holder.getView(R.id.iv_star);
        iv_star.setImageResource(goods.isLiked() ? R.drawable.icon_star : R.drawable.icon_emptystar);
        iv_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanFocus();
                ImageView view = (ImageView) v;
                // The icon is flipped from the current liked state before the listener runs. The
                // liked flag itself is not changed here.
                view.setImageResource(goods.isLiked() ? R.drawable.icon_emptystar : R.drawable.icon_star);
                AnimationUtils.scaleFav(view);
                listener.onCollection(position, goods);
            }
        });

        final EditText et_editnum = holder.getView(R.id.et_editnum);
        et_editnum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    currentEdittext = (EditText) v;
                    //没开启双单位
                    if (!SCMSettingParamUtils.isOpenDoubleUnit()) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels - MoveShoppingActivity.alarmPopup.getHeight());
                        if (layout_root != null) {
                            layout_root.setLayoutParams(params);
                            MoveShoppingActivity.alarmPopup.show(et_editnum);
                        }
                    }
                } else {
                    String str = et_editnum.getText().toString().trim();
                    // A value such as "3*2" or "5-1" is handed to the popup's formula calculator,
                    // and focus is requested back onto the field.
                    if (str.contains("*") || str.contains("+") || str.contains("-")) {
                        MoveShoppingActivity.alarmPopup.calculateResultByFormula(et_editnum, goods, listener, position);
                        et_editnum.requestFocus();
                    } else {
                        // A plain number is normalized, written back to the field and to the shown
                        // amount field, then reported.
                        String amount = MoveCalculateAmountUtil.calculateAmountByEdit(str, goods);
                        et_editnum.setText(amount);
                        MoveCalculateAmountUtil.setShownAmount(goods, amount);
                        listener.onEditAmount(position, goods);
                    }
                }
            }
        });
        holder.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits a pending typed value first, so the subtraction starts from it.
                cleanFocus();
                //减法
                String amount = MoveCalculateAmountUtil.calculateAmountBySub(goods);
                et_editnum.setText(amount);
                // The add and subtract steps write to storeamount with double units and to amount
                // otherwise, matching the field shown for each mode.
                MoveCalculateAmountUtil.setShownAmount(goods, amount);
                listener.onSub(position, goods);
            }
        });
        holder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with subtraction, the typed value is committed before the increment is
                // computed.
                cleanFocus();
                String amount = MoveCalculateAmountUtil.calculateAmountByAdd(goods);//先算金额再存进去
                et_editnum.setText(amount);
                MoveCalculateAmountUtil.setShownAmount(goods, amount);
                listener.onAdd(position, goods, v);
            }
        });

    }

    /**
     * Clearing focus fires the focus listener's commit branch on the field that was being edited.
     */
    public void cleanFocus() {
        if (currentEdittext != null && currentEdittext.hasFocus()) {
            currentEdittext.clearFocus();
        }
    }
}
