/*
 * Lets a user change their password: three fields take the current password, the new one and its
 * confirmation. The save button is enabled only once both new-password fields reach the minimum
 * length. Pressing save sends all three values to the reset-password API off the main thread and
 * handles the reply back on it. A failure flag from the reply decides which fields are recolored
 * before a toast shows the message, and focusing a field restores its normal color. On success the
 * activity posts a logout event on RxBus and closes.
 */
package com.alrinor.bravanix.module.main;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.main.me.model.ResetPasswordBean;
import com.alrinor.bravanix.utils.ErrorMsgUtil;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.view.ResetPasswordEditText;

import common.bean.ErrorMsg;
import common.ui.adapter.TextWatcherAdapter;
import common.utils.RxBus;
import common.utils.T;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseOAFragmentActivity {
    /**
     * 密码最小位数
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * 密码最大位数
     */
    private static final int MAX_PASSWORD_LENGTH = 20;

    /**
     * Set in initViews and released in releaseOnDestory; it stays null if initViews never ran,
     * hence the null check there.
     */
    private Unbinder bind;
    @BindView(R.id.et_old_password)
    ResetPasswordEditText oldPassword;         //原密码
    @BindView(R.id.et_new_password)
    ResetPasswordEditText newPassword;         //新密码
    @BindView(R.id.et_renew_password)
    ResetPasswordEditText renewPassword;       //重复新密码
    @BindView(R.id.btn_save_password)
    TextView btnSavePassword;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_reset_password_layout);
        // Binding must come after setContentView because the views are looked up from the window's
        // content.
        bind = ButterKnife.bind(this);
        btnSavePassword.setOnClickListener(this);
        // Typing in the confirmation field passes its own text, so the button state follows each
        // edit.
        renewPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                setSaveButtonEnable(s);
            }
        });
        newPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Passing null makes setSaveButtonEnable read the confirmation field itself, so
                // edits to either new-password field re-evaluate the button.
                setSaveButtonEnable(null);
            }
        });
        // Each focus listener sets its field back to c102 on gaining focus, undoing the c105 color
        // a failed attempt may have set.
        newPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    newPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.c102));
                }
            }
        });
        renewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Re-checks the button from the confirmation field's current text whenever
                    // that field gains focus.
                    setSaveButtonEnable(renewPassword.getText());
                    renewPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.c102));
                }
            }
        });
        oldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    oldPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.c102));
                }
            }
        });
    }

    @Override
    public void initParmers() {

    }

    @Override
    public void initValues() {

    }

    @Override
    public void releaseOnDestory() {
        if (bind != null) {
            bind.unbind();
        }
    }

    @Override
    public void onClickable(int viewId) {
        // Only the save button id triggers an action; any other id falls through and is ignored.
        switch (viewId) {
            case R.id.btn_save_password:
                toSavePassword();
                break;
        }
    }

    /**
     * 确认修改密码  保存
     */
    private void toSavePassword() {
        toRequest();
    }

    /**
     * 请求设置密码
     */
    private void toRequest() {
        // The values are sent exactly as typed; the reply decides success or which fields are
        // marked.
        String pwdString = oldPassword.getText().toString();
        String newPwdString = newPassword.getText().toString();
        String confirmPwdString = renewPassword.getText().toString();
        Map<String, String> params = new HashMap<>(3);
        params.put("pwd", pwdString);
        params.put("new_pwd", newPwdString);
        params.put("confirm_pwd", confirmPwdString);
        // The call runs on the io scheduler, and observeOn moves the callbacks to the main thread
        // because they change views and show toasts.
        SCMAPIUtil.getInstance().getApiService().resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResetPasswordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorMsg errorMsg = ErrorMsgUtil.getErrorMsg(e);
                        // "-1" matches neither flag checked in onResetPasswordFailed, so only the
                        // toast appears.
                        onResetPasswordFailed(errorMsg, "-1");
                    }

                    @Override
                    public void onNext(ResetPasswordBean resetPasswordBean) {
                        // A null reply is handled like a transport error: flag "-1" and a fixed
                        // message.
                        if (null == resetPasswordBean) {
                            ErrorMsg errorMsg = new ErrorMsg("服务器返回错误");
                            onResetPasswordFailed(errorMsg, "-1");
                        } else {
                            if (resetPasswordBean.isSuccess()) {
                                onResetPasswordSuccess();
                            } else {
                                ErrorMsg errorMsg = new ErrorMsg(resetPasswordBean.getMsg());
                                // The reply's own flag is passed through; for example "3" recolors
                                // both new-password fields.
                                onResetPasswordFailed(errorMsg, resetPasswordBean.getFlag());
                            }
                        }
                    }
                });
    }

    /**
     * 修改密码失败
     *
     * @param errorMsg 错误信息
     */
    private void onResetPasswordFailed(ErrorMsg errorMsg, final String flag) {
        // Flag "2" marks only the old-password field and flag "3" marks both new-password fields;
        // any other flag leaves colors unchanged. The null checks skip views already cleared by
        // unbinding.
        if ("2".equalsIgnoreCase(flag)) {
            if (null != oldPassword) {
                oldPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.c105));    //TODO 原密码错误的时候，要怎么提示
            }
        }
        if ("3".equalsIgnoreCase(flag)) {
            if (null != renewPassword) {
                renewPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.c105));
            }
            if (null != newPassword) {
                newPassword.setTextColor(ContextCompat.getColor(getContext(), R.color.c105));
            }
        }
        // The toast is shown for every flag, including ones that recolor nothing.
        T.showShort(getContext(), errorMsg.getMsg());
    }

    /**
     * 修改密码成功
     */
    private void onResetPasswordSuccess() {
        T.showShort(getContext(), "修改密码成功");
        // Other subscribers to RxBus receive the "event_logout" string before this screen
        // finishes.
        RxBus.getInstance().send("event_logout");
        finish();
    }

    /**
     * 是否设置保存按钮enable
     */
    private void setSaveButtonEnable(Editable s) {
        // A null argument means the caller wants the confirmation field's current text used.
        if (null == s) {
            s = renewPassword.getText();
        }
        if (null != s) {
            Editable editableNewPassword = newPassword.getText();
            // Only lengths are checked, not whether the two match: new "abc123" (6) with
            // confirmation "abc12" (5) disables the button, and one more character in the
            // confirmation enables it.
            if (editableNewPassword == null || editableNewPassword.length() < MIN_PASSWORD_LENGTH || s.length() < MIN_PASSWORD_LENGTH) {
                btnSavePassword.setEnabled(false);
            } else {
                btnSavePassword.setEnabled(true);
            }
        } else {
            btnSavePassword.setEnabled(false);
        }
    }
}
