/*
 * Fragment that shows one purchased item's receiving rows across depots and lets the user weigh
 * them (by Bluetooth scale or typed entry), apply tare and rounding, and confirm or check the
 * rows. initParmers reads the arguments and asks the presenter for tare settings, rounding
 * settings and depots; initViews binds the layout and requests the row list. Presenter callbacks
 * then fill the adapter and the footer totals. Scale callbacks feed setWeightFinallyValue, which
 * applies any locked rounding and writes edtWeight; lastWeight, lastWeightValue, tempPeeling and
 * warehouseing decide which writes happen. Confirming splits the typed amount over the selected
 * rows before handing them to the presenter, and photos come back through onActivityResult.
 */
package com.alrinor.bravanix.module.newpurchasein.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.base.BaseOAFragment_V4;
import com.alrinor.bravanix.module.main.CheckFcodes;
import com.alrinor.bravanix.module.newpurchasein.NewPurchaseinUtils;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.newpurchasein.adapter.DepotListAccordingGoodsAdapter;
import com.alrinor.bravanix.module.newpurchasein.bean.NewPurchGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.bean.ReceiveAccordingGoodsBean;
import com.alrinor.bravanix.module.newpurchasein.depot.Supplier;
import com.alrinor.bravanix.module.newpurchasein.presenter.NewPurchaseinGoodsDetailPresenter;
import com.alrinor.bravanix.module.newpurchasein.view.INewPurchaseinGoodsDetailView;
import com.alrinor.bravanix.module.newpurchasein.view.NewPurchaseinGoodsDetailActivity;
import com.alrinor.bravanix.module.newpurchasein.view.PopupWindowSelectDepot;
import com.alrinor.bravanix.module.newpurchasein.view.ShowBigPhotoDialog;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module.sortout.view.PopupWindowRound;
import com.alrinor.bravanix.module.sortout.view.PopupWindowSelectPeel;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Depot;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.BigDecimalUtils;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.SCM.PYUtil;
import com.alrinor.bravanix.utils.SharedPreferencesUtils;
import com.alrinor.bravanix.utils.WeightMatchingUtils;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.greendao.bean.SCMAccount;
import com.blankj.utilcode.util.ToastUtils;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

