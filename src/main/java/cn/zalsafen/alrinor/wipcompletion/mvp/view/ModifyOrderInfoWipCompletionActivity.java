/*
 * Shows one completion order and lets the user re-pick its in-depot and receiving user and edit
 * its comment before sending them back. initData fills the views from the intent bean, watches the
 * comment field, disables both pickers when the user lacks a function code, and starts two
 * presenter requests. Their callbacks store the depot and user lists, which the click handler
 * needs before it can open a picker. Each pick and each comment edit is written straight into
 * mOrderInfo, so save sends whatever that bean holds. A confirmed save reopens the detail screen
 * with a refresh flag and closes this one.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.Constants;
import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.core.utils.userPrivilege.SettingParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.widget.picker.custom.SingleCachePicker;
import cn.zalsafen.alrinor.wipcompletion.R;
import cn.zalsafen.alrinor.wipcompletion.R2;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ModifyOrderInfoWipCompletionContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.presenter.ModifyOrderInfoWipCompletionPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Edits the in-depot, the receiving user and the comment of one completion order passed in
 * through the intent, then submits them; the processing depot and the date are shown only.
 */
@Route(path = "/wipcompletion/mvp/view/ModifyOrderInfoWipCompletionActivity")
public class ModifyOrderInfoWipCompletionActivity extends DaggerBaseActivity<ModifyOrderInfoWipCompletionPresenter>
        implements ModifyOrderInfoWipCompletionContarct.View {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R2.id.tv_order_plan_code)
    TextView tvOrderPlanCode;
    @BindView(R2.id.ll_order_plan_code)
    LinearLayout llOrderPlanCode;
    @BindView(R2.id.tv_process_warehouse)
    TextView tvProcessWarehouse;
    @BindView(R2.id.tv_date_produced)
    TextView tvDateProduced;
    @BindView(R2.id.tv_warehouse_storage)
    TextView tvWarehouseStorage;
    @BindView(R2.id.tv_warehouse_storage_keeper_code)
    TextView tvWarehouseStorageKeeperCode;
    @BindView(R2.id.tv_order_maker)
    TextView tvOrderMaker;
    @BindView(R2.id.tv_order_maker_time)
    TextView tvOrderMakerTime;
    @BindView(R2.id.tv_comment)
    EditText etComment;
    @BindView(R2.id.layout_root)
    LinearLayout layoutRoot;
    @BindView(R2.id.img_warehouse_storage)
    ImageView imgWarehouseStorage;
    @BindView(R2.id.img_warehouse_storage_keeper)
    ImageView imgWarehouseStorageKeeper;
    @BindView(R2.id.ll_warehouse_storage)
    LinearLayout llWarehouseStorage;
    @BindView(R2.id.ll_warehouse_storage_keeper)
    LinearLayout llWarehouseStorageKeeper;
    @BindView(R2.id.tv_save)
    TextView tvSave;

    /**
     * Intent extra key shared by jump() and paseIntent().
     */
    private static final String ORDER_INFO_MODIFY = "OrderInfoWipCompletBean";

    /**
     * The bean being edited: the pickers and the comment watcher write into it, and save and the
     * detail navigation read from it.
     */
    private OrderInfoWipCompletBean mOrderInfo;
    /**
     * Null until onGetDepotListSuccess runs, and a tap on the depot row does nothing until then.
     */
    private List<DepotBean> mDepotBeans;
    /**
     * Null until onGetManager runs, and a tap on the user row does nothing until then.
     */
    private List<UserBean> mUserBeans;
    /**
     * Store id taken from the basic info and passed to getManager; it stays null when no basic
     * info is stored.
     */
    private String lsid;

    /**
     * The bean must be Serializable for paseIntent to read it back, because it is fetched with
     * getSerializableExtra under the same key.
     */
    public static void jump(Context context, OrderInfoWipCompletBean bean) {
        Intent intent = new Intent(context, ModifyOrderInfoWipCompletionActivity.class);
        intent.putExtra(ORDER_INFO_MODIFY, bean);
        context.startActivity(intent);
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_order_info_wip_completion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When no basic info is stored, lsid stays null and the user list is still requested with
        // it.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (basicInfo != null) {
            lsid = basicInfo.getLsid();
        }
        tvTitle.setText("修改单据信息");
        paseIntent(getIntent());
        if (mOrderInfo == null) {
            // The header has not loaded on the detail screen yet: nothing to edit.
            T.showWraning(this, getString(R.string.hint_page_state_error_text));
            finish();
            return;
        }
        // The numeric status is turned into display text; the plan code row is hidden when the
        // plan code is empty.
        tvOrderStatus.setText(Constants.orderStatusCode2OrderStatusDesc(mOrderInfo.getStatus()));
        tvOrderCode.setText(mOrderInfo.getCode());
        tvOrderPlanCode.setText(mOrderInfo.getPlancode());
        llOrderPlanCode.setVisibility(TextUtils.isEmpty(mOrderInfo.getPlancode()) ? View.GONE : View.VISIBLE);
        tvProcessWarehouse.setText(mOrderInfo.getLdname());
        tvDateProduced.setText(mOrderInfo.getDepotintime());
        tvWarehouseStorage.setText(mOrderInfo.getInldname());
        tvWarehouseStorageKeeperCode.setText(mOrderInfo.getOname());
        tvOrderMaker.setText(mOrderInfo.getCname());
        tvOrderMakerTime.setText(mOrderInfo.getCtime());
        etComment.setText(mOrderInfo.getComment());
        // Attached after setText, so only the user's edits reach the bean.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is stored as an empty comment rather than null.
                mOrderInfo.setComment(s == null ? "" : s.toString());
            }
        });

        // Without this function code both picker rows ignore taps and their arrows are hidden, but
        // values already in the bean are still submitted.
        if (!CheckFcodes.isFcode(this, "902106102", "102")) {
            llWarehouseStorage.setEnabled(false);
            llWarehouseStorageKeeper.setEnabled(false);
            imgWarehouseStorage.setVisibility(View.INVISIBLE);
            imgWarehouseStorageKeeper.setVisibility(View.INVISIBLE);
        }

        // The depot request sends "1" when the depot-control setting is on and "0" otherwise; both
        // requests are asynchronous and end in the list callbacks.
        presenter.getDepotList(SettingParamUtils.isOpenDepootControl(this) ? "1" : "0");
        presenter.getManager(lsid);
    }

    private void paseIntent(Intent intent) {
        mOrderInfo = (OrderInfoWipCompletBean) intent.getSerializableExtra(ORDER_INFO_MODIFY);
    }

    @OnClick({R2.id.ll_warehouse_storage, R2.id.ll_warehouse_storage_keeper, R2.id.tv_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_warehouse_storage) {
            // Null until onGetDepotListSuccess has delivered the depots.
            if (mDepotBeans == null) {
                return;
            }
            // Preselects the last depot whose ldid equals the order's, or row 0 when none matches;
            // with depots [A, B, C] and the order on B, chosen is 1.
            int chosen = 0;
            for (int i = 0; i < mDepotBeans.size(); i++) {
                if (TextUtils.equals(mDepotBeans.get(i).getLdid(), mOrderInfo.getLdid())) {
                    chosen = i;
                }
            }
            // The pick writes the depot's id and name into the bean and updates the label; save
            // then sends the new ldid.
            showDepot(getString(R.string.pop_title_process_depot), chosen, mDepotBeans, (index, item) -> {
                mOrderInfo.setLdid(item.getLdid());
                mOrderInfo.setInldname(item.getLdname());
                tvWarehouseStorage.setText(item.getLdname());
            });
        } else if (id == R.id.ll_warehouse_storage_keeper) {
            if (mUserBeans == null) {
                return;
            }
            // Same search for the user list: the last user whose uid equals the order's ouid, else
            // 0.
            int chosen = 0;
            for (int i = 0; i < mUserBeans.size(); i++) {
                if (TextUtils.equals(mUserBeans.get(i).getUid(), mOrderInfo.getOuid())) {
                    chosen = i;
                }
            }
            // The pick writes uid and name into the bean and shows the name; save then sends the
            // new ouid.
            showUser(getString(R.string.pop_title_in_user), chosen, mUserBeans, (index, item) -> {
                mOrderInfo.setOuid(item.getUid());
                mOrderInfo.setOname(item.getName());
                tvWarehouseStorageKeeperCode.setText(item.getName());
            });
        } else if (id == R.id.tv_save) {
            // The date is sent unchanged because nothing on this screen edits it.
            presenter.submit(mOrderInfo.getLpcoid(), mOrderInfo.getLdid(), mOrderInfo.getOuid(),
                    mOrderInfo.getDepotintime(), mOrderInfo.getComment());
        }
    }

    /**
     * The submit call answers refusals in the response itself, so success is read from it.
     */
    @Override
    public void onSubmitSuccess(BaseResponse response) {
        // A null response or one flagged unsuccessful goes to onSubmitFail with the server
        // message, or with empty text when there is no response.
        if (response == null || !response.isSuccess()) {
            onSubmitFail(new Error(response == null ? "" : response.getMsg()));
            return;
        }
        // The server message is preferred; the fixed text is used only when it is empty.
        T.showSuccess(this, TextUtils.isEmpty(response.getMsg()) ? "保存成功" : response.getMsg());
        // Passes lpcoid and status along with the refresh flag so the detail screen can reload
        // this order; finish then removes this screen from the stack.
        AlrinorNavigationManager.navigationRouter(AlrinorNavigationManager.WIP_COMPLETION_ORDER_DETAIL_ACTIVITY)
                .withBoolean(AlrinorNavigationManager.WIP_COMPLETION_KEY_REFRESH, true)
                .withString(AlrinorNavigationManager.WIP_COMPLETION_KEY_LPCOID, mOrderInfo.getLpcoid())
                .withInt(AlrinorNavigationManager.WIP_COMPLETION_KEY_STATUS, mOrderInfo.getStatus())
                .navigation(this);
        finish();
    }

    @Override
    public void onSubmitFail(Error error) {
        T.showFail(this, error.getMessage());
    }

    @Override
    public void onGetDepotListSuccess(List<DepotBean> list) {
        mDepotBeans = list;
    }

    @Override
    public void onGetManager(List<UserBean> list) {
        mUserBeans = list;
    }

    /**
     * Builds a single-choice picker with no submit text, so picking a row is what reports the
     * choice; the row at position selected is drawn checked.
     */
    public void showDepot(String title, int selected, List<DepotBean> data,
                          SingleCachePicker.OnItemPickListener<DepotBean> onItemPickListener) {
        SingleCachePicker<DepotBean> picker = new SingleCachePicker<>(this);
        picker.setTitleText(title);
        picker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        picker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        picker.setSubmitText("");
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        // The picker gets its adapter from this factory, and each row shows the depot name.
        picker.setPickerAdapterListener(() -> new BaseQuickAdapter<DepotBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, DepotBean item) {
                helper.setText(R.id.checkedTextView, item.getLdname())
                        .setChecked(R.id.checkedTextView, selected == helper.getAdapterPosition());
            }
        });
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }

    /**
     * Same picker as showDepot, showing each user's name and checking the row at selected.
     */
    public void showUser(String title, int selected, List<UserBean> data,
                         SingleCachePicker.OnItemPickListener<UserBean> onItemPickListener) {
        SingleCachePicker<UserBean> picker = new SingleCachePicker<>(this);
        picker.setTitleText(title);
        picker.setTopLineColor(ContextCompat.getColor(getApplicationContext(), R.color.divideGray));
        picker.setCancelTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textGray));
        picker.setSubmitText("");
        picker.setAnimationStyle(R.style.Animation_CustomPopup);
        picker.setPickerAdapterListener(() -> new BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.spinner_single_check_item_layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, UserBean item) {
                helper.setText(R.id.checkedTextView, item.getName())
                        .setChecked(R.id.checkedTextView, selected == helper.getAdapterPosition());
            }
        });
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }

    @Override
    protected void onToolBarBackPressed() {
        finish();
    }

    @Override
    public void onStartWithPresenter() {
        // Save is disabled between the presenter's start and complete callbacks, which blocks
        // repeat taps while a request is running, including the two initial list loads.
        tvSave.setEnabled(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        tvSave.setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages are shown as a plain toast.
        T.show(this, message);
    }
}
