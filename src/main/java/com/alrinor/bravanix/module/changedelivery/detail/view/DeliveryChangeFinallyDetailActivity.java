/*
 * Shows one delivery-change order passed in the launching Intent and lets the user change its
 * storekeeper and comment, only while the order's status is "1". initParmers reads the order,
 * keeps its ouid and requests the selectable users for the order's alsid. initView then fills the
 * read-only fields and sets the edit mode from the status. OnItemClick overwrites ouid when a user
 * is picked. The top-bar button submits lacid, ouid and the comment text through
 * updateDeliveryChangeDetail.
 */
package com.alrinor.bravanix.module.changedelivery.detail.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.ACLogUtils;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.changedelivery.detail.data.bean.ReturnResultBean;
import com.alrinor.bravanix.module.common.DepotSpinnerWithGrayArrowAdapter;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;

import common.base.BaseActivity;
import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.utils.DialogUtils;
import common.utils.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registered as the listener of the storekeeper select view, so its item callbacks reach
 * OnItemClick below.
 */
public class DeliveryChangeFinallyDetailActivity extends BaseOAActivity implements SingleSelectView.SingleSelectViewListener {

    @BindView(R.id.mTvOrderId)
    protected TextView mTvOrderId;//单号

    @BindView(R.id.mTvOrderType)
    protected TextView mTvOrderType;//单据类型

    @BindView(R.id.tv_status)
    protected TextView tvStatus;//状态值

    @BindView(R.id.tv_code_02_root)
    protected LinearLayout tvCode02Root;//配送单号

    @BindView(R.id.mTvDelivery)
    protected TextView mTvDelivery;//物流中心

    @BindView(R.id.tv_storage_text)
    protected TextView tvStorageText;//门店文字

    @BindView(R.id.mTvStore)
    protected TextView mTvStore;//门店名称

    @BindView(R.id.mTvMode)
    protected TextView mTvMode;//配送模式

    @BindView(R.id.mTvPeople)
    protected SingleSelectView mSelectStoreKeeper;//选择仓管

    @BindView(R.id.mTvCreateOrderPerson)
    protected TextView mTvCreateOrderPerson;//制单人

    @BindView(R.id.mTvCreateOrderTime)
    protected TextView mTvCreateOrderTime;//制单时间

    @BindView(R.id.mTvDesc)
    protected EditText mTvDesc;//描述

    @BindView(R.id.mTvDate)
    protected TextView mTvDate;//配送日期

    @BindView(R.id.mTvDiscardPerson)
    protected TextView mTvDiscardPerson;//作废人

    @BindView(R.id.mTvDiscardTime)
    protected TextView mTvDiscardTime;//作废时间

    @BindView(R.id.mLLDiscardLayout)
    protected LinearLayout mLLDiscardLayout;//作废布局


    /**
     * Extra key under which callers must put a Serializable DeliveryChangeOrder; initParmers
     * finishes the page when it is missing.
     */
    public static final String INTENT_PARAM_KEY_ORDER_BEAN = "orderBean";

    /**
     * Order being shown; initView and the network callbacks read it, so it must be set before they
     * run.
     */
    private DeliveryChangeOrder mDeliveryChageBean;

    /**
     * Storekeeper uid sent on submit; starts as the order's ouid (or "" when empty) and is
     * replaced by each selection.
     */
    private String ouid;

    private DepotSpinnerWithGrayArrowAdapter mAdapter;

    /**
     * True only when the order status is "1"; set by isShowEditWidgetView.
     */
    private boolean mIsEdit;