// 新-采购入库-货品清单
public class NewPurchaseinGoodsDetailFragment extends BaseOAFragment_V4 implements INewPurchaseinGoodsDetailView,
        DepotListAccordingGoodsAdapter.IDepotListAccordingGoodsListener, PopupWindowSelectDepot.ConfirmAllConditionsListener, PopupWindowRound.ItemListener {

    private NewPurchaseinGoodsDetailPresenter mPresenter;
    /**
     * Reused buffer for the letter filter in onQuickSelected; it is cleared on each call and can
     * be handed to the adapter as its data.
     */
    private ArrayList<ReceiveAccordingGoodsBean> quickMultiSources = new ArrayList<>();
    private Unbinder unbinder;
    @BindView(R.id.tv_order_code) TextView tvOrderCode;
    @BindView(R.id.tv_depot) TextView tvDepot;
    @BindView(R.id.tv_goods_price) TextView tvGoodsPrice;
    @BindView(R.id.tv_order_goods_num) TextView tvOrderGoodsNum;
    @BindView(R.id.tv_deliver_goods_num) TextView tvDeliverGoodsNum;
    @BindView(R.id.tv_new_purchasein_shop_depot) TextView tvNewPurchaseinShopDepot;
    @BindView(R.id.tv_goods_in_amount) TextView tvGoodsInAmount;
    @BindView(R.id.tv_check) TextView tvCheck;
    @BindView(R.id.rv_goods) RecyclerView rvGoods;
    @BindView(R.id.tv_according_order_receiving) TextView tvAccordingOrderReceiving;
    @BindView(R.id.tv_all_receiving) TextView tvAllReceiving;
    @BindView(R.id.tv_order_goods_all_num) TextView tvOrderGoodsAllNum;
    @BindView(R.id.tv_deliver_goods_all_num) TextView tvDeliverGoodsAllNum;
    @BindView(R.id.has_in_storage_goods_all_num) TextView hasInStorageGoodsAllNum;
    @BindView(R.id.check_all_receiving) CheckBox checkAllReceiving;
    @BindView(R.id.tv_confirm_receiving) TextView tvConfirmReceiving;
    @BindView(R.id.tv_tip) TextView tvTip;
    @BindView(R.id.tv_empty_root) TextView tvEmptyRoot;
    @BindView(R.id.tv_one_key_all_check) TextView tvOneKeyAllCheck;
    @BindView(R.id.img_photograph) ImageView imgPhotograph;
    @BindView(R.id.img_picture) ImageView imgPicture;
    @BindView(R.id.img_round_lock) ImageView imgRoundLock;
    @BindView(R.id.ll_suppler) LinearLayout llSuppler;
    @BindView(R.id.ll_less_jacket) LinearLayout llLessJacket;
    @BindView(R.id.tv_supplier) TextView tvSupplier;
    @BindView(R.id.tv_remove_peel) TextView tvRemovePeel;
    @BindView(R.id.tv_num_peeling) TextView tvNumPeeling;
    @BindView(R.id.tv_rounding) TextView tvRounding;
    @BindView(R.id.tv_round_way) TextView tvRoundWay;
    @BindView(R.id.tv_matching) TextView tvMatching;
    @BindView(R.id.tv_peel_name) TextView tvPeelName;
    @BindView(R.id.ll_depot_list_root) LinearLayout llDepotListRoot;
    @BindView(R.id.img_blue_stable) ImageView imgBlueStable;
    @BindView(R.id.rl_weight) RelativeLayout rlWeight;
    @BindView(R.id.tv_peel) TextView tvPeel;
    @BindView(R.id.rl_num_peeling) RelativeLayout rlNumPeeling;
    @BindView(R.id.rl_round) RelativeLayout rlRound;
    @BindView(R.id.edt_weight) EditText edtWeight;
    @BindView(R.id.checkbox) CheckBox checkbox;
    @BindView(R.id.tv_goods_name) TextView tvGoodsName;
    @BindView(R.id.tv_weight_unit) TextView tvWeightUnit;
    @BindView(R.id.tv_peel_sign) TextView tvPeelSign;
    private DepotListAccordingGoodsAdapter mGoodsAdapter;
    private NewPurchaseinGoodsDetailActivity mActivity;
    private NewPurchGoodsBean mNewPurchGoodsBean;
    private List<Depot> mDepotList;
    /**
     * Depot filter for list refreshes. It starts with id "-1", the same id initViews passes for
     * its first goods query, and confirmAllConditions replaces it.
     */
    private Depot mSelectDepot = new Depot("-1", "全部仓库");

    private String lsid;
    private String suid;
    private String lspid;
    private String arriveddate;
    /**
     * Tracks whether the fragment is shown; onResume, onHiddenChanged and setUserVisibleHint set
     * it.
     */
    private boolean fragmentCanVisible;
    /**
     * Rows kept after the bcheck filter in onGetGoodslistSuccess; onQuickSelected falls back to
     * this full list when no alias matches the letter.
     */
    private List<ReceiveAccordingGoodsBean> mReceiveAccordingGoodsBeans = new ArrayList<>();

    /**
     * 秤的读数是否稳定
     */
    private boolean bluetoothIsStable;
    private String unit;//重量單位
    /**
     * Static, so every instance posts to and clears the same queue; showLetter relies on that to
     * cancel earlier hide tasks.
     */
    private static Handler mHandler = new Handler();
    /**
     * Last raw weight string from the scale. blueReceiveWeight drops packets equal to it, and the
     * tare dialog clears it so the next reading is pushed again.
     */
    private String lastWeight = "";

    /**
     * 刷新界面的item位置
     */
    private int photoPathPosition;

    /**
     * 收货中不设置重量
     */
    private boolean warehouseing;
    /**
     * Tare currently subtracted from the field when no scale is connected, kept as a numeric
     * string; "0" means no tare.
     */
    private String tempPeeling = "0";
    /**
     * Last value written by setWeightFinallyValue after rounding; an equal value is not written
     * again. toRoundWeightValue re-rounds from it, and a cancelled camera result clears it.
     */
    private String lastWeightValue = "";
    /**
     * True only when the item's ifbalance is "1". It governs the stable icon, the tare label, the
     * spoken prompt and whether locked rounding applies.
     */
    private boolean canWeighting;
    private ArrayList<String> photoPahtList = new ArrayList<>();
    /**
     * Path of the pending camera output, read back in onActivityResult for request code 102.
     */
    private String imageFilePath;
    /**
     * Rounding options from the last successful fetch, with the saved lock flags merged in. While
     * it is null, toRounding fetches again instead of opening the popup.
     */
    private List<SettingsRoundBean> rounds;
    /**
     * Chooses the branch in onActivityResult: true submits the selected rows with the photo, false
     * attaches the photo to the row at photoPathPosition.
     */
    private boolean isConstraint;
    /**
     * Created lazily when the server confirms a default rounding key; only its key is set in this
     * class.
     */
    private SettingsDefaultRoundApiBean defaultRound;
    PopupWindowRound popupWindowRoun;
    private PopupWindowSelectDepot popupWindowSelectDepot;
    private PopupWindowSelectPeel popupWindowSelectPeel;

    @Override
    public void releaseOnDestory() {
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Packs the item bean, lspid and arrival date into the arguments bundle under the keys
     * initParmers reads back, so the values survive re-creation of the fragment by the framework.
     */
    public static NewPurchaseinGoodsDetailFragment newInstance(NewPurchGoodsBean bean,String lspid,String arriveddate) {

        NewPurchaseinGoodsDetailFragment fragment = new NewPurchaseinGoodsDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("NewPurchGoodsBean",bean);
        args.putString("intent_lspid",lspid);
        args.putString("intent_arriveddate",arriveddate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParmers() {
        // The presenter is built first, since every later call in this method goes through it.
        mPresenter = new NewPurchaseinGoodsDetailPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNewPurchGoodsBean = (NewPurchGoodsBean) bundle.getSerializable("NewPurchGoodsBean");
            lspid = bundle.getString("intent_lspid");
            arriveddate = bundle.getString("intent_arriveddate");
        }
        // lsid and suid come from the signed-in account, not from the arguments, and go into every
        // presenter query below.
        SCMAccount scmAccount = SCMUserManager.getInstance().getAccount();
        lsid = scmAccount.getLsid();
        suid = scmAccount.getSuid();
        // Any null among the bundle, the bean, lsid or suid finishes the host activity; finish()
        // is called once for each null found.
        checkBasicParameters(bundle,mNewPurchGoodsBean,lsid,suid);
        // The cast assumes the host is NewPurchaseinGoodsDetailActivity; its getChecked() decides
        // the list mode in initViews and onGetGoodslistSuccess.
        mActivity = (NewPurchaseinGoodsDetailActivity) getActivity();

        // Three separate fetches follow. Their results arrive in onGetPeelSettingsSuccess,
        // onGetRoundSettingsSuccess and onGetDepotSuccess, and none of these callbacks waits on
        // another.
        mPresenter.getPeelSettings(lsid);
        mPresenter.getRoundSettings(getContext(), lsid);
        mPresenter.getDepotByUser(lspid, mNewPurchGoodsBean.getLgid(), arriveddate, lsid);
        String[] permiss = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Storage write permission is requested with request code 1, because takePhoto writes its
        // image file to external storage.
        mPresenter.requestPermission(getActivity(), 1, permiss);
    }
    /**
     * 检查入参是否缺失,如果缺失,主动关闭当前界面.
     */
    private void checkBasicParameters(Object... params) {
        for (Object obj:params) {
            if (obj == null) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void initViews() {
        // Views are bound only here, so every @BindView field is null before this line; the scale
        // callbacks null-check views because they can run when the layout is not bound.
        unbinder = ButterKnife.bind(this, inject(R.layout.fragment_new_pruchasein_goods_detail));

        // The third argument is true for every host mode other than "0".
        mGoodsAdapter = new DepotListAccordingGoodsAdapter(getContext(), this, !"0".equals(mActivity.getChecked()));
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));

        rvGoods.setAdapter(mGoodsAdapter);
        if (mNewPurchGoodsBean != null) {
            // The first load uses depot "-1", matching the initial mSelectDepot; later refreshes
            // go through upDataGoodsList with the chosen depot.
            mPresenter.getGoodsList(lspid, arriveddate, mNewPurchGoodsBean.getLgid(), "-1", lsid, suid);
            // Example: name "Pork" and std "5kg" give "Pork(5kg)". The closing bracket is appended
            // to std before formatting.
            tvGoodsName.setText(String.format("%s%s%s",mNewPurchGoodsBean.getLgname(),"(",mNewPurchGoodsBean.getStd()+")"));
        }
        if (getContext() != null) {
            rvGoods.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

            // 隐藏全选按钮
            checkbox.setVisibility(View.INVISIBLE);
            // 设置界面标题文本
            tvOrderCode.setText(this.getString(R.string.in_storage_order_code));
            tvDepot.setText(this.getString(R.string.storage));
            tvGoodsPrice.setText(this.getString(R.string.title_price));
            tvOrderGoodsNum.setText(this.getString(R.string.order_number));
            tvDeliverGoodsNum.setText(this.getString(R.string.sockt_number));
            tvNewPurchaseinShopDepot.setText(this.getString(R.string.new_purchasein_shop_depot));
            tvGoodsInAmount.setText(this.getString(R.string.in_number));
            tvCheck.setVisibility(View.INVISIBLE);
            imgPhotograph.setVisibility(View.INVISIBLE);
            imgPicture.setVisibility(View.INVISIBLE);
            tvAccordingOrderReceiving.setOnClickListener(this);
            tvAllReceiving.setOnClickListener(this);
            tvSupplier.setOnClickListener(this);
            tvRemovePeel.setOnClickListener(this);
            rlNumPeeling.setOnClickListener(this);
            rlRound.setOnClickListener(this);
            tvMatching.setOnClickListener(this);
            tvConfirmReceiving.setOnClickListener(this);
            tvOneKeyAllCheck.setOnClickListener(this);
            // The tare and clear-tare buttons exist only when the scale type setting is "1".
            rlNumPeeling.setVisibility("1".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? View.VISIBLE : View.GONE);
            tvRemovePeel.setVisibility("1".equals(SCMSettingParamUtils.getIntelligenceScaleType()) ? View.VISIBLE : View.GONE);
        }

        checkAllReceiving.setOnClickListener(this);
        // The weight field is editable only when NewPurchaseinUtils.canEditGoodsNum allows it for
        // this item's ifbalance and the user's fcode.
        edtWeight.setEnabled(NewPurchaseinUtils.canEditGoodsNum(mNewPurchGoodsBean.getIfbalance(), getFcode()));
        edtWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtWeight.setSelection(edtWeight.getText().length());
                }
            }
        });
        tvWeightUnit.setText(this.mNewPurchGoodsBean.getApplylguname());
        canWeighting = "1".equals(this.mNewPurchGoodsBean.getIfbalance());
        // Mode "0" labels the button "confirm" and may show one-key check, subject to its own
        // fcode test; any other mode relabels it "adjust" and hides one-key check.
        if ("0".equals(mActivity.getChecked())) {
            tvConfirmReceiving.setText(getString(R.string.confirm_receiving));
            boolean showCheckButton = CheckFcodes.isFcode("902102101", "372", getFcode());
            tvOneKeyAllCheck.setVisibility(showCheckButton ? View.VISIBLE : View.GONE);
        } else {
            tvConfirmReceiving.setText(getString(R.string.adjust_receiving));
            tvOneKeyAllCheck.setVisibility(View.GONE);
        }
        imgBlueStable.setVisibility(canWeighting ? View.VISIBLE : View.GONE);
        // Confirm is enabled and coloured only when this fcode check passes; otherwise it stays
        // disabled, so a tap on it does not reach onClickable.
        if (CheckFcodes.isFcode("902102101", "102", getFcode())) {
            tvConfirmReceiving.setEnabled(true);
            tvConfirmReceiving.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.c_EF5E49));
        } else {
            tvConfirmReceiving.setEnabled(false);
            tvConfirmReceiving.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.c103));
        }
    }

    @Override
    public void initValues() {
    }


    /**
     * 按首字母筛选货品,没有匹配项时显示全部
     */
    private List<ReceiveAccordingGoodsBean> onQuickSelected(String letter) {
        // The letter is shown as a one-second tip whatever the match result.
        showLetter(letter);
        quickMultiSources.clear();
        for (ReceiveAccordingGoodsBean bean : mReceiveAccordingGoodsBeans) {
            String upperCase = getGoodFirstChar(bean);
            // The comparison ignores case, so "p" matches aliases that start with "P" or "p".
            if (TextUtils.equals(letter.toLowerCase(), upperCase.toLowerCase())) {
                quickMultiSources.add(bean);
            }
        }

        // An empty match falls back to the full list, so the filter never empties the screen. The
        // returned list is always the one now in the adapter.
        if (quickMultiSources.size() > 0) {
            upGoodsData(quickMultiSources);
            return quickMultiSources;
        } else {
            upGoodsData(mReceiveAccordingGoodsBeans);
            return mReceiveAccordingGoodsBeans;
        }

    }
    private void upGoodsData(List<ReceiveAccordingGoodsBean> datas) {

        // Each refresh resets the adapter data, recomputes the footer totals, and swaps the list
        // for the empty view when there are no rows.
        mGoodsAdapter.setNewData(datas);
        updateSelectedDataSize(datas);
        tvEmptyRoot.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
        rvGoods.setVisibility(datas.size() == 0 ? View.GONE : View.VISIBLE);


    }

    @NonNull
    private String getGoodFirstChar(@NonNull ReceiveAccordingGoodsBean bean) {
        // Rows are keyed by the first character of their alias, so the alias must be non-empty.
        return String.valueOf(bean.getGalias().charAt(0));
    }

    public void showLetter(String s) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(s);
        /*
         *  1.要保证 handler 是同一个
         *  2.移除之前还未执行的隐藏任务,重新计时
         */
        mHandler.removeCallbacksAndMessages(null);
        // The hide runs after 1000 ms and checks tvTip for null because the views may have been
        // unbound by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvTip != null) {
                    tvTip.setVisibility(View.GONE);
                }
            }
        },1000);
    }

    @Override
    public void onVisibilityChangedToUser(boolean isVisibleToUser, boolean isHappenedInSetAdapter) {

    }
    @Override
    public void onResume() {
        super.onResume();
        fragmentCanVisible = true;

        /**
         * 锁定的取整方式使用锁定的为准
         */
        SettingsRoundBean settingsRoundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        // A saved lock overrides the rounding state set by onGetRoundSettingsSuccess.
        // setRlRoundStatus with "3" shows the lock icon and writes the lock to preferences again.
        if (settingsRoundLock != null) {
            if (settingsRoundLock.isLock()){
                setRlRoundStatus("3", settingsRoundLock.getRoundKey());
            }
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentCanVisible = !hidden;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        fragmentCanVisible = isVisibleToUser;

    }

    @Override
    public void onClickable(int viewId) {
        switch (viewId) {
            case R.id.tv_according_order_receiving:
                //发送事件,切换到按订单收货
                RxBus.getInstance().send("event_scm_go_to_according_order");
                if (mActivity != null)
                    mActivity.finish();
                break;
            // There is no break here: the label toggles the checkbox and falls through, so both
            // controls apply the checkbox state to every row.
            case R.id.tv_all_receiving://全选
                checkAllReceiving.setChecked(!checkAllReceiving.isChecked());
            case R.id.check_all_receiving:
                // Works on the adapter's current data, which may be a letter-filtered subset, and
                // sets each row's flag before the refresh.
                List<ReceiveAccordingGoodsBean> data = mGoodsAdapter.getData();
                for (ReceiveAccordingGoodsBean bean : data) {
                    bean.setBSelect(checkAllReceiving.isChecked());
                }
                upGoodsData(data);
                break;
            case R.id.tv_confirm_receiving:
                // Checks run in order: at least one selected row, a numeric weight that is not
                // negative, and, when a scale is connected, a stable reading. Each failure shows a
                // toast and returns.
                List<ReceiveAccordingGoodsBean> selectGoods = mGoodsAdapter.getSelectGoods();
                if (selectGoods == null || selectGoods.size() == 0) {
                    ToastUtils.showShort(this.getString(R.string.please_select_the_receiving_port));
                    return;
                }
                if (!NumberUtils.isNumber(edtWeight.getText().toString())) {
                    ToastUtils.showShort(this.getString(R.string.please_enter_the_correct_quantity));
                    return;
                }
                if (Double.parseDouble(edtWeight.getText().toString()) < 0) {
                    ToastUtils.showShort(this.getString(R.string.please_enter_the_correct_quantity));
                    return;
                }
                // Stability counts only with a connected scale; a typed weight skips this check.
                if (SCMBlueToothManager.getInstance().isBlueConnected()) {
                    if (!bluetoothIsStable) {
                        ToastUtils.showShort(this.getString(R.string.scales_unstabilized));
                        return;
                    }
                }
                // With one row the weight goes to it as is. With several rows the dialog says the
                // weight is split by each row's share of the order quantity, with 0.1 as the
                // smallest unit.
                String message = selectGoods.size() == 1 ? String.format("当前选中%s%s%s%s%s%s%s",
                        selectGoods.size(), "条记录，确认按", edtWeight.getText().toString(),
                        "(", mNewPurchGoodsBean.getApplylguname(), ")", "进行收货吗？") :
                        String.format("当前选中%s%s%s%s%s%s%s",
                                selectGoods.size(), "条记录，确认将", edtWeight.getText().toString(),
                                "(", mNewPurchGoodsBean.getApplylguname(), ")", "按每条订单的订货数量占比自动分配实际收货数量吗？自动分配的最小单位为0.1");




                DialogUtils.showCustomMessageDialog(getContext(), message, "取消", "确定", new DialogUtils.OnButtonClickListener() {
                    @Override
                    public void onConfirmButtonClick() {

                        MyProgressDialog.show(getContext());
                        // Set before the split so that scale readings arriving while the request
                        // runs cannot overwrite edtWeight. onConfirmReceiveSuccess,
                        // onConfirmReceiveFail or a cancelled camera result clear it again.
                        warehouseing = true;
                        Double needAdjust = Double.parseDouble(edtWeight.getText().toString());

                        // Shares come from getGoodsComponentWeightNum: each row's purchase order
                        // amount, or its amount when the order amount is empty.
                        double goodsComponentWeightNum = 0;//分配总数
                        double allotNum = 0;//前n-1项的分配和

                        for (ReceiveAccordingGoodsBean bean : selectGoods){
                           goodsComponentWeightNum += getGoodsComponentWeightNum(bean);
                        }
                        // Every row but the last gets its share rounded to one decimal, and the
                        // last gets the remainder so the parts add up to the typed weight.
                        // Example: 10 over three rows of equal share gives 3.3, 3.3, and 10 − 6.6
                        // for the last.
                        for (int i = 0; i < selectGoods.size(); i++) {
                            if (i != selectGoods.size() - 1) {
                                // If every selected row has a zero component weight, the total is
                                // split evenly across the selected rows.
                                double count = goodsComponentWeightNum == 0 ? 1.0 / selectGoods.size()
                                        : getGoodsComponentWeightNum(selectGoods.get(i)) / goodsComponentWeightNum;

                                // The share times the typed weight, rounded by
                                // BigDecimalUtils.round to one decimal place.
                                double amount = BigDecimalUtils.round(needAdjust * count,1);
                                allotNum += amount;
                                selectGoods.get(i).setInamount(String.valueOf(amount));
                            } else {
                                selectGoods.get(i).setInamount(String.valueOf(needAdjust - allotNum));
                            }
                        }
                        // The rows now carry their inamount. gotoPhoto is the view callback that
                        // leads, through takePhoto(true) and onActivityResult, to confirmReceive
                        // with the photo attached.
                        mPresenter.checkConfirmReceive(selectGoods,null);
                    }
                });
                break;

            case R.id.tv_one_key_all_check:
                ArrayList<String> ldiiids = new ArrayList<>();
                ArrayList<String> ldids = new ArrayList<>();
                List<ReceiveAccordingGoodsBean> goodsBeanList = mGoodsAdapter.getData();
                // ldiiid is taken from every row, while applyldid is added only for rows whose
                // ldid is non-null, so the two lists can differ in length.
                for (ReceiveAccordingGoodsBean bean : goodsBeanList) {
                    ldiiids.add(bean.getLdiiid());
                    if (bean.getLdid() != null)
                        ldids.add(bean.getApplyldid());
                }
                // With no rows there is nothing to check, so the server call is skipped.
                if (ldiiids.size() == 0) {
                    ToastUtils.showShort("当前没有需要核对的货品");
                    return;
                }
                mPresenter.checkGoods(ldiiids, ldids);
                break;

            case R.id.tv_supplier://选择档口
                // The popup is built once and reused. The depot list is set on each open because
                // onGetDepotSuccess may arrive after the popup was first created.
                if (popupWindowSelectDepot == null) {
                    popupWindowSelectDepot = new PopupWindowSelectDepot(getContext(), this);
                }
                popupWindowSelectDepot.setDepotList(mDepotList);
                popupWindowSelectDepot.show(llSuppler);
                break;

            case R.id.tv_remove_peel://减皮值
                // All scale buttons go through checkScaleButtonEnable: the item must be weighed
                // and the scale connected.
                if (!checkScaleButtonEnable())
                    break;

                // Asks SCMBlueToothManager to clear the tare held on the scale side.
                SCMBlueToothManager.getInstance().setNullPeel();
                break;

            case R.id.rl_num_peeling://去皮
                if (!checkScaleButtonEnable())
                    break;

                toNumPeeling();
                break;

            case R.id.rl_round://取整
                // Rounding also needs a stable reading; an unstable scale ignores the tap
                // silently.
                if (!checkScaleButtonEnable() || !this.bluetoothIsStable) {
                    break;
                }
                toRounding();
                break;

            case R.id.tv_matching://重量匹配
                if (!checkScaleButtonEnable())
                    break;

                // Matching works on the current field text and the adapter rows, and receives the
                // stable flag.
                WeightMatchingUtils.matchingWeight(getActivity(),tvMatching,rvGoods,edtWeight.getText().toString(), mGoodsAdapter,bluetoothIsStable);
                break;

            default:
                break;
        }
    }

    /**
     * 检查蓝牙状态是否允许调用去皮/减皮值/取整/重量匹配
     */
    private boolean checkScaleButtonEnable() {
        // ifbalance "1" marks a weighed item; any other value blocks every scale button with a
        // toast.
        if (!"1".equals(mNewPurchGoodsBean.getIfbalance())) {
            ToastUtils.showShort("非称重单位货品不可去皮/减皮值/取整/重量匹配");
            return false;
        }
        if (!SCMBlueToothManager.getInstance().isBlueConnected()) {
            ToastUtils.showShort("秤未连接");
            return false;
        }
        return true;
    }

    private Double getGoodsComponentWeightNum(ReceiveAccordingGoodsBean bean) {
        // Falls back to amount only when purchaseorderamount is empty. A non-numeric value in the
        // chosen field yields 0, which gives the row no share in the split. Example: order "" and
        // amount "4" give 4.
        double num = 0;
        if (TextUtils.isEmpty(bean.getPurchaseorderamount())){
            if (NumberUtils.isNumber(bean.getAmount())){
                num =  Double.parseDouble(bean.getAmount());
            }
        }else {
            if (NumberUtils.isNumber(bean.getPurchaseorderamount())){
                num =  Double.parseDouble(bean.getPurchaseorderamount());
            }
        }
        return num;
    }

    public void blueReceiveWeight(String data, String weight, String unit) {
        // Only a change in the weight is pushed to the field. Repeated identical scale
        // packets are dropped before any rounding work.
        if (!lastWeight.equals(weight)) {
            // Stored before the write, so a repeat of the same packet is ignored even if
            // setWeightFinallyValue declines to write it.
            lastWeight = weight;
            setWeightFinallyValue(weight);
        }
    }

    public void blueReceiveUnit(String unit) {
        // Unit reported by the scale; blueReceivePeel and setPeelBt show it after tare values.
        this.unit = unit;
    }

    public void blueReceiveIsStable(boolean isStable) {
        // The stable flag is read by confirm, rounding and weight matching; the icon is updated
        // only while views are bound.
        bluetoothIsStable = isStable;
        if (imgBlueStable != null) {
            imgBlueStable.setImageResource(isStable ? R.drawable.icon_sort_stable_is :
                    R.drawable.icon_sort_stable_no);
        }
    }

    public void blueReceivePeel(String peel) {
        if (tvPeelSign != null) {
            // The tare sign shows only for a numeric tare above zero, while the tare label is
            // written even for non-numeric text.
            tvPeelSign.setVisibility(NumberUtils.isNumber(peel) ? (Double.parseDouble(peel) > 0 ? View.VISIBLE : View.GONE) : View.GONE);
            tvPeel.setText(String.format(getString(R.string.peel_colon), peel, unit));
        }
    }

    /**
     * Signal strength, voltage, status and tare-set results are accepted by this class but change
     * nothing in it.
     */
    public void blueReceiveRssi(int rssi) {

    }

    public void blueVoltage(boolean charging, Double voltage) {

    }

    public void blueStatus(String status) {

    }

    public void blueSetPeelStatus(boolean success, String status) {

    }

    @Override
    public void onGetGoodslistSuccess(List<ReceiveAccordingGoodsBean> datas) {
        MyProgressDialog.dismiss();
        List<ReceiveAccordingGoodsBean> list = new ArrayList<>();
        for (ReceiveAccordingGoodsBean bean : datas) {
            // Mode "0" keeps rows with bcheck "0", mode "1" keeps rows whose bcheck is anything
            // else, and any other mode keeps none.
            if ("0".equals(bean.getBcheck()) && "0".equals(mActivity.getChecked())) {
                list.add(bean);
            } else if (!"0".equals(bean.getBcheck()) && "1".equals(mActivity.getChecked())) {
                list.add(bean);
            }
        }

        // Returns before touching views once the fragment has no context, leaving the previous
        // list in place.
        if (getContext() == null) {
            return;
        }
        mReceiveAccordingGoodsBeans = list;
        // A single row is preselected. The select-all box is toggled rather than set, so its final
        // state depends on its previous one.
        if (list.size() == 1) {
            for (ReceiveAccordingGoodsBean bean : list) {
                bean.setBSelect(true);
            }
            checkAllReceiving.setChecked(!checkAllReceiving.isChecked());
        }

        upGoodsData(list);
        PYUtil.getFirstLetterList(list).add(0, "全");
    }

    @Override
    public void onGetGoodslistFail(Error error) {

        MyProgressDialog.dismiss();
        ToastUtils.showShort(error.getMessage());
    }

    @Override
    public void onGetDepotSuccess(List<Depot> data) {
        // Stored for the depot popup; if the popup already exists it gets the new list at once.
        mDepotList = data;
        if (popupWindowSelectDepot != null) {
            popupWindowSelectDepot.setDepotList(mDepotList);
        }
    }

    @Override
    public void onGetDepotFailed(ErrorMsg message) {

    }

    @Override
    public void onGetSupplierSuccess(List<Supplier> data) {

    }

    @Override
    public void onGetSupplierFail(Error error) {
        MyProgressDialog.dismiss();
        ToastUtils.showShort(error.getMessage());
    }

    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean data) {
        // Saved tare settings are replaced only when none exist or they differ, so a matching
        // fetch does not rewrite preferences.
        SettingsPeelBean settingsPeelBean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();
        //若新获取的皮重跟上次的不一致需要替换
        if (settingsPeelBean == null || !settingsPeelBean.equals(data)) {
            SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(data);
        }
        MyProgressDialog.dismiss();

    }

    @Override
    public void onGetPeelSettingsFailed(ErrorMsg message) {
        MyProgressDialog.dismiss();
        ToastUtils.showShort(message.getMsg());
    }

    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> roundBeanList) {
        SettingsRoundBean settingsRoundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();

        // Copies the checked and locked flags of the saved lock onto the option with the same
        // round key.
        if (settingsRoundLock != null) {
            for (SettingsRoundBean bean : roundBeanList) {
                if (bean.getRoundKey().equals(settingsRoundLock.getRoundKey())) {
                    bean.setChecked(settingsRoundLock.isChecked());
                    bean.setLock(settingsRoundLock.isLock());
                }
            }
        }
        rounds = roundBeanList;
        MyProgressDialog.dismiss();

        // Rounding is enabled when any option has status "1"; the loop stops at the first such
        // option.
        boolean hasStartRoundSetting = false;
        for (SettingsRoundBean bean : roundBeanList) {
            hasStartRoundSetting = "1".equals(bean.getStatus());
            if (hasStartRoundSetting) {
                break;
            }
        }

        updateRoundingOpt(hasStartRoundSetting);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg message) {
        MyProgressDialog.dismiss();
        ToastUtils.showShort(message.getMsg());
    }

    private void updateRoundingOpt(boolean isStartRoundSetting) {
        // The enabled colour and the disabled white match states "2"/"3" and "1" of
        // setRlRoundStatus.
        if (isStartRoundSetting) {
            tvRounding.setTextColor(Color.parseColor("#00455E"));
        } else {
            tvRounding.setTextColor(getResources().getColor(R.color.white));
        }
        rlRound.setEnabled(isStartRoundSetting);
    }
    @Override
    public void onSetDefaultRoundSettingsSuccess(String roundkey) {
        if (defaultRound == null) {
            defaultRound = new SettingsDefaultRoundApiBean();
        }
        defaultRound.setRoundKey(roundkey);
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg message) {
        ToastUtils.showShort(message.getMsg());
    }

    @Override
    public void onConfirmReceiveSuccess(String message) {
        // Reloads the rows so the received amounts show. Clearing warehouseing lets scale readings
        // reach the field again.
        upDataGoodsList();
        MyProgressDialog.dismiss();
        warehouseing = false;
        ToastUtils.showShort(message);
        BaseApplication.getAppContext().speak(getContext(),"收货成功");
    }

    @Override
    public void onConfirmReceiveFail(ErrorMsg message) {
        MyProgressDialog.dismiss();
        warehouseing = false;
        ToastUtils.showShort(message.getMsg());
    }

    @Override
    public void onCheckGoodsSuccess() {
        MyProgressDialog.dismiss();
        ToastUtils.showShort("核对成功");
        upDataGoodsList();
    }

    /**
     * Reloads even on failure, so the list shows the server state either way.
     */
    @Override
    public void onCheckGoodsFail(ErrorMsg message) {
        MyProgressDialog.dismiss();
        ToastUtils.showShort(message.getMsg());
        upDataGoodsList();
    }

    @Override
    public void onUploadImageSuccess() {
        MyProgressDialog.dismiss();
        // Redraws only the row whose photo was uploaded.
        mGoodsAdapter.notifyItemChanged(photoPathPosition);
    }

    @Override
    public void onUploadImageFail(ErrorMsg message) {
        MyProgressDialog.dismiss();
        ToastUtils.showShort(message.getMsg());
    }


    @Override
    public void gotoPhoto() {

        // A forced photo: in onActivityResult the result goes straight to confirmReceive for the
        // selected rows.
        takePhoto(true);


    }

    @Override
    public void onItemClickCheckListener() {
        boolean checked = true;
        // Select-all ends up checked only when every row is selected; once one unselected row is
        // seen it stays off. An empty list leaves it checked.
        for (ReceiveAccordingGoodsBean bean : mGoodsAdapter.getData()) {
            if (checked && bean.isBSelect()) {

            } else checked = false;
        }
        checkAllReceiving.setChecked(checked);
        updateSelectedDataSize(mGoodsAdapter.getData());
    }

    @Override
    public void onItemClickPhotoListener(int position, ReceiveAccordingGoodsBean bean) {

        photoPathPosition = position;
        takePhoto(false);
    }

    @Override
    public void onItemClickPictureListener(int position, ReceiveAccordingGoodsBean bean) {


        ArrayList<String> mDatas = bean.getBalanceurl();
        final ShowBigPhotoDialog dialog = new ShowBigPhotoDialog(getContext(), mDatas);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉Title
        dialog.setContentView(R.layout.dialog_big_photo);
        //更改Dialog的属性
        Window window = dialog.getWindow();
        // The dialog is centred, shifted down 10 px, and sized to 90% of the width and 85% of the
        // height of the default display; a 1080×1920 screen gives 972×1632.
        WindowManager.LayoutParams wl = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        wl.x = 0;
        wl.y = 10;

        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);

        wl.width = (int) (dm.widthPixels * 0.9f);//对话框占屏幕90%
        wl.height = (int) (dm.heightPixels * 0.85f);
        wl.alpha = 1.0f;

        window.setAttributes(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void onItmeClickCheckGoodsListener(int posititon, ReceiveAccordingGoodsBean bean) {
        // Checks a single row by its ldiiid and applyldid.
        mPresenter.checkGoods(bean.getLdiiid(), bean.getApplyldid());
    }

    private void takePhoto(boolean isConstraint) {
        this.isConstraint = isConstraint;
        if (getActivity() == null) {
            return;
        }
        // The file lies in the external storage root and is named after the current size of the
        // photo list.
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        imageFilePath = absolutePath + "/" + "filename" + photoPahtList.size() + ".jpg";
        Uri imageUri;
        Intent intent;
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = new File(imageFilePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = getActivity().getPackageName() + ".fileprovider";
            imageUri = FileProvider.getUriForFile(getActivity(), authority, imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 102 is the one onActivityResult matches.
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for 102 goes on. Any other request code or a cancel dismisses the
        // progress dialog and clears lastWeightValue and warehouseing, so the field takes scale
        // readings again.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            //强制拍照时直接提交收货,否则把照片上传到对应货品
            if (isConstraint) {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(imageFilePath);
                mPresenter.confirmReceive(mGoodsAdapter.getSelectGoods(), photos);
                // Cleared so that a later row photo is not treated as forced.
                isConstraint = false;
            } else {
                // A row photo replaces any earlier list with just this path and is then uploaded;
                // onUploadImageSuccess redraws the row at photoPathPosition.
                ArrayList<String> balanceurl = mGoodsAdapter.getData().get(photoPathPosition).getBalanceurl();
                if (balanceurl == null) {
                    balanceurl = new ArrayList<>();
                }
                balanceurl.clear();
                balanceurl.add(imageFilePath);
                mGoodsAdapter.getData().get(photoPathPosition).setBalanceurl(balanceurl);

                ReceiveAccordingGoodsBean bean = mGoodsAdapter.getData().get(photoPathPosition);
                if (bean != null) {
                    MyProgressDialog.show(getContext());
                    mPresenter.uploadImage(bean.getLdiiid(), bean.getApplyldid(), balanceurl);
                }
            }
        } else {
            MyProgressDialog.dismiss();
            lastWeightValue = "";
            warehouseing = false;
        }
    }

    private void updateSelectedDataSize(List<ReceiveAccordingGoodsBean> data) {
        // Rows with isDisabled "1" are left out of both the count and the totals.
        int selectSize = 0;
        for (ReceiveAccordingGoodsBean bean : data) {
            if (bean.isBSelect() && !"1".equals(bean.getIsDisabled())) {
                selectSize++;
            }
        }
        //单独设置一段字体的颜色
        SpannableStringBuilder style=new SpannableStringBuilder();
        style.append(getString(R.string.list_bottom_all_receiving));
        style.append("  ");
        style.append( String.valueOf(selectSize));
        style.append("  ");
        style.append(getString(R.string.strip));
        // Colours only the count digits: from the label length plus the two spaces up to that
        // point plus the number of digits. Example: a 4-character label and count 12 colour
        // indices 6 to 8.
        style.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(),R.color.c101)),
                getString(R.string.list_bottom_all_receiving).length() + 2,
                getString(R.string.list_bottom_all_receiving).length() + 2 + String.valueOf(selectSize).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        tvAllReceiving.setText(style);
        //orderNumber 下单数量   sockNumber发货数量   inStorageNumber入库数量
        double orderNumber = 0;
        double sockNumber = 0;
        double inStorageNumber = 0;
        // Only selected rows count. Order and stock totals are plain double sums, the received
        // total uses BigDecimalUtils.add, and non-numeric fields are skipped.
        for (ReceiveAccordingGoodsBean selectedGoods : data) {
            if (selectedGoods.isBSelect() ) {
                if (NumberUtils.isNumber(selectedGoods.getPurchaseorderamount()) && !"1".equals(selectedGoods.getIsDisabled())) {
                    orderNumber += Double.parseDouble(selectedGoods.getPurchaseorderamount());
                }
                if (NumberUtils.isNumber(selectedGoods.getStockamount()) && !"1".equals(selectedGoods.getIsDisabled())) {
                    sockNumber += Double.parseDouble(selectedGoods.getStockamount());
                }
                if (NumberUtils.isNumber(selectedGoods.getAmount()) && !"1".equals(selectedGoods.getIsDisabled())) {
                    inStorageNumber = BigDecimalUtils.add(inStorageNumber, (Double.parseDouble(selectedGoods.getAmount())));
                }
            }
        }
        // Each total is formatted by NumberUtils.deletZeroAndDot before it fills its string
        // resource.
        tvOrderGoodsAllNum.setText(String.format(getString(R.string.mTvOrderNumber), NumberUtils.deletZeroAndDot(orderNumber)));
        tvDeliverGoodsAllNum.setText(String.format(getString(R.string.mTvShipNumber), NumberUtils.deletZeroAndDot(sockNumber)));
        hasInStorageGoodsAllNum.setText(String.format(getString(R.string.mTvStorageNumber), NumberUtils.deletZeroAndDot(inStorageNumber)));
    }

    private void upDataGoodsList() {
        // The refresh uses the selected depot's ldid; onGetGoodslistSuccess or onGetGoodslistFail
        // dismisses the dialog.
        MyProgressDialog.show(getContext());
        mPresenter.getGoodsList(lspid, arriveddate, mNewPurchGoodsBean.getLgid(), mSelectDepot.getLdid(),lsid,suid);

    }

    // 当弹窗选中某个仓库时的回调
    @Override
    public void confirmAllConditions(Depot depot) {
        // Sets the label, then reloads the rows for that depot.
        mSelectDepot = depot;
        tvSupplier.setText(mSelectDepot.getLdname());
        upDataGoodsList();
    }

    /**
     * 本地有皮重设置时打开去皮弹窗,否则重新获取皮重设置.
     */
    private void toNumPeeling() {
        // Cached tare settings open the dialog at once. With none cached they are fetched, and the
        // user has to tap again once onGetPeelSettingsSuccess has stored them.
        SettingsPeelBean bean = SharedPreferencesUtils.getInstans(getContext()).getSettingsPeelBean();

        if (bean != null) {
            rlNumPeeling.setSelected(true);
            showNumPeelingDialog(bean);
        } else {
            MyProgressDialog.show(getContext());
            mPresenter.getPeelSettings(lsid);
        }
    }
    private void showNumPeelingDialog(SettingsPeelBean peelBean) {
        // The popup and its listener are created only once, so peelBean inside onSure is the bean
        // from the first call; later calls only show the popup again.
        if (popupWindowSelectPeel == null) {
            popupWindowSelectPeel = new PopupWindowSelectPeel(getContext(),peelBean);
            popupWindowSelectPeel.setOnButtnClickListener(new PopupWindowSelectPeel.onButtnClickListener() {
                @Override
                public void onSure(View view, String total, List<SettingsPeelBean.PeelsBean> peel) {
                    // With a scale, the total goes to the scale and both weight memos are cleared
                    // so the next reading is written even if unchanged; unit "2" halves the total
                    // to two decimals first. Without a scale, the tare is subtracted from the
                    // field.
                    setPeelBt(peel,total);
                    if (SCMBlueToothManager.getInstance().isBlueConnected()) {
                        String weight = total;
                        if ("2".equals(peelBean.getUnit())){
                            weight = String.valueOf(BigDecimalUtils.div(total,"2",2));
                        }
                        mPresenter.sweepNumPeel(weight);
                        lastWeight = "";
                        lastWeightValue = "";
                    } else {
                        toSweepNumPeelWithoutWeight(total, true);
                    }
                    // The chosen total and counts are saved back, so the next open starts from
                    // them.
                    peelBean.setTotal(Double.parseDouble(total));
                    peelBean.setPeels(peel);
                    SharedPreferencesUtils.getInstans(getContext()).setSettingsPeelBean(peelBean);
                    popupWindowSelectPeel.dismiss();
                }

                @Override
                public void onDissmiss() {
                    rlNumPeeling.setSelected(false);
                }
            });
        }

        popupWindowSelectPeel.show(hasInStorageGoodsAllNum);
    }

    //显示所选皮值
    private void setPeelBt(List<SettingsPeelBean.PeelsBean> peel,String total) {
        // Keeps only peel entries with a non-zero count.
        List<SettingsPeelBean.PeelsBean> beans = new ArrayList<>();
        for (SettingsPeelBean.PeelsBean bean :peel) {
            if (bean.getNum() != 0){
                beans.add(bean);
            }
        }
        // Shows the total followed by the scale unit, and hides the label when the total is zero.
        if (Double.parseDouble(total) != 0){
            tvPeelName.setVisibility(View.VISIBLE);
            tvPeelName.setText(total + unit);
        }else {
            tvPeelName.setVisibility(View.GONE);
        }
    }

    private int getSelectPeelNum(List<SettingsPeelBean.PeelsBean> peel){
        // Adds up the counts of all peel entries.
        int num = 0;
        for (SettingsPeelBean.PeelsBean bean :peel) {
            num+= bean.getNum();
        }
        return num;
    }

    //去皮值
    private void toSweepNumPeelWithoutWeight(String peel, boolean requireNotifyData) {
        // Needs a bound field with a numeric value and a numeric previous tare; otherwise returns
        // without change.
        if (edtWeight == null ||
                !NumberUtils.isNumber(edtWeight.getText().toString()) ||
                !NumberUtils.isNumber(tempPeeling)) {
            return;
        }

        double tempWeight = 0f;
        // With notify: field 8, old tare 2, new tare 3 give (8 + 2) − 3 = 7, so the old tare is
        // undone before the new one applies. Without notify the new tare is only subtracted from
        // the field.
        if (requireNotifyData) {
            tempWeight = BigDecimalUtils.sub(Double.toString(BigDecimalUtils.add(edtWeight.getText().toString(), tempPeeling)), peel);
            tempPeeling = peel;
            setPeelValue();
        } else {
            tempWeight = BigDecimalUtils.sub(edtWeight.getText().toString(), peel);
        }
        // The new tare becomes current in both branches, but setPeelValue runs only in the notify
        // branch.
        tempPeeling = peel;
        setWeightFinallyValue(Double.toString(tempWeight));
    }

    private void setPeelValue() {
        // Items that are not weighed hide the label and reset the tare to "0".
        tvPeel.setVisibility(canWeighting ? View.VISIBLE : View.INVISIBLE);
        if (!canWeighting) {
            tempPeeling = "0";
        }

        tvPeel.setText("去皮:" + tempPeeling + SCMSettingParamUtils.getBalanceConfigText());
    }
    /**
     * 将数值按锁定的取整方式处理后填入重量输入框.
     */
    private void setWeightFinallyValue(CharSequence data) {

        // Rounding applies only when a lock with a non-empty key exists, the item is weighed and
        // the scale is connected; otherwise the value passes through unrounded.
        SettingsRoundBean settingsRoundLock = SharedPreferencesUtils.getInstans(getContext()).getSettingsRoundLock();
        //台秤
        if (settingsRoundLock != null){
            //取整锁定
            if (!"".equals(settingsRoundLock.getRoundKey())){
                //称重货品且秤已连接时按锁定的取整方式处理
                if (canWeighting){
                    if (SCMBlueToothManager.getInstance().isBlueConnected()) {
                        data = getWeightFinallyValue(data.toString(), settingsRoundLock.getRoundKey());
                    }
                }

            }
        }
        // Skips null, a value equal to the last one written, and anything while a receive is in
        // progress.
        if (data == null || lastWeightValue.equals(data.toString()) || warehouseing) {
            return;
        }
        if (edtWeight != null) {
            // Colour: with no tare the text is always normal; with a tare, a negative net turns it
            // c106. Items that are not weighed always get "0".
            if (NumberUtils.isNumber(data) && NumberUtils.isNumber(tempPeeling)) {
                if (Double.parseDouble(tempPeeling) == 0.0) {
                    edtWeight.setTextColor(getResources().getColor(R.color.c111));
                } else {
                    if (Double.parseDouble(data.toString()) < 0.0) {
                        edtWeight.setTextColor(getResources().getColor(R.color.c106));
                    } else {
                        edtWeight.setTextColor(getResources().getColor(R.color.c111));
                    }
                }
                String weightData = "";
                if ("1".equals(this.mNewPurchGoodsBean.getIfbalance())) {
                    weightData = data.toString();
                } else {
                    weightData = "0";
                }
                edtWeight.setText(weightData);
                edtWeight.setSelection(edtWeight.length());
            }
            // Speaks "已稳定" on each accepted write while a scale is connected for a weighed item.
            if (SCMBlueToothManager.getInstance().isBlueConnected()) {
                //语音提醒
                if(canWeighting) {
                    BaseApplication.getAppContext().speak(getContext(),"已稳定");
                }

            }
        }
        // Recorded even when the field is unbound or the value non-numeric, so the same value is
        // skipped next time.
        lastWeightValue = data.toString();
    }

    /**
     * 取整
     */
    private CharSequence getWeightFinallyValue(String value, String roundStatus) {
        // An unknown key keeps the default, round down to an integer. Example "2.36": down 2,
        // downTen 2.3, up 3, upTen 2.4, round 2, roundTen 2.4.
        int roundType = BigDecimal.ROUND_DOWN;
        int pointNum = 0;
        if ("down".equals(roundStatus)) {
            roundType = BigDecimal.ROUND_DOWN;
            pointNum = 0;
        } else if ("downTen".equals(roundStatus)) {
            roundType = BigDecimal.ROUND_DOWN;
            pointNum = 1;
        } else if ("up".equals(roundStatus)) {
            roundType = BigDecimal.ROUND_UP;
            pointNum = 0;
        } else if ("upTen".equals(roundStatus)) {
            roundType = BigDecimal.ROUND_UP;
            pointNum = 1;
        } else if ("round".equals(roundStatus)) {
            roundType = BigDecimal.ROUND_HALF_UP;
            pointNum = 0;
        } else if ("roundTen".equals(roundStatus)) {
            roundType = BigDecimal.ROUND_HALF_UP;
            pointNum = 1;
        }

        return NumberUtils.deletZeroAndDot(BigDecimalUtils.round(value, pointNum, roundType));
    }

    private void toRounding() {

        // Uses the cached options; otherwise it fetches them, and the result only updates the
        // button without opening the popup.
        if (rounds != null) {
            showRoundingDialog(rounds);
        } else {
            MyProgressDialog.show(getContext());
            mPresenter.getRoundSettings(getContext(), lsid);
        }
    }

    private void showRoundingDialog(List<SettingsRoundBean> rounds) {
        // The popup is built once, with the option list from the first call.
        if (popupWindowRoun == null) {
            popupWindowRoun = new PopupWindowRound(getContext(), rounds, this,false);
        }
        popupWindowRoun.show(tvOrderGoodsAllNum);
    }

    @Override
    public void onItemClick(int position, SettingsRoundBean bean) {
        // A plain tap shows the rounding way without a lock and re-rounds the last value.
        setRlRoundStatus("2", bean.getRoundKey());
        goround(bean.getRoundKey(), "");
    }

    @Override
    public void onItemLongClick(int position, SettingsRoundBean bean) {
        // A long press on an unlocked option clears the saved lock. On a locked option it shows
        // the lock, saves the bean over the one setRlRoundStatus just saved, and re-rounds.
        if (!bean.isLock()) {
            setRlRoundStatus("2", bean.getRoundKey());
            SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(null);
        } else {
            setRlRoundStatus("3", bean.getRoundKey());
            SharedPreferencesUtils.getInstans(getContext()).setSettingsRoundLock(bean);
            goround(bean.getRoundKey(), "");
        }
    }
    /**
     * 1：取整按钮显示; 2：取整方式显示; 3: 取整锁图标显示
     */
    private void setRlRoundStatus(String showStatus, String roundKey) {
        // State "1" disables the button and hides both the rounding way and the lock icon; "2"
        // shows the rounding way; "3" also shows the lock icon.
        if ("1".equals(showStatus)) {
            rlRound.setEnabled(false);
            tvRounding.setTextColor(getResources().getColor(R.color.white));
            tvRoundWay.setVisibility(View.GONE);
            imgRoundLock.setVisibility(View.GONE);
        } else if ("2".equals(showStatus)) {
            rlRound.setEnabled(true);
            tvRounding.setTextColor(Color.parseColor("#00455E"));
            tvRoundWay.setVisibility(View.VISIBLE);
            imgRoundLock.setVisibility(View.GONE);
        } else if ("3".equals(showStatus)) {
            rlRound.setEnabled(true);
            tvRounding.setTextColor(Color.parseColor("#00455E"));
            tvRoundWay.setVisibility(View.VISIBLE);
            imgRoundLock.setVisibility(View.VISIBLE);
        }

        // The label follows the key. An unknown key gives empty text, which state "3" then saves
        // as the rounding way.
        if ("down".equals(roundKey)) {
            tvRoundWay.setText("向下取整");
        } else if ("downTen".equals(roundKey)) {
            tvRoundWay.setText("向下取整十分位");
        } else if ("up".equals(roundKey)) {
            tvRoundWay.setText("向上取整");
        } else if ("upTen".equals(roundKey)) {
            tvRoundWay.setText("向上取整十分位");
        } else if ("round".equals(roundKey)) {
            tvRoundWay.setText("整数（四舍五入）");
        } else if ("roundTen".equals(roundKey)) {
            tvRoundWay.setText("十分位（四舍五入）");
        } else {
            tvRoundWay.setText("");
        }

        // Only state "3" saves to preferences, using a locked bean built from the label and the
        // key.
        if ("3".equals(showStatus)) {
            SettingsRoundBean settingsRoundBean = new SettingsRoundBean(tvRoundWay.getText().toString(), showStatus, roundKey);
            settingsRoundBean.setLock(true);
            SharedPreferencesUtils.getInstans(mActivity).setSettingsRoundLock(settingsRoundBean);
        }

    }

    private void goround(String roundKey, String roundWay) {
        // An empty key asks the user to choose again; otherwise the presenter stores the default
        // and the value is re-rounded.
        if (!"".equals(roundKey)) {
            mPresenter.setDefaultRound(roundKey);
            toRoundWeightValue(roundKey, roundWay);
        } else {
            ToastUtils.showShort("请重新选择取整方式");
        }
    }

    private void toRoundWeightValue(String roundKey, String roundWay) {
        // With no explicit way, lastWeightValue is re-rounded with the key; an empty or
        // non-numeric memo passes "" on instead.
        if (TextUtils.isEmpty(roundWay)) {
            if (edtWeight != null) {
                String weightValue = "";
                if (!TextUtils.isEmpty(lastWeightValue) && NumberUtils.isNumber(lastWeightValue)) {
                    weightValue = getWeightFinallyValue(lastWeightValue, roundKey).toString();
                }
                setWeightFinallyValue(weightValue);
            }
        } else {
            // An explicit numeric way is written as is, and a non-numeric one becomes "".
            String weightValue = TextUtils.isEmpty(roundWay) || !NumberUtils.isNumber(roundWay) ? "" : roundWay;
            setWeightFinallyValue(weightValue);
        }
    }

}
