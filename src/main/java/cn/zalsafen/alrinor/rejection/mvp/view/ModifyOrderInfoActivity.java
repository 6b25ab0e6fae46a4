/*
 * Shows the header of one rejection order taken from the intent and sends the edited production
 * date and comment through presenter.edit. The presenter answers through editSuccess, which closes
 * the page, or editFailed, which keeps it open for another try. Editing needs the passed status to
 * be 1 and the permission check to pass; otherwise the comment is disabled, save is hidden and the
 * date opens no picker. The loading view follows the presenter's start and complete callbacks.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.CheckFcodes;
import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.mvp.contract.ModifyOrderInfoContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.presenter.ModifyOrderInfoPresenter;
import cn.zalsafen.alrinor.widget.picker.wheel.picker.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 修改退货单表头: 待审核的单据可改生产日期和备注, 保存后回到上一页.
 */
@Route(path = "/rejection/mvp/view/ModifyOrderInfoActivity")
public class ModifyOrderInfoActivity extends DaggerBaseActivity<ModifyOrderInfoPresenter> implements ModifyOrderInfoContract.View {

    private OrderListItemEntity order;
    private int status;
    private TextView tvProductTime;
    private EditText etComment;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_order_info_rejection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        order = intent.getParcelableExtra("rejection_key_order");
        // The default is 2, not 1, so a missing extra leaves the page read-only.
        status = intent.getIntExtra("status", 2);
        // With no order nothing can be shown, so the page reports an error, closes, and return
        // skips all view setup.
        if (order == null) {
            T.showFail(this, getString(R.string.hint_page_state_error_text));
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tvOrderCode)).setText(String.format("退货单号：%s", order.getCode()));
        ((TextView) findViewById(R.id.tvOrderStatus)).setText(order.getStatustext());
        ((TextView) findViewById(R.id.tvRejectionDepot)).setText(String.format("退货仓库：%s", order.getLdname()));
        tvProductTime = findViewById(R.id.tvProductTime);
        tvProductTime.setText(order.getDepotintime());
        etComment = findViewById(R.id.etComment);
        etComment.setText(order.getComment());

        // 只有待审核且有修改权限时可编辑
        boolean editable = status == 1 && CheckFcodes.isFcode(this, "902106105", "102");
        etComment.setEnabled(editable);
        View save = findViewById(R.id.tvSave);
        save.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (editable) {
            // Listeners are set only in the editable case, so in read-only mode the date text does
            // nothing.
            tvProductTime.setOnClickListener(v -> showProductTimePicker());
            // The values are read when save is tapped, so the latest picker choice and typed
            // comment are sent.
            save.setOnClickListener(v -> presenter.edit(order.getLpriid(),
                    tvProductTime.getText().toString(), etComment.getText().toString()));
        }
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }

    private void showProductTimePicker() {
        Calendar calendar = Calendar.getInstance();
        // The picker starts at the shown date; if the text does not parse as yyyy-MM-dd,
        // string2Date gives null and the calendar stays at the current time.
        Date date = TimeUtils.string2Date(tvProductTime.getText().toString(), "yyyy-MM-dd");
        if (date != null) {
            calendar.setTime(date);
        }
        DatePicker picker = new DatePicker(this);
        picker.setTitleText("选择生产日期");
        picker.setRangeEnd(2100, 1, 1);
        picker.setRangeStart(2000, 1, 1);
        // The picked numbers are joined with dashes without zero padding, so a one-digit month or
        // day is written as one digit.
        picker.setOnDatePickListener((year, month, day) ->
                tvProductTime.setText(String.format("%s-%s-%s", year, month, day)));
        // Calendar.MONTH counts from 0, hence the +1: January is 0 in Calendar and is passed to
        // the picker as 1.
        picker.setSelectedItem(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.show();
    }

    @Override
    public void editSuccess(String msg) {
        // An empty message from the presenter falls back to a fixed success text.
        T.showSuccess(this, TextUtils.isEmpty(msg) ? "修改成功" : msg);
        finish();
    }

    @Override
    public void editFailed(String msg) {
        T.showFail(this, msg);
    }

    @Override
    public void onStartWithPresenter() {
        // The loading view covers the edit request, and showContent restores the page when the
        // request completes.
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    protected void onToolBarBackPressed() {
        finish();
    }
}
