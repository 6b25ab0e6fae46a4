/*
 * Shows one goods item, or every child of a goods group, in an editable list so the user can enter
 * move quantities, then checks them and hands them back to the caller. initParmers unpacks the
 * passed goods and the caller's class. initViews builds the list and the header and wires the top
 * bar's confirm control. The adapter's edit callbacks write typed amounts straight into the same
 * Goods objects held in mGoodsList. On confirm, the quantities are checked, the goods go into a
 * RESULT_OK intent addressed to the caller class, each goods is also posted on the RxBus edit
 * event, and the screen finishes; double-unit mode decides which amount fields are read.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.Goods;
import com.alrinor.bravanix.module_supplychain.move.view.adapter.GoodsInfoAdapter;
import com.alrinor.bravanix.utils.KeyboardCalculatorPopupwindowforDouble;
import com.alrinor.bravanix.utils.SCM.MoveCalculateAmountUtil;
import com.alrinor.bravanix.utils.TextUtil;

import common.ui.Topbar;
import common.utils.DensityUtils;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfoActivity extends BaseOAActivity implements GoodsInfoAdapter.GoodsInfoItemListener {

    @BindView(R.id.ll_title)
    LinearLayout mLayoutTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_group)
    ImageView mImgGroup;
    @BindView(R.id.tv_remainamount_down)
    TextView mTvRemainamountDown;
    @BindView(R.id.rl_goodsinfo)
    RecyclerView mRlGoodsInfo;

    private Unbinder bind;
    /**
     * Class the result intent is addressed to; its simple name also decides whether the whole list
     * or a single goods is returned.
     */
    private Class<?> cls;
    /**
     * Backs the adapter and is edited in place through the item callbacks, so the confirm handler
     * reads what the user typed from these same objects.
     */
    private List<Goods> mGoodsList = new ArrayList<>();
    private GoodsInfoAdapter mGoodsInfoAdapter;
    /**
     * Position passed in by the caller, defaulting to 0, and echoed back unchanged in the result.
     */
    private int position;
    /**
     * Rebuilt from mGoodsList on every confirm tap and sent as the result extra.
     */
    private ArrayList<Goods> list;
    /**
     * Set only when a GoodGroup was passed; it then supplies the header title and planned
     * quantity.
     */
    private GoodGroup mGoodGroup;
    private KeyboardCalculatorPopupwindowforDouble mPopupwindowforDouble;

    @Override
    public void initParmers() {

        Intent intent = getIntent();
        Parcelable goods = intent.getParcelableExtra("intent_goods");
        // A single Goods gives a one-row list and a GoodGroup gives one row per child; any other
        // or missing extra leaves the list empty.
        if (goods instanceof Goods) {
            Goods good = (Goods) goods;
            mGoodsList.add(good);
        } else if (goods instanceof GoodGroup) {
            mGoodGroup = (GoodGroup) goods;
            mGoodsList.addAll(mGoodGroup.getChildren());
        }

        position = intent.getIntExtra("intent_position", 0);
        cls = (Class) intent.getSerializableExtra("scm_intent_from");
        list = new ArrayList<>();
    }

    @Override
    public void initViews() {

        setContentView(R.layout.activity_goodsinfo);
        bind = ButterKnife.bind(this);

        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {
                KeyBoardUtils.closeKeybord(getWindow().getDecorView(), getContext());

                // becomes true once any goods has a valid amount, then stays true
                boolean emptyapplyunitamount = false;
                // Cleared first so that a repeated confirm tap, for example after the check
                // failed, does not add the goods twice.
                list.clear();
                if (SCMSettingParamUtils.isOpenDoubleUnit()) {
                    // Every goods is appended to list whatever its amount, and only one nonzero
                    // entry is needed: with amounts 0 then 3 the flag is still false after the
                    // first row and true after the second, so the dialog is skipped.
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        Goods goods = mGoodsList.get(i);
                        String storeamount = goods.getStoreamount();
                        String applyamount = goods.getApplyamount();

                        // When the apply unit differs from the base unit, a nonzero store amount
                        // or a nonzero apply amount both count; otherwise only the store amount is
                        // checked.
                        if (!goods.getApplyunit().equals(goods.getUnitlguname())) {
                            if (!emptyapplyunitamount) {
                                //applyunitamount不能同时为空和0
                                if (Double.parseDouble(MoveCalculateAmountUtil.calculateAmountByEdit(storeamount, goods)) != 0 || Double.parseDouble(MoveCalculateAmountUtil.calculateAmountByEdit(applyamount, goods)) != 0) {
                                    emptyapplyunitamount = true;
                                } else {
                                    emptyapplyunitamount = false;
                                }
                            }
                            if (emptyapplyunitamount) {
                                goods.setApplyamount(applyamount);
                                goods.setStoreamount(storeamount);
                            }
                        } else {
                            if (!emptyapplyunitamount) {
                                //storeamount不能为空且为0
                                if (TextUtil.isEmpty(storeamount) || Double.parseDouble(MoveCalculateAmountUtil.calculateAmountByEdit(storeamount, goods)) == 0) {
                                    emptyapplyunitamount = false;
                                } else {
                                    emptyapplyunitamount = true;
                                }
                            }
                            if (emptyapplyunitamount) {
                                goods.setStoreamount(storeamount);
                            }
                        }
                        list.add(goods);
                    }
                } else {
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        Goods goods = mGoodsList.get(i);
                        String amount = goods.getAmount();

                        if (!emptyapplyunitamount) {
                            if (TextUtil.isEmpty(amount) || Double.parseDouble(MoveCalculateAmountUtil.calculateAmountByEdit(amount, goods)) == 0) {
                                emptyapplyunitamount = false;
                            } else {
                                emptyapplyunitamount = true;
                            }
                        }
                        if (emptyapplyunitamount) {

                            goods.setAmount(amount);
                        }
                        list.add(goods);
                    }
                }
                // The flag is still false here only when no goods had a nonzero amount, which
                // includes an empty list.
                if (!emptyapplyunitamount) {
                    DialogUtils.showSingleButtonDialog(getContext(), "请填写调拨数量且调拨数量不可为0", "确定");
                } else {

                    Intent intent = new Intent(GoodsInfoActivity.this, cls);
                    // A MoveDetailActivity caller gets the full list; any other caller gets a
                    // single Parcelable goods, and only when exactly one goods is present, so a
                    // multi-goods result to it carries no goods extra.
                    if ("MoveDetailActivity".equals(cls.getSimpleName())) {
                        intent.putExtra("intent_goods", list);
                    } else {
                        if (list.size() == 1) {
                            intent.putExtra("intent_goods", (Parcelable) list.get(0));
                        }
                    }
                    intent.putExtra("intent_position", position);
                    // Sets scm_intent_from to this class, under the same key this screen reads its
                    // own caller from.
                    intent.putExtra("scm_intent_from", GoodsInfoActivity.class);
                    setResult(RESULT_OK, intent);

                    // Posts every goods on the edit event, not just those with amounts, after the
                    // result is set and before finish.
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        RxBus.getInstance().send("event_scm_move_editgoods", mGoodsList.get(i));
                    }

                    finish();
                }

            }
        });

        mGoodsInfoAdapter = new GoodsInfoAdapter(mGoodsList, this);
        mRlGoodsInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlGoodsInfo.setAdapter(mGoodsInfoAdapter);
        mGoodsInfoAdapter.setNewData(mGoodsList);
        // The header uses the group's name and planned quantity with its unit; without a group it
        // falls back to the first goods, and with no goods it keeps the layout's defaults.
        if (mGoodGroup != null) {
            mTvTitle.setText(mGoodGroup.getLgname());
            mTvRemainamountDown.setVisibility(View.VISIBLE);
            mTvRemainamountDown.setText("计划调拨：" + mGoodGroup.getPlanamount() + "(" + mGoodGroup.getUnitlguname() + ")");
        } else if (mGoodsList.size() > 0) {
            mTvTitle.setText(mGoodsList.get(0).getLgname());
            mTvRemainamountDown.setVisibility(View.VISIBLE);
            mTvRemainamountDown.setText("计划调拨：" + mGoodsList.get(0).getPlanamount() + "(" + mGoodsList.get(0).getUnitlguname() + ")");

        }

        // Caps the title at the screen width minus 50dp.
        mTvTitle.setMaxWidth(getWindowManager().getDefaultDisplay().getWidth() - DensityUtils.dp2px(this, 50));
        // The title row is shown only when the first goods reports isGroup().
        if (!mGoodsList.isEmpty() && mGoodsList.get(0).isGroup()) {
            mLayoutTitle.setVisibility(View.VISIBLE);
        } else {
            mLayoutTitle.setVisibility(View.GONE);
        }
    }

    @Override
    @OperationInterceptTrace
    public void releaseOnDestory() {
        // Guarded because bind is only set in initViews; unbinding releases the bound view fields.
        if (bind != null)
            bind.unbind();
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (SCMSettingParamUtils.isOpenDoubleUnit()) {
            // In double-unit mode, a key press while the calculator popup is showing only closes
            // the popup and is consumed.
            if (mPopupwindowforDouble != null && mPopupwindowforDouble.isShowing()) {
                mPopupwindowforDouble.dismiss();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onApplyAmountEditTextChange(int position, String applyunit) {
        // Positions outside mGoodsList are ignored.
        if (position >= 0 && mGoodsList.size() > position) {
            Goods goods = mGoodsList.get(position);

            // The apply amount is stored only in double-unit mode and only for goods whose apply
            // unit differs from the base unit; any other input is dropped.
            if (SCMSettingParamUtils.isOpenDoubleUnit()) {
                if (!goods.getApplyunit().equals(goods.getUnitlguname())) {
                    goods.setApplyamount(applyunit);
                }
            }
        }
    }

    @Override
    public void onAmountEditTextChange(int position, String unit) {
        if (position >= 0 && mGoodsList.size() > position) {
            Goods goods = mGoodsList.get(position);

            // In double-unit mode the text becomes the store amount, otherwise the plain amount,
            // which are the fields the confirm check reads.
            if (SCMSettingParamUtils.isOpenDoubleUnit()) {
                if (!goods.getApplyunit().equals(goods.getUnitlguname())) {
                    goods.setStoreamount(unit);
                } else {
                    goods.setStoreamount(unit);
                }
            } else {
                goods.setAmount(unit);
            }
        }
    }

    @Override
    public void initValues() {

    }
}
