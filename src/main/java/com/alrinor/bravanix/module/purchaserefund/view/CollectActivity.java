/*
 * Screen that records who received a refund order and when, and drives the lock and receipt steps
 * through CollectPresenter. initParmers reads the order from the launching intent, initViews
 * inflates and binds the layout, and initValues fills the time field with the current minute.
 * Tapping the red label shows a progress dialog and asks the presenter to lock the order. The
 * presenter's callbacks then store the returned lock ids in lockedbyself, report errors, and
 * release those ids through unlock; a successful receipt also broadcasts two RxBus events and
 * closes the screen.
 */
package com.alrinor.bravanix.module.purchaserefund.view;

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
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrder;
import com.alrinor.bravanix.module.purchaserefund.presenter.CollectPresenter;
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

/**
 * 收货
 */
public class CollectActivity extends BaseOAActivity implements ICollectionView {

    /**
     * Handle returned by ButterKnife.bind, kept so releaseOnDestory can undo the bindings.
     */
    private Unbinder bind;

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


    /**
     * Order passed in under "intent_moveorder"; the same object is sent to the presenter for both
     * lock and unlock.
     */
    private RefundOrder order;
    /**
     * Ids reported by a lock response; unlock only calls the presenter when this is non-null and
     * non-empty, then resets it to null.
     */
    private List<String> lockedbyself;

    private String lsid;

    @Override
    public void initParmers() {
        presenter = new CollectPresenter(this);
        // A missing extra leaves order null, and an extra of another type makes the cast throw
        // ClassCastException.
        order = (RefundOrder) getIntent().getSerializableExtra("intent_moveorder");
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_collect);
        // Binding has to follow setContentView, otherwise the required views are not found and
        // binding throws.
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initValues() {
        // Seeds the field in the same "yyyy-MM-dd HH:mm" form the picker writes, so showDataPicker
        // can read it back.
        mTvGettime.setText(getCurrentDateTime());

        mLayoutGettime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDataPicker();
            }
        });
    }

    @OperationInterceptTrace
    private void showDataPicker() {

        DateTimePicker picker = new DateTimePicker(this, 0);
        picker.setGravity(Gravity.CENTER, 1.0f);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Writes the pick in the layout that DateUtils.strToCalendar reads on the next
                // open.
                mTvGettime.setText(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute));
            }
        });

        // The picker opens at whatever time is currently shown rather than at the current clock.
        Calendar calendar = DateUtils.strToCalendar(mTvGettime.getText().toString());

        // Calendar.MONTH counts from 0, so a shown month of 03 parses to 2 and is passed to the
        // picker as 3.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        picker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        picker.show();
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void ongetUserFailed(ErrorMsg e) {
        T.showShort(this, e.getMsg());
    }

    @Override
    public void ongetUserSuccess(List<User> users) {
        // A null or empty list leaves the selector unchanged.
        if (users != null && users.size() != 0) {
            List<SelectBean> datas = new ArrayList<>();
            for (User user : users) {
                // Each user becomes an option labelled by name and carrying the uid as its value.
                datas.add(new SelectBean(user.getName(), user.getUid()));
            }
            mSsGetman.setDatas(datas);
            // The first user in the returned order is preselected.
            mSsGetman.setDefaultItem(datas.get(0));
        }
    }

    @OnClick(R.id.tv_red)
    public void onViewClicked() {
        lock();
    }

    @OperationInterceptTrace
    private void lock() {
        // The dialog stays open through onLockSuccessed; the failure and bill callbacks dismiss
        // it.
        MyProgressDialog.show(getContext());
        presenter.lock(order);
    }

    @Override
    public void onLockFailed(ErrorMsg e) {
        MyProgressDialog.dismiss();
        T.showShort(getContext(), e.getMsg());
    }

    @Override
    public void onLockFailed(LockResponse response) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getContext(), ParseDialogTextUtil.parseString(response.getMsg()), "确定");
        // A refused lock can still report ids held by this user; storing them first lets unlock
        // release them.
        lockedbyself = response.getLockedbyself();
        unlock();

    }

    @Override
    public void onLockSuccessed(LockResponse response) {
        // Only records the ids; the progress dialog stays up until a bill callback arrives.
        lockedbyself = response.getLockedbyself();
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
        if(lockedbyself != null){
            lockedbyself.clear();
        }

        // Broadcasts both event strings over RxBus before the screen closes.
        RxBus.getInstance().send("event_scm_refund_refresh_data");
        RxBus.getInstance().send("event_scm_move_detail_finish");
        finish();
    }

    @OperationInterceptTrace
    private void unlock() {
        // Skips the presenter call when nothing was locked, and resetting to null makes a repeated
        // call a no-op.
        if (lockedbyself != null && lockedbyself.size() > 0) {
            presenter.unlock(order, lockedbyself);
        }
        lockedbyself = null;
    }

    @Override
    public void releaseOnDestory() {
        // bind stays null if initViews never ran.
        if (bind != null) {
            bind.unbind();
        }
    }

    @OperationInterceptTrace
    public String getCurrentDateTime() {
        long current = System.currentTimeMillis();
        Date date = new Date(current);
        // A new formatter per call; HH gives a 24-hour clock at minute precision, so 2:05 PM shows
        // as 14:05.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
}