    @Override
    public void initParmers() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing extra or a bundle without this key both lead to finishActivity, so the
            // page never goes on without an order.
            mDeliveryChageBean = (DeliveryChangeOrder) bundle.getSerializable(INTENT_PARAM_KEY_ORDER_BEAN);
            if (mDeliveryChageBean == null) {
                finishActivity();
                return;
            }
            ouid = TextUtil.isEmpty(mDeliveryChageBean.getOuid()) ? "" : mDeliveryChageBean.getOuid();
        } else {
            finishActivity();
            return;
        }

        // The list is requested with the order's alsid; its result is matched against the order's
        // ouid to preselect the current storekeeper.
        getListUser(mDeliveryChageBean.getAlsid());
    }

    @Override
    public void initViews() {
        // initView uses the bound fields, so it must run after ButterKnife.bind.
        setContentView(R.layout.activity_delidery_detail_finally_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initValues() {

        // Listens for the "event_scm_so_goodsamount_error" bus event, logs a warning with the
        // message and shows it in a one-button dialog.
        addSubscription(RxBus.getInstance().toSubscription("event_scm_so_goodsamount_error", new Action1<String>() {
            @Override
            public void call(String msg) {
                ACLogUtils.getInstants().w(getClass().getSimpleName(), BaseActivity.getFcodeAndDeleteSternSeparator(),
                        "amountErrorSubscription",
                        "RxBus amountErrorSubscription", "接收到用户输入错误的货品数量时，弹窗提示用户", ACLogUtils.getInstants().getRequestParams("msg", msg));
                DialogUtils.showSingleButtonDialog(getContext(), msg, "确定");
            }
        }));

    }


    /**
     * 异常退出当前页
     */
    public void finishActivity() {
        // Shows the IllegalAccessError string as a toast before closing the page.
        showPromptToast(getString(R.string.IllegalAccessError));
        finish();
    }


    /**
     * 显示提示信息
     *
     * @param prompt 提示语
     */
    public void showPromptToast(final String prompt) {
        String promptUI = prompt;
        // A null or empty prompt is turned into "" so the toast always gets a string.
        if (TextUtil.isEmpty(promptUI)) {
            promptUI = "";
        }
        common.utils.T.showShort(getContext(), promptUI);
    }


    private void initView() {
        mTvOrderId.setText(TextUtil.isEmpty(mDeliveryChageBean.getCode()) ? "" : mDeliveryChageBean.getCode());
        // The numeric type code is shown as a label, e.g. "3" becomes "加减货"; an empty code shows
        // "".
        mTvOrderType.setText(TextUtil.isEmpty(mDeliveryChageBean.getType()) ? "" : numTypeConverChineseType(mDeliveryChageBean.getType()));
        tvStatus.setText(TextUtil.isEmpty(mDeliveryChageBean.getStatusname()) ? "" : mDeliveryChageBean.getStatusname());
        mTvDelivery.setText(TextUtil.isEmpty(mDeliveryChageBean.getSlsname()) ? "" : mDeliveryChageBean.getSlsname());
        mTvStore.setText(TextUtil.isEmpty(mDeliveryChageBean.getAlsname()) ? "" : mDeliveryChageBean.getAlsname());
        mTvDate.setText(TextUtil.isEmpty(mDeliveryChageBean.getArriveddatetime()) ? "" : mDeliveryChageBean.getArriveddatetime());
        mTvMode.setText(TextUtil.isEmpty(mDeliveryChageBean.getDtname()) ? "" : mDeliveryChageBean.getDtname());
        mTvCreateOrderPerson.setText(TextUtil.isEmpty(mDeliveryChageBean.getCname()) ? "" : mDeliveryChageBean.getCname());
        mTvCreateOrderTime.setText(TextUtil.isEmpty(mDeliveryChageBean.getCtime()) ? "" : mDeliveryChageBean.getCtime());
        mTvDesc.setText(TextUtil.isEmpty(mDeliveryChageBean.getComment()) ? "" : mDeliveryChageBean.getComment());

        if (mDeliveryChageBean != null && !TextUtil.isEmpty(mDeliveryChageBean.getStatus())) {
            // The submit control in the top bar is shown only for status "1"; with an empty status
            // its visibility is left as the layout set it.
            getTopbar().setTvControlOneTextVisibility("1".equals(mDeliveryChageBean.getStatus()) ? View.VISIBLE : View.GONE);
        }
        mTvDiscardPerson.setText(TextUtil.isEmpty(mDeliveryChageBean.getIname()) ? "" : mDeliveryChageBean.getIname());
        mTvDiscardTime.setText(TextUtil.isEmpty(mDeliveryChageBean.getItime()) ? "" : mDeliveryChageBean.getItime());
        // The voided-by block appears only for status "0".
        mLLDiscardLayout.setVisibility("0".equals(mDeliveryChageBean.getStatus()) ? View.VISIBLE : View.GONE);

        mSelectStoreKeeper.setListener(this);

        getTopbar().setOnControlOneListener(new Topbar.OnControlOneListener() {
            @Override
            public void onControlOneListener() {//执行提交
                updateDeliveryChangeDetail();
            }
        });

        // Status "1" enables the storekeeper picker and comment box; any other status makes them
        // read-only.
        isShowEditWidgetView("1".equals(mDeliveryChageBean.getStatus()));//状态为1时可编辑
    }


    /**
     * 是否可以编辑界面
     *
     * @param isEdit true：可编辑，false：不能编辑
     */
    private void isShowEditWidgetView(boolean isEdit) {
        mIsEdit = isEdit;
        // Disabling the select view keeps OnItemClick from changing ouid on read-only orders.
        mSelectStoreKeeper.setEnabled(mIsEdit);

        mTvDesc.setFocusable(mIsEdit);
        mTvDesc.setEnabled(mIsEdit);
        // The status text gets colour c105 when editable and c101 otherwise.
        tvStatus.setTextColor(mIsEdit ? getResources().getColor(R.color.c105) : getResources().getColor(R.color.c101));
    }


    /**
     * 获取可选的仓管人员列表
     */
    public void getListUser(String alsid) {
        Map<String, String> map = new HashMap<>();
        // The store id of the order selects whose users are returned.
        map.put("lsid", alsid);
        map.put("hideLoading", "true");
        Observable<SCMBaseResponse<List<User>>> observable = SCMAPIUtil.getInstance().getApiService().getUserForDeliveryChange(map);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<List<User>>() {
            @Override
            public void onFailed(ErrorMsg msg) {
                // A null error message shows nothing.
                if (msg != null) {//提示错误信息
                    showPromptToast(msg.getMsg());
                }
            }

            @Override
            public void onSuccessed(List<User> data, int logId) {
                // Each User becomes a SelectBean with the name as label and the uid as value, the
                // value later compared with ouid.
                List<SelectBean> selectBeans = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    selectBeans.add(new SelectBean(data.get(i).getName(), data.get(i).getUid()));
                }
                mSelectStoreKeeper.setDatas(selectBeans);
                // Every entry whose value equals the order's ouid is made default, so with
                // duplicates the last match stays selected; no match leaves no default.
                for (int i = 0; i < selectBeans.size(); i++) {
                    if (mDeliveryChageBean.getOuid() != null && mDeliveryChageBean.getOuid().equals(selectBeans.get(i).getValue())) {
                        mSelectStoreKeeper.setDefaultItem(selectBeans.get(i));
                    }
                }
            }
        });
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void OnItemClick(View view, String data) {
        // The value given by the select view, the chosen user's uid, becomes what the next submit
        // sends.
        ouid = data;
    }

    @Override
    public void OnEmptyDataClick(View view) {

    }

    private void updateDeliveryChangeDetail() {
        // The progress dialog is dismissed on completion, on error and on each result, so it does
        // not stay on screen.
        MyProgressDialog.show(getContext());
        Map<String,String> mapBean = new HashMap<>();
        mapBean.put("lacid",mDeliveryChageBean.getLacid());
        mapBean.put("ouid",ouid);
        // An empty comment is sent as "".
        mapBean.put("comment",TextUtil.isEmpty(mTvDesc.getText().toString()) ? "" : mTvDesc.getText().toString());

        // The request runs on the IO scheduler and its callbacks on the main thread, where the
        // toasts and dialog calls must run.
        SCMAPIUtil.getInstance().getApiService().updateDeliveryChangeDetailFinally(mapBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ReturnResultBean>() {
            @Override
            public void onCompleted() {
                MyProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                MyProgressDialog.dismiss();
                // Any failure shows the generic err string rather than the cause.
                showPromptToast(getString(R.string.err));
            }

            @Override
            public void onNext(ReturnResultBean bean) {
                MyProgressDialog.dismiss();
                if (bean != null) {
                    // The server's message is shown whatever the result; a null result shows
                    // nothing.
                    showPromptToast(bean.getMsg());
                }

            }
        });
    }

    /**
     * Maps type codes "1", "2" and "3" to their Chinese labels; any other code, including null,
     * gives "".
     */
    private String numTypeConverChineseType(String type){
        String typeText = "";
        if("1".equals(type)){
            typeText = "加货";
        }else if("2".equals(type)){
            typeText = "减货";
        }else if("3".equals(type)){
            typeText = "加减货";
        }

        return typeText;
    }


}
