/*
 * Lets the user enter a company id and asks the presenter for the matching server before login. A
 * text watcher keeps the clear icon and the confirm button in step with the field. Both the
 * confirm button and the keyboard's done action send the field text to presenter.getServerUrl.
 * When the presenter reports success through onGetServerUrlSuccess, the activity opens
 * LoginActivity; the failure callback and the start and complete hooks do nothing.
 */
package cn.zalsafen.alrinor.login.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zalsafen.alrinor.core.base.DaggerBaseActivity;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.Company;
import cn.zalsafen.alrinor.login.R;
import cn.zalsafen.alrinor.login.R2;
import cn.zalsafen.alrinor.login.mvp.contract.CompanyContract;
import cn.zalsafen.alrinor.login.mvp.presenter.CompanyPresenter;

/**
 * 公司id输入框页
 */
public class CompanyActivity extends DaggerBaseActivity<CompanyPresenter> implements CompanyContract.View,
    TextView.OnEditorActionListener {
    @BindView(R2.id.et_companyid)
    EditText etCompanyId;
    @BindView(R2.id.iv_companyid_del)
    ImageView ivCompanyIdDel;
    @BindView(R2.id.btn_confirm_company)
    Button btnConfirmCompany;

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_company;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etCompanyId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Runs after every edit. Because of trim, a field holding only spaces counts as empty,
            // so it hides the clear icon and disables confirm.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(etCompanyId.getText().toString().trim())) {
                    ivCompanyIdDel.setVisibility(View.GONE);
                    btnConfirmCompany.setEnabled(false);
                } else {
                    ivCompanyIdDel.setVisibility(View.VISIBLE);
                    btnConfirmCompany.setEnabled(true);
                }
            }
        });
        // Labels the keyboard action key for the done action that onEditorAction listens for.
        etCompanyId.setImeActionLabel("确定", EditorInfo.IME_ACTION_DONE);
        etCompanyId.setOnEditorActionListener(this);
    }

    @Override
    public void onStartWithPresenter() {

    }

    @Override
    public void onCompleteWithPresenter() {

    }

    /**
     * The returned Company is not read; success only moves on. This activity is not finished, so
     * back returns here.
     */
    @Override
    public void onGetServerUrlSuccess(Company baseBean) {
        gotoNewLoginAcitivity();
    }

    @Override
    public void onGetServerUrlFail(Error errorBean) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE triggers the request. Returning false leaves the event unconsumed,
        // so the keyboard's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Sends the text as typed, without the trim that the watcher applies.
            presenter.getServerUrl(etCompanyId.getText().toString());
        }
        return false;
    }

    @OnClick({R2.id.iv_companyid_del, R2.id.btn_confirm_company})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_companyid_del) {
            // Setting empty text fires the watcher, which then hides this icon and disables
            // confirm.
            etCompanyId.setText("");
        } else if (view.getId() == R.id.btn_confirm_company) {
            presenter.getServerUrl(etCompanyId.getText().toString());
        }
    }

    private void gotoNewLoginAcitivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onToolBarBackPressed() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
