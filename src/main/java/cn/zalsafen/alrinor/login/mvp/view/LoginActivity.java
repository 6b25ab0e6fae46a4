/*
 * Login screen. If saved basic info holds a suid, it skips straight to MainActivity; otherwise it
 * takes a phone and password and calls presenter.login. Text watchers and focus listeners keep the
 * clear icons and the login button in step with the fields, and they record in isWhoUp which field
 * has focus. A layout listener on root compares bottom edges against keyHeight to detect the
 * keyboard and calls moveLayout, which slides the views and swaps the logo. Changing company wipes
 * saved data and the global Retrofit domain.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.DeviceUtils;
import cn.zalsafen.alrinor.core.utils.T;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginInfo;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.R2;
import cn.zalsafen.alrinor.login.mvp.CommonUtils;
import cn.zalsafen.alrinor.login.mvp.contract.LoginContract;
import cn.zalsafen.alrinor.login.mvp.presenter.LoginPresenter;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 登录页
 */
public class LoginActivity extends DaggerBaseActivity<LoginPresenter> implements LoginContract.View,
    View.OnLayoutChangeListener {
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.iv_phone_del)
    ImageView ivPhoneDel;
    @BindView(R2.id.et_password)
    EditText etPassword;
    @BindView(R2.id.iv_password_del)
    ImageView ivPasswordDel;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.ll_white)
    LinearLayout llWhite;
    @BindView(R2.id.ll_content)
    LinearLayout llContent;
    @BindView(R2.id.iv_login_icon)
    ImageView ivLoginIcon;
    @BindView(R2.id.root)
    LinearLayout root;
    @BindView(R2.id.tv_changecompany)
    TextView tvChangecompany;

    /**
     * Tags stored in isWhoUp. moveLayout compares them with equals to pick the offsets for the
     * focused field.
     */
    private static final String PHONE_UP = "phoneUp";
    private static final String PWD_UP = "pwdUp";
    /**
     * Example: on a 1920-pixel-tall screen, initData sets this to 640, so only a change in the
     * bottom edge of more than 640 pixels counts as the keyboard opening or closing.
     */
    private int keyHeight = 0;//软件盘弹起后所占高度阀值
    /**
     * Set when another shrink arrives while the layout is already up. The next delayed move-down
     * then skips once and clears the flag.
     */
    private boolean cancelDown = false;//是否取消下移
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {// 回车键监听
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on the key-down half of Enter, so each press moves the layout once.
            // Returning true consumes Enter; other keys reach the field as usual.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                moveLayout(false);
                return true;
            }
            return false;
        }
    };
    /**
     * Empty means neither field has focus. In that case moveLayout animates nothing but still
     * flips isAlreadyUp and the logo.
     */
    private String isWhoUp = "";//上移，判断是谁弹起软件盘
    /**
     * Stops onLayoutChange from running the up animation again while the layout is already up.
     */
    private boolean isAlreadyUp = false;//是否已经弹出

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.layout_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initValues();
        setEditListener();
        etPhone.setText(DataHelper.getStringSF(this, "user_name"));
        keyHeight = DeviceUtils.getDisplayMetrics(getApplicationContext()).heightPixels / 3;
    }

    private void initValues() {
        // A saved session with a non-empty suid bypasses the form; gotoMainActivity also finishes
        // this activity.
        BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(this);
        if (basicInfo != null && !TextUtils.isEmpty(basicInfo.getSuid())) {
            gotoMainActivity();
        }
    }

    @Override
    public void onStartWithPresenter() {
        showLoading(false);
    }

    @Override
    public void onCompleteWithPresenter() {
        showContent();
    }

    @Override
    public void onLoginSuccess(LoginInfo baseBean) {
        // Re-enables the button that verificationLogin disabled; the null check skips this if the
        // field has been cleared.
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
        gotoMainActivity();
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes login from the back stack, so back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void onLoginFail(Error errorBean) {
        if (btnLogin != null) {
            btnLogin.setEnabled(true);
        }
        T.show(this, errorBean.getMessage());
    }

    @OnClick({R2.id.iv_phone_del, R2.id.iv_password_del, R2.id.btn_login, R2.id.tv_changecompany})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_phone_del) {
            etPhone.setText("");
            ivPhoneDel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_password_del) {
            etPassword.setText("");
            ivPasswordDel.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btn_login) {
            verificationLogin(etPhone.getText().toString(), etPassword.getText().toString());
        } else if (view.getId() == R.id.tv_changecompany) {
            // Saved preferences and the Retrofit global domain are cleared before CompanyActivity
            // starts, and finish keeps this screen off the back stack.
            clearData();
            gotoCompanyActivity();
            finish();
        }
    }

    private void clearData() {
        DataHelper.clearShareprefrence(getApplication());
        RetrofitUrlManager.getInstance().removeGlobalDomain();
    }

    private void gotoCompanyActivity() {
        Intent intent = new Intent(this, CompanyActivity.class);
        startActivity(intent);
    }

    private void verificationLogin(String phone, String password) {
        // The phone is checked first, so when both fields are empty only the username message
        // appears. Neither value is trimmed.
        if (TextUtils.isEmpty(phone)) {
            T.show(this, getString(R.string.login_error_for_null_username));
            return;
        } else if (TextUtils.isEmpty(password)) {
            T.show(this, getString(R.string.login_error_for_null_pwd));
            return;
        }
        // The button stays disabled until onLoginSuccess or onLoginFail re-enables it, so repeated
        // taps send no duplicate requests.
        btnLogin.setEnabled(false);
        presenter.login(phone, password);
    }

    /**
     * 设置输入框监听
     */
    private void setEditListener() {
        etPhone.setOnKeyListener(onKeyListener);//回车键隐藏键盘并恢复布局
        etPassword.setOnKeyListener(onKeyListener);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon shows only while the field is focused and not empty; losing focus
                // always hides it.
                if (hasFocus && !CommonUtils.isEmptyEditText(etPhone)) {
                    ivPhoneDel.setVisibility(View.VISIBLE);//显示输入框的清空图标
                } else {
                    ivPhoneDel.setVisibility(View.GONE);//隐藏输入框的清空图标
                }

                //弹起布局
                if (hasFocus) {
                    isWhoUp = PHONE_UP;
                } else {
                    isWhoUp = "";
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !CommonUtils.isEmptyEditText(etPassword)) {
                    ivPasswordDel.setVisibility(View.VISIBLE);
                } else {
                    ivPasswordDel.setVisibility(View.GONE);
                }

                //弹起布局
                if (hasFocus) {
                    isWhoUp = PWD_UP;
                } else {
                    isWhoUp = "";
                }
            }
        });
        // One watcher class serves both fields; each instance also re-checks the login button
        // against both fields.
        etPhone.addTextChangedListener(new TextChangedListener(0));
        etPassword.addTextChangedListener(new TextChangedListener(1));
        root.addOnLayoutChangeListener(this);
    }

    /**
     * 移动整体布局
     */
    private void moveLayout(boolean isUp) {
        // Up animations run from 0 to negative dp offsets over 300 ms. The phone case lifts the
        // content by 80 dp and the password case by 60 dp.
        if (isUp) {
            isAlreadyUp = true;
            if (PHONE_UP.equals(isWhoUp)) {
                ObjectAnimator.ofFloat(llContent, "translationY", 0, -CommonUtils.dip2px(this, 80)).setDuration(300).start();
                ObjectAnimator.ofFloat(llWhite, "translationY", 0, -CommonUtils.dip2px(this, 250)).setDuration(300).start();
                ObjectAnimator.ofFloat(ivLoginIcon, "translationY", 0, -CommonUtils.dip2px(this, 50)).setDuration(300).start();
            } else if (PWD_UP.equals(isWhoUp)) {
                ObjectAnimator.ofFloat(llContent, "translationY", 0, -CommonUtils.dip2px(this, 60)).setDuration(300).start();
                ObjectAnimator.ofFloat(llWhite, "translationY", 0, -CommonUtils.dip2px(this, 250)).setDuration(300).start();
                ObjectAnimator.ofFloat(ivLoginIcon, "translationY", 0, -CommonUtils.dip2px(this, 50)).setDuration(300).start();
            }
            // The logo shows logo_lan while the layout is up and logo_white after it moves down.
            ivLoginIcon.setImageResource(0);
            ivLoginIcon.setImageResource(R.drawable.logo_lan);
        } else {
            isAlreadyUp = false;
            if (PHONE_UP.equals(isWhoUp)) {
                ObjectAnimator.ofFloat(llContent, "translationY", -CommonUtils.dip2px(this, 80), 0).setDuration(300).start();
                ObjectAnimator.ofFloat(llWhite, "translationY", -CommonUtils.dip2px(this, 250), 0).setDuration(300).start();
                ObjectAnimator.ofFloat(ivLoginIcon, "translationY", CommonUtils.dip2px(this, 40), 0).setDuration(300).start();
            } else if (PWD_UP.equals(isWhoUp)) {
                ObjectAnimator.ofFloat(llContent, "translationY", -CommonUtils.dip2px(this, 80), 0).setDuration(300).start();
                ObjectAnimator.ofFloat(llWhite, "translationY", -CommonUtils.dip2px(this, 250), 0).setDuration(300).start();
                ObjectAnimator.ofFloat(ivLoginIcon, "translationY", -CommonUtils.dip2px(this, 20), 0).setDuration(300).start();
            }
            ivLoginIcon.setImageResource(0);
            ivLoginIcon.setImageResource(R.drawable.logo_white);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Zero bottom values are skipped, which excludes the first layout pass. A shrink larger
        // than keyHeight means the keyboard opened.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {//弹起
            if (isAlreadyUp) {
                cancelDown = true;
            }
            if (!isAlreadyUp) {
                moveLayout(true);
            }
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {//下移
            // The move-down waits 300 ms. If a new shrink arrives while the layout is still up, it
            // sets cancelDown, and this run leaves the layout where it is.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!cancelDown) {
                        moveLayout(false);
                    }
                    // Reset after every delayed check, so one cancel skips only one move-down.
                    cancelDown = false;
                }
            }, 300);
        }
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * TextWatcher，控制清空图标显示和登录按钮是否可用
     */
    class TextChangedListener implements TextWatcher {

        /**
         * 0 selects the phone clear icon and 1 the password clear icon; any other value updates
         * only the login button.
         */
        int ivIndex;

        public TextChangedListener(int index) {
            ivIndex = index;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (ivIndex == 0) {
                ivPhoneDel.setVisibility(CommonUtils.isEmptyEditText(etPhone) ? View.GONE : View.VISIBLE);
            } else if (ivIndex == 1) {
                ivPasswordDel.setVisibility(CommonUtils.isEmptyEditText(etPassword) ? View.GONE : View.VISIBLE);
            }
            // Login is enabled only while both fields are non-empty according to
            // CommonUtils.isEmptyEditText, and this is checked again on every edit to either
            // field.
            if (!CommonUtils.isEmptyEditText(etPhone) && !CommonUtils.isEmptyEditText(etPassword)) {
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
            }
        }

    }
}
