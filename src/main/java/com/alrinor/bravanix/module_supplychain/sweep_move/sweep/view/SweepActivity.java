/*
 * Lets the user pick a date and scan or type codes, then opens SweepListActivity with the entries
 * that match them. The int extra "enterType" picks the mode: out-bound uses cargo and partition
 * codes, while the two sort-area modes use a tray code. initViews shows the matching layout and
 * title, and initValues creates the presenter, which asks for code data and an arrival date for
 * the current account. Both the confirm button and scanner broadcasts (received only between
 * onStart and onStop) lead to judgeGoToActivity. Tray modes navigate only after the presenter
 * reports success through checkTrayLegitimateSucceed, and both routes end in gotoActivity.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.sweep_move.adapter.ContainsValidCode;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.SweepDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.IntentParameter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.presenter.ISweepPresenter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.presenter.SweepPresenter;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.view.SweepListActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.greendao.bean.SCMAccount;

import common.utils.T;
import common.utils.TimeUtils;

import java.util.Calendar;

public class SweepActivity extends BaseOAActivity implements ISweepView, DateTimePicker.OnYearMonthDayTimePickListener {

    /**
     * Key of the int extra read in initParmers; the three constants below are the values the rest
     * of the screen branches on.
     */
    public static final String INTENT_PARAM_ENTER_TYPE = "enterType";
    /**
     * 进入类型 ：出库
     */
    public static final int ENTER_TYPE_OUT_BOUND = 0;
    /**
     * 进入类型 ：分拣区 称重
     */
    public static final int ENTER_TYPE_WEIGHING = 1;
    /**
     * 进入类型 ：分拣区 非称重
     */
    public static final int ENTER_TYPE_UN_WEIGHING = 2;
    @BindView(R.id.title_name)
    protected TextView mTitle;
    @BindView(R.id.mLayoutTray)
    protected LinearLayout mLayoutTray;
    @BindView(R.id.mTvDate)
    protected TextView mTvDate;
    @BindView(R.id.ll_partition)
    protected LinearLayout mPartitionLayout;
    @BindView(R.id.mTvPartitionCode)
    protected EditText mTvPartitionCode;
    @BindView(R.id.mTvPartitionName)
    protected TextView mTvPartitionName;
    @BindView(R.id.mLayoutOutBound)
    protected LinearLayout mLayoutOutBound;
    @BindView(R.id.mTvCargoCode)
    protected EditText mTvCargoCode;
    @BindView(R.id.mTvCargoName)
    protected TextView mTvCargoName;
    @BindView(R.id.mTvTray)
    protected EditText mTvTray;
    /**
     * Created in initValues; setPresenter can replace it, but casts, so only a SweepPresenter is
     * accepted there.
     */
    private SweepPresenter mPresenter;
    /**
     * 进入部分所需要的参数
     */
    private int enterType;
    /**
     * 码数据
     */
    private CodeData mCodeBean;
    /**
     * 用于选择日期
     */
    private DateTimePicker mCreateDatePicker;
    /**
     * 如果是称重类型的就存储 unit字段的数值
     */
    private String mSortUnit = "-1";
    /**
     * A missing extra falls back to -1, which shows the empty-message toast and calls finish().
     */
    @Override
    public void initParmers() {
        Bundle extras = getIntent().getExtras();
        enterType = extras.getInt(INTENT_PARAM_ENTER_TYPE, -1);
        if (enterType == -1) {
            T.showShort(getContext(), getString(R.string.empty_msg));
            finish();
        }
    }

    /**
     * Selection is enabled only once the field first gains focus; after that, each later focus
     * selects the whole text, so new typing or a scan replaces the old code instead of appending
     * to it.
     */
    private void setSelectAllOnFocus(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    editText.setSelectAllOnFocus(true);
                }
            }
        });
    }
    /**
     * Registered here and removed in onStop, so scans are handled only while the screen is
     * visible; the two calls must stay paired because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    @Override
    protected void onStart() {
        super.onStart();

        IntentFilter intentFilter = new IntentFilter();
        // 注册广播
        intentFilter.addAction(ACTION_DISPLAY_SCAN_RESULT);
        registerReceiver(mScannerReceiver, intentFilter);
    }

    @Override
    protected void onStop() {

        // 注销广播
        unregisterReceiver(mScannerReceiver);
        super.onStop();
    }

    /**
     * Only used to post the delayed submission in setTextAndCommit; it handles no messages of its
     * own.
     */
    private Handler handler = new Handler() {

    };
    /**
     * <p>Title:setTextAndCommit</p>
     * <p>Description:文本框能提交点击事件 </p>
     */
    private void setTextAndCommit(final EditText editText) {
        // Null is allowed: tray modes pass null, so no field is cleared and only the delayed
        // submission runs.
        if (editText != null) {
            editText.setText("");
        }

        // judgeGoToActivity runs 300 ms later and reads the field contents as they are at that
        // moment, not as they were when the scan arrived.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                judgeGoToActivity();
            }
        }, 300);
    }
    /**
     * The scanner sends this action with the decoded text in the "decode_data" extra.
     */
    public static final String ACTION_DISPLAY_SCAN_RESULT = "techain.intent.action.DISPLAY_SCAN_RESULT"; //扫描结果广播
    private BroadcastReceiver mScannerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts with any other action are ignored.
            if (ACTION_DISPLAY_SCAN_RESULT.equals(action)) {
                String barCode = intent.getStringExtra("decode_data");
                // A null or empty result stops here with an error toast, in every mode.
                if (TextUtil.isEmpty(barCode)) {
                    showToast(getString(R.string.code_err));
                    return;
                }

                // In out-bound mode, the view that holds focus decides what happens with the scan.
                if (enterType == ENTER_TYPE_OUT_BOUND) {
                    // findFocus can return null when no view has focus; that case is handled
                    // as focus being somewhere else.
                    View v = getWindow().getDecorView().findFocus();
                    // NO_ID matches neither field id, so it falls through to the last branch.
                    int id = v == null ? View.NO_ID : v.getId();
                    // Cargo field focused and not empty: it is cleared and nothing is submitted.
                    if (id == R.id.mTvCargoCode && !TextUtil.isEmpty(mTvCargoCode.getText().toString())) {//货位码
                        mTvCargoCode.setText("");
                    } else if (id == R.id.mTvPartitionCode && !TextUtil.isEmpty(mTvPartitionCode.getText().toString())) {//分区码
                        mTvPartitionCode.setText("");
                        if (!TextUtil.isEmpty(mTvCargoCode.getText().toString())) {//货位码
                            setTextAndCommit(mTvPartitionCode);
                        }
                    } else if (id == R.id.mTvPartitionCode && TextUtil.isEmpty(mTvPartitionCode.getText().toString())) {//分区码
                        mTvPartitionCode.setText("");
                        setTextAndCommit(mTvPartitionCode);
                    } else {
                        // Focus is elsewhere: if the partition field is empty, focus moves to it
                        // after 300 ms; if it has text, nothing happens.
                        if (TextUtil.isEmpty(mTvPartitionCode.getText().toString())) {//分区码

                            mTvPartitionCode.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mTvPartitionCode.setFocusable(true);
                                    mTvPartitionCode.requestFocus();
                                    mTvPartitionCode.findFocus();
                                }
                            }, 300);
                        }
                    }
                } else if (enterType == ENTER_TYPE_WEIGHING || enterType == ENTER_TYPE_UN_WEIGHING) {
                    // Both tray modes always queue a submission without clearing the tray field.
                    setTextAndCommit(null);
                }

            }
        }
    };



    @Override
    public void initViews() {
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view.
        setContentView(R.layout.sweep_activity_layout);
        ButterKnife.bind(this);
        // Only values 1 and 2 show the tray layout; 0 and any other value show the out-bound
        // layout and the out-bound title.
        boolean isShowTray = (enterType == ENTER_TYPE_WEIGHING || enterType == ENTER_TYPE_UN_WEIGHING);
        mLayoutTray.setVisibility(isShowTray ? View.VISIBLE : View.GONE);
        mLayoutOutBound.setVisibility(isShowTray ? View.GONE : View.VISIBLE);
        StringBuffer sb = new StringBuffer();
        if (enterType == ENTER_TYPE_WEIGHING) {
            sb.append(getString(R.string.sortarea_scan_text));
        } else if (enterType == ENTER_TYPE_UN_WEIGHING) {
            sb.append(getString(R.string.un_sortarea_scan_text));
        } else {
            sb.append(getString(R.string.outarea_text));
        }
        mTitle.setText(sb.toString());

        setSelectAllOnFocus(mTvCargoCode);
        setSelectAllOnFocus(mTvPartitionCode);
    }

    @Override
    public void initValues() {
        // Both requests use the account's lsid; the view methods showCodeData and showArrivalDate
        // are where their results are stored.
        mPresenter = new SweepPresenter(new SweepDataSource(), this);
        SCMAccount user = SCMUserManager.getInstance().getAccount();
        mPresenter.fetchAllCodeData(user.getLsid());
        mPresenter.fetchArrivalDate(user.getLsid());


        // The partition row is visible only when the partition setting is on; the out-bound branch
        // still reads and passes on whatever the field holds.
        mPartitionLayout.setVisibility(SCMSettingParamUtils.isPartition() ? View.VISIBLE : View.GONE);
    }

    /**
     * The three clickable views share this single handler and are told apart by their id.
     */
    @OnClick({R.id.title_left_back, R.id.mTvConfirm, R.id.mTvDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.mTvConfirm://点击确认
                judgeGoToActivity();
                break;
            // The picker is built once and then shown each time the date view is clicked.
            case R.id.mTvDate:
                createDatePicker();
                mCreateDatePicker.show();
                break;
        }
    }

    /**
     * Navigates only when checkInputValid accepts the input. The out-bound path looks the cargo
     * and partition codes up in mCodeBean and dereferences both results, so it relies on that
     * check having confirmed both codes exist. The tray path does not navigate here.
     */
    private void judgeGoToActivity() {
        Intent intent = new Intent(this, SweepListActivity.class);
        Bundle bundle = new Bundle();
        IntentParameter intentParameter = new IntentParameter();
        if (enterType == ENTER_TYPE_OUT_BOUND) {
            String mDate = mTvDate.getText().toString();
            String cargoCode = mTvCargoCode.getText().toString();
            String partitionCode = mTvPartitionCode.getText().toString();
            if (mPresenter.checkInputValid(mDate, enterType, "", cargoCode, partitionCode, mCodeBean)) {
                intentParameter.setArrivetime(mTvDate.getText().toString());
                intentParameter.setOutareaCode(cargoCode);
                CodeData.OutareadataBean outareadataBean = ContainsValidCode.getContainsCargoCode(mCodeBean.getOutareadata(), cargoCode);
                intentParameter.setOutareaId(outareadataBean.getId());
                intentParameter.setOutareaName(outareadataBean.getName());
                intentParameter.setSortareaCode(partitionCode);
                CodeData.SortareadataBean sortareadataBean = ContainsValidCode.getContainsPartitionCode(mCodeBean.getSortareadata(), partitionCode);
                intentParameter.setSortareaId(sortareadataBean.getId());
                intentParameter.setSortareaName(sortareadataBean.getName());
                gotoActivity(intent, bundle, intentParameter);
            }
        } else if (enterType == ENTER_TYPE_WEIGHING || enterType == ENTER_TYPE_UN_WEIGHING) {
            // The tray code is first matched in mCodeBean, and then its id and code are sent for a
            // further check whose success arrives in checkTrayLegitimateSucceed.
            String trayCode = mTvTray.getText().toString();
            if (mPresenter.checkInputValid("", enterType, trayCode, "", "", mCodeBean)) {
                 CodeData.TraydataBean traydataBean = ContainsValidCode.getContainsTrayCode(mCodeBean.getTraydata(), trayCode);
                 mPresenter.checkTrayLegitimate(traydataBean.getId(), traydataBean.getCode());
            }
        }
    }

    /**
     * Bundles the parameters together with the mode, the whole code data and the sort unit.
     * mSortUnit is still "-1" unless a tray check has set it.
     */
    private void gotoActivity(Intent intent, Bundle bundle, IntentParameter intentParameter) {
        bundle.putSerializable("IntentParameter", intentParameter);
        bundle.putInt("enterType", enterType);
        bundle.putSerializable("codeData", mCodeBean);
        bundle.putString("mSortUnit", mSortUnit);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        MyProgressDialog.show(getContext());
    }

    @Override
    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    @Override
    public void hiddenLoading() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void showArrivalDate(String date) {
        mTvDate.setText(date);
    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void showCodeData(CodeData data) {
        // Kept for judgeGoToActivity and checkTrayLegitimateSucceed, which both look codes up in
        // it; it stays null until this is called.
        this.mCodeBean = data;
    }

    /**
     * The unit is stored before gotoActivity runs so that it is sent along. The tray's id and name
     * are looked up again by code, because the callback only carries the code.
     */
    @Override
    public void checkTrayLegitimateSucceed(String trayCode, String mSortUnit) {
        //最终数据校验成功
        this.mSortUnit = mSortUnit;
        //校验成功  填充intent
        Intent intent = new Intent(this, SweepListActivity.class);
        Bundle bundle = new Bundle();
        IntentParameter intentParameter = new IntentParameter();
        intentParameter.setTrayCode(trayCode);

        CodeData.TraydataBean traydataBean = ContainsValidCode.getContainsTrayCode(mCodeBean.getTraydata(), trayCode);
        intentParameter.setTrayId(traydataBean.getId());
        intentParameter.setTrayName(traydataBean.getName());
        gotoActivity(intent, bundle, intentParameter);
    }

    @Override
    public void releaseOnDestory() {

    }

    @Override
    public void setPresenter(ISweepPresenter presenter) {
        mPresenter = (SweepPresenter) presenter;
    }

    @Override
    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
        // Hour and minute are dropped, and the three parts are joined with hyphens exactly as the
        // picker supplies them.
        mTvDate.setText(String.format("%s-%s-%s", year, month, day));
    }

    private void createDatePicker() {
        // Built lazily once; later calls reuse the same picker, so its initial selection is the
        // time of the first opening.
        if (mCreateDatePicker == null) {
            mCreateDatePicker = new DateTimePicker(this, 0);
            mCreateDatePicker.setIsShowYearMonthDay(true);
            mCreateDatePicker.setGravity(Gravity.CENTER, 1.0F);
            Calendar calendar = TimeUtils.getCurrentCalendar();
            int currentYear = calendar.get(Calendar.YEAR);
            // Calendar months count from zero, so adding 1 turns 0 into 1 for the picker's first
            // month.
            int currentMonth = calendar.get(Calendar.MONTH) + 1;
            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinute = calendar.get(Calendar.MINUTE);
            mCreateDatePicker.setSelectedItem(currentYear, currentMonth, currentDay, currentHour, currentMinute);
            mCreateDatePicker.setOnDateTimePickListener(this);
            mCreateDatePicker.setCancelTextColor(ContextCompat.getColor(getContext(), R.color.c101));
            mCreateDatePicker.setSubmitTextColor(ContextCompat.getColor(getContext(), R.color.c101));
        }
    }
}
