/*
 * Records receipt of a shop transfer order that arrives as a MoveOrder in the intent. The user
 * picks a receiver from a list loaded from the server, sets a receive time, then presses tv_red.
 * That press shows a progress dialog and asks CollectPresenter to lock the order. Only after the
 * lock succeeds is shopinBill sent, with the chosen receiver, the time, the order's ldmid and the
 * account's lsid. After each lock or bill reply the dialog is dismissed and any locks kept in
 * lockedbyself are released. On success two RxBus events are posted and the screen closes.
 */
package com.alrinor.bravanix.module_supplychain.move.view;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.log.OperationInterceptTrace;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module_supplychain.move.bean.MoveOrder;
import com.alrinor.bravanix.module_supplychain.move.presenter.CollectPresenter;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.LockResponse;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.DateUtils;
import com.alrinor.bravanix.utils.SCM.ParseDialogTextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.SingleSelectView;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.RxBus;
import common.utils.T;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CollectActivity extends BaseOAActivity implements ICollectionView {

    @BindView(R.id.ss_getman)
    SingleSelectView mSsGetman;
    @BindView(R.id.tv_gettime)
    TextView mTvGettime;
    @BindView(R.id.iv_gettime_arrow)
    ImageView mIvGettimeArrow;
    @BindView(R.id.layout_gettime)
    LinearLayout mLayoutGettime;

    @BindView(R.id.tv_red)
    TextView mTvRed;
    private CollectPresenter presenter;
    private String lsid;
    private MoveOrder order;
    /**
     * Lock entries returned by the lock call. Both LockResponse replies set it, and unlock sends
     * it back and then nulls it.
     */
    private List<String> lockedbyself;
    private Unbinder bind;


    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void initParmers() {
        presenter = new CollectPresenter(this);
        // The starter must put a MoveOrder under this key, because initValues and lock both
        // dereference it.
        order = (MoveOrder) getIntent().getSerializableExtra("intent_moveorder");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_collect);
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // The receive time defaults to now. Later it is read back as text for the picker and for
        // the bill.
        mTvGettime.setText(getCurrentDateTime());
        mLayoutGettime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDataPicker();
            }
        });

        // Loads receivers for the order's inldid. The reply arrives in ongetUserSuccess or
        // ongetUserFailed.
        presenter.getUser(order.getInldid());
    }

    /**
     * 当前时间
     */
    @OperationInterceptTrace
    public String getCurrentDateTime() {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        // This pattern turns five past two in the afternoon into 14:05 after the date part.
        // showDataPicker parses this same text back.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(date);
    }

    @OperationInterceptTrace
    private void showDataPicker() {
        DateTimePicker picker = new DateTimePicker(this, 0);
        picker.setGravity(Gravity.CENTER, 1.0f);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Rebuilds the text in the same layout getCurrentDateTime uses, so the next open
                // of the picker reads it again.
                mTvGettime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });
        Calendar calendar = DateUtils.strToCalendar(mTvGettime.getText().toString());
        // Calendar.MONTH is zero-based, so +1 turns January's 0 into the picker's 1. The picker
        // opens at the time currently shown.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.show();
    }


    @Override
    public void ongetUserFailed(ErrorMsg msg) {
        T.showShort(this, msg.getMsg());
    }

    @Override
    public void ongetUserSuccess(List<User> list) {

        // A null or empty list leaves the selector as it was.
        if (list != null && list.size() != 0) {
            List<SelectBean> selectBeans = new ArrayList<>();
            SelectBean resIdBean;
            for (User user : list) {
                resIdBean = new SelectBean(user.getName(), user.getUid());
                selectBeans.add(resIdBean);
            }
            mSsGetman.setDatas(selectBeans);
            // The first user becomes the preselected receiver.
            mSsGetman.setDefaultItem(selectBeans.get(0));
        }
    }

    @OnClick(R.id.tv_red)
    public void onViewClicked() {
        lock();
    }

    @Override
    public void onLockFailed(ErrorMsg msg) {
        // This failure carries no LockResponse, so no lock list is known and nothing is unlocked.
        MyProgressDialog.dismiss();
        T.showShort(getContext(), msg.getMsg());
    }

    @OperationInterceptTrace
    private void lock() {
        MyProgressDialog.show(getContext());
        presenter.lock(order);
    }

    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        // Any entries the failed response reports as locked by this user are stored and released
        // at once.
        lockedbyself = response.getLockedbyself();
        unlock();
    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        lockedbyself = response.getLockedbyself();
        // The bill is sent only now, while the progress dialog from lock is still showing. Its
        // reply goes to onshopinBillSuccessed or onshopinBillFailed.
        presenter.shopinBill(mSsGetman.getValue(), mTvGettime.getText().toString(), order.getLdmid(), lsid);
    }

    @Override
    public void onshopinBillFailed(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(msg.getMsg()), "确定");
        unlock();
    }

    @Override
    public void onshopinBillSuccessed() {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), "收货成功");
        unlock();
        if (lockedbyself != null){
            lockedbyself.clear();
        }
        // Posts the refresh and detail-finish events on RxBus before this activity closes.
        RxBus.getInstance().send("event_scm_move_refresh_data");
        RxBus.getInstance().send("event_scm_move_detail_finish");
        finish();
    }


    @OperationInterceptTrace
    private void unlock() {
        // Skips the presenter call when nothing is held. Nulling the field afterwards makes a
        // repeat call do nothing.
        if (lockedbyself != null && lockedbyself.size()>0){
            presenter.unlock(order, lockedbyself);
        }
        lockedbyself = null;
    }

    @OperationInterceptTrace
    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }
}
