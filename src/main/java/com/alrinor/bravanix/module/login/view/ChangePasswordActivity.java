/*
 * Screen for resetting a password with a phone number, an SMS code and a new password. Field edits
 * update the delete icons and which buttons are enabled, and clicks validate the input before
 * calling LoginPresenter. The presenter answers through ILoginView callbacks: countDown starts a
 * 60-second resend timer, and the edit callbacks close the progress dialog and either finish the
 * screen or show the error. The phone field can be prefilled from the launching intent.
 */
package com.alrinor.bravanix.module.login.view;

import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.CheckVersionResultBean;
import com.alrinor.bravanix.api.resopnse.entity.LoginResponse;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module.login.presenter.LoginPresenter;
import com.alrinor.bravanix.utils.TextUtil;
import com.alrinor.bravanix.utils.UserUtils;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.greendao.bean.SCMAccount;

import common.bean.ErrorMsg;
import common.ui.Topbar;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.CommonUtils;
import common.utils.EditTextUtils;
import common.utils.NetConnectionUtils;
import common.utils.T;

import java.util.List;

public class ChangePasswordActivity extends BaseOAActivity implements ILoginView {


    @BindView(R.id.topbar)
    Topbar topbar;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_phone_del)
    ImageView ivPhoneDel;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.iv_code_del)
    ImageView ivCodeDel;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_password_del)
    ImageView ivPasswordDel;
    @BindView(R.id.btn_chanage)
    Button btnChanage;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    /**
     * Created with this activity as its view, so the presenter's results arrive in the ILoginView
     * callbacks below.
     */
    private LoginPresenter loginPresenter;
    /**
     * Timer tick length in milliseconds. It is also the divisor that turns remaining milliseconds
     * into seconds for the button label.
     */
    private long INTERVAL_TIME = 1000;//定时器间隔
    private CountDownTimer cdt_forgetpassword;
    /**
     * Replaced in initParmers by the intent's "phone" extra and copied into etPhone in initValues.
     */
    private String phone = "";


    private AnimatorHelper animatorHelper;

    @Override
    public void initParmers() {
        // The presenter has to exist before any click can reach verificationPhone or verification.
        loginPresenter = new LoginPresenter(this);
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_change_password);
        // Binding has to follow setContentView so the views exist. setEditListener then uses the
        // bound fields.
        ButterKnife.bind(this);

        setEditListener();
    }

    @Override
    public void initValues() {
        // Needs etPhone to be bound already, so this has to run after initViews.
        if (!TextUtil.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @Override
    public void releaseOnDestory() {
        // Stops the timer so its ticks do not keep updating the button after the screen is
        // destroyed.
        if (cdt_forgetpassword != null) {
            cdt_forgetpassword.cancel();
        }
    }

    /**
     * 验证手机号，并请求验证码
     */
    private void verificationPhone(String pWord) {
        // Checks the network first, then the phone format. Only when both pass is the progress
        // dialog shown; countDown, onGetCodeSucess or onGetCodeFail closes it.
        if (!NetConnectionUtils.isNetWorkConn(getApplicationContext())) {
            T.showShort(ChangePasswordActivity.this, "网络连接失败");
            return;
        }
        if (!UserUtils.isMobileNO(pWord)) {
            T.showShort(ChangePasswordActivity.this, "用户名必须是手机号");
            return;
        }
        MyProgressDialog.show(getContext());
        loginPresenter.getCode(pWord, ChangePasswordActivity.this);
    }

    /**
     * 修改密码
     */
    private void verification(String pWord, String cord, String npWord) {
        // Checks run in order: phone present, phone format, code present, code length, password
        // present, network. The first failure shows a toast and stops.
        if (TextUtil.isEmpty(pWord)) {
            T.showShort(ChangePasswordActivity.this, "请输入手机号");
            return;
        }
        if (!UserUtils.isMobileNO(pWord)) {
            T.showShort(ChangePasswordActivity.this, "用户名必须是手机号");
            return;
        }
        if (TextUtil.isEmpty(cord)) {
            T.showShort(ChangePasswordActivity.this, "请输入验证码");
            return;
        }
        // The two bounds together require exactly 6 characters. "12345" or "1234567" shows the
        // error, while "123456" passes.
        if (cord.length() >= 6 && cord.length() <= 6) {

        } else {
            T.showShort(ChangePasswordActivity.this, "请输入正确的验证码");
            return;
        }

        if (TextUtil.isEmpty(npWord)) {
            T.showShort(ChangePasswordActivity.this, "请输入密码");
            return;
        }

        if (!NetConnectionUtils.isNetWorkConn(getApplicationContext())) {
            T.showShort(ChangePasswordActivity.this, "网络连接失败");
            return;
        }

        // The dialog stays up until onEditPwdSuccess or onEditPwdFail closes it.
        MyProgressDialog.show(getContext());
        loginPresenter.editPassword(pWord, cord, npWord);
    }

    @Override
    public int getBackgroundColor() {
        return getContext().getResources().getColor(R.color.white);
    }

    /**
     * 忘记密码的倒计时
     */
    public void countDownOnForgetPassword() {
        //后续按钮的处理
        MyProgressDialog.dismiss();
        // The background is cleared before the drawable is applied. During the countdown the
        // button uses btn_shape_c19.
        btnGetCode.setBackgroundResource(0);
        btnGetCode.setBackgroundResource(R.drawable.btn_shape_c19);
        // The timer is built once and reused. A later start restarts the same 60000 ms countdown.
        if (cdt_forgetpassword == null) {
            cdt_forgetpassword = new CountDownTimer(60000, INTERVAL_TIME) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetCode.setEnabled(false);
                    // Integer division gives whole seconds. 59400 ms left shows "59s". The button
                    // is disabled again on every tick.
                    btnGetCode.setText(millisUntilFinished / INTERVAL_TIME + "s");

                }

                @Override
                public void onFinish() {
                    // When the countdown ends the button is enabled again, gets btn_shape_c17 back
                    // and offers a resend.
                    btnGetCode.setEnabled(true);
                    btnGetCode.setBackgroundResource(0);
                    btnGetCode.setBackgroundResource(R.drawable.btn_shape_c17);
                    btnGetCode.setText("重新获取");
                }
            };
        }
        cdt_forgetpassword.start();
    }

    /**
     * The presenter's signal that a code was sent. It closes the dialog and starts the resend
     * countdown.
     */
    @Override
    public void countDown() {
        countDownOnForgetPassword();
    }

    @Override
    public void onGetCodeSucess() {
        MyProgressDialog.dismiss();
    }

    @Override
    public void onGetCodeFail() {
        MyProgressDialog.dismiss();
    }

    /**
     * The message is not shown. The fields are cleared and the screen closes.
     */
    @Override
    public void onEditPwdSuccess(String message) {
        MyProgressDialog.dismiss();
        setTextEmpty();
        finish();
    }

    @Override
    public void onEditPwdFail(String msg) {
        T.showShort(this, msg);
        MyProgressDialog.dismiss();
    }

    private void setTextEmpty() {
        etPhone.setText("");
        etCode.setText("");
        etPassword.setText("");
    }

    /**
     * This screen leaves the login, binding, version and enterprise callbacks empty.
     */
    @Override
    public void onShowBindMobile(String phone) {

    }

    @Override
    public void onLoginSuccess(SCMAccount account) {

    }

    @Override
    public void onCheckAppVersionSuccess(CheckVersionResultBean data) {

    }

    @Override
    public void onCheckAppVersionFail(ErrorMsg errorMsg) {

    }

    @Override
    public void onLoginFail(ErrorMsg errorMsg) {

    }

    @Override
    public void onClickable(int viewId) {

    }

    @Override
    public void onFirstLoginSuccess() {

    }

    /**
     * ButterKnife routes clicks from these five views here. Inputs are trimmed before they are
     * validated.
     */
    @OnClick({R.id.btn_chanage, R.id.iv_password_del, R.id.btn_get_code, R.id.iv_code_del, R.id.iv_phone_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_chanage://设置密码

                verification(etPhone.getText().toString().trim(), etCode.getText().toString().trim(), etPassword.getText().toString().trim());
                break;
            case R.id.iv_password_del:
                etPassword.setText("");
                // Each delete icon clears its field and hides itself. The text watcher then
                // recomputes whether the change button is enabled.
                ivPasswordDel.setVisibility(View.GONE);
                break;
            case R.id.btn_get_code://获取验证码

                verificationPhone(etPhone.getText().toString().trim());
                break;
            case R.id.iv_code_del:
                etCode.setText("");
                ivCodeDel.setVisibility(View.GONE);
                break;
            case R.id.iv_phone_del:
                etPhone.setText("");
                ivPhoneDel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    // 设置焦点和输入监听
    private void setEditListener() {

        // A field's delete icon is shown only while the field has focus and is not empty.
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !CommonUtils.isEmptyEditText(etPhone))
                    ivPhoneDel.setVisibility(View.VISIBLE);
                else
                    ivPhoneDel.setVisibility(View.GONE);
            }
        });

        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !CommonUtils.isEmptyEditText(etPassword))
                    ivPasswordDel.setVisibility(View.VISIBLE);
                else
                    ivPasswordDel.setVisibility(View.GONE);
            }
        });

        etCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !CommonUtils.isEmptyEditText(etCode))
                    ivCodeDel.setVisibility(View.VISIBLE);
                else
                    ivCodeDel.setVisibility(View.GONE);
            }
        });

        // The index picks the field in afterTextChanged: 0 is phone, 1 is password, 2 is code.
        etPhone.addTextChangedListener(new TextWatcherAdapterImpl(0));
        etPassword.addTextChangedListener(new TextWatcherAdapterImpl(1));
        etCode.addTextChangedListener(new TextWatcherAdapterImpl(2));
    }

    @Override
    public void onChooseEnterprise(List<LoginResponse.Enterprise> enterpriseList) {

    }

    /**
     * Runs after every edit of the three fields. It updates the edited field's icon, then
     * re-derives the state of the change button.
     */
    class TextWatcherAdapterImpl extends TextWatcherAdapter {

        int ivIndex;

        public TextWatcherAdapterImpl(int ivIndex) {
            this.ivIndex = ivIndex;
        }

        @Override
        public void afterTextChanged(Editable s) {

            switch (ivIndex) {
                case 0:
                    if (!CommonUtils.isEmptyEditText(etPhone)) {
                        ivPhoneDel.setVisibility(View.VISIBLE);
                    } else {
                        ivPhoneDel.setVisibility(View.GONE);
                    }
                    String phone = etPhone.getText().toString();
                    // Cuts input to 11 characters, so pasting 12 digits keeps the first 11. The
                    // setText call runs this watcher again with 11 characters, which ends the
                    // cycle. The cursor is then moved back to the end.
                    if (phone.length() > 11) {
                        phone = phone.substring(0, 11);
                        etPhone.setText(phone);
                        EditTextUtils.moveCursorToLast(etPhone);
                    }

                    // Checks the truncated local value, so the get-code button is enabled whenever
                    // the phone field has any text.
                    if (!TextUtil.isEmpty(phone)) {
                        btnGetCode.setEnabled(true);
                    } else {
                        btnGetCode.setEnabled(false);
                    }
                    break;
                case 1:
                    if (!CommonUtils.isEmptyEditText(etPassword)) {
                        ivPasswordDel.setVisibility(View.VISIBLE);
                    } else {
                        ivPasswordDel.setVisibility(View.GONE);
                    }

                    // Applies the 18-character limit through EditTextUtils.limitCount to the
                    // password field.
                    EditTextUtils.limitCount(etPassword, 18);
                    etPassword.getText().toString().length();
                    break;
                case 2:
                    if (!CommonUtils.isEmptyEditText(etCode)) {
                        ivCodeDel.setVisibility(View.VISIBLE);
                    } else {
                        ivCodeDel.setVisibility(View.GONE);
                    }
                    break;
            }

            // The change button is enabled when phone and code are not empty and the password has
            // at least 6 characters. The exact 6-character code rule is checked only on click, in
            // verification.
            if (!CommonUtils.isEmptyEditText(etPhone) && !CommonUtils.isEmptyEditText(etCode) && etPassword.getText().toString().length() >= 6) {
                btnChanage.setEnabled(true);
                btnChanage.setBackgroundResource(0);
                btnChanage.setBackgroundResource(R.drawable.btn_shape);
            } else {
                btnChanage.setEnabled(false);
                btnChanage.setBackgroundResource(0);
                btnChanage.setBackgroundResource(R.drawable.btn_shape_c19);
            }
        }
    }
}
