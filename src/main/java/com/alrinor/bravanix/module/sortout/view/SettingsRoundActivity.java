/*
 * Shows six switches for rounding settings and saves each one to the server as soon as it is
 * toggled. onCreate builds the presenter, binds the views and asks the presenter for the current
 * settings under the account's lsid. The presenter answers through the ISettingsRoundView
 * callbacks. The success callback sets the switches while isResetting is true, so that
 * programmatic change is not sent back as a save. Every request shows MyProgressDialog, and each
 * success or failure callback dismisses it.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundApiBean;
import com.alrinor.bravanix.module.sortout.presenter.SettingsRoundPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;

import common.bean.ErrorMsg;
import common.utils.AppStatusManager;
import common.utils.DialogUtils;
import common.utils.T;

public class SettingsRoundActivity extends AppCompatActivity  implements ISettingsRoundView, CompoundButton.OnCheckedChangeListener {

    /**
     * Setting names passed to presenter.saveRoundSettings; note sw_round_round_deciles saves under
     * KEY_ROUND and sw_round_roundten_deciles under KEY_ROUND_DECILES.
     */
    public static final String KEY_ROUND = "round";
    public static final String KEY_ROUND_DECILES = "roundTen";
    public static final String KEY_UP= "up";
    public static final String KEY_UP_DECILES = "upTen";
    public static final String KEY_DOWN = "down";
    public static final String KEY_DOWN_DECILES="downTen";

    @BindView(R.id.sw_round_down)
    SwitchCompat swRoundDown;
    @BindView(R.id.sw_round_down_deciles)
    SwitchCompat swRoundDownDeciles;
    @BindView(R.id.sw_round_up)
    SwitchCompat swRoundUp;
    @BindView(R.id.sw_round_up_deciles)
    SwitchCompat swRoundUpDeciles;
    @BindView(R.id.sw_round_round_deciles)
    SwitchCompat swRoundRoundDeciles;
    @BindView(R.id.sw_round_roundten_deciles)
    SwitchCompat swRoundRoundTenDeciles;

    private SettingsRoundPresenter presenter;
    private String lsid;
    private Unbinder unbinder;
    /**
     * True only while onGetRoundSettingsSuccess applies server values, so onCheckedChanged can
     * tell those changes from user taps.
     */
    private boolean isResetting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before initValues starts the request, and the views must be
        // bound before the success callback writes to the switches.
        initParmers();
        initViews();
        initValues();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppStatusManager.getInstance().setForeground(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppStatusManager.getInstance().setForeground(false);
    }

    public void initParmers() {
        presenter = new SettingsRoundPresenter(this);
    }

    public void initViews() {
        setContentView(R.layout.activity_sort_round_settings_layout);
        unbinder = ButterKnife.bind(this);

        swRoundDown.setOnCheckedChangeListener(this);
        swRoundDownDeciles.setOnCheckedChangeListener(this);
        swRoundUp.setOnCheckedChangeListener(this);
        swRoundUpDeciles.setOnCheckedChangeListener(this);
        swRoundRoundDeciles.setOnCheckedChangeListener(this);
        swRoundRoundTenDeciles.setOnCheckedChangeListener(this);
    }

    public void initValues() {
        // Read once here and reused by every save in toSaveRoundStatue.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        MyProgressDialog.show(this);
        presenter.getRoundSettings(lsid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked fires this listener, so without this guard loading the settings would save
        // all six values straight back.
        if(isResetting) return;

        // Each switch maps to one setting key, with "1" for on and "0" for off; a tap on
        // sw_round_up, for example, sends ("up", "1").
        if (buttonView.getId() == R.id.sw_round_down) {
            toSaveRoundStatue(KEY_DOWN, isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.sw_round_down_deciles) {
            toSaveRoundStatue(KEY_DOWN_DECILES, isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.sw_round_up) {
            toSaveRoundStatue(KEY_UP, isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.sw_round_up_deciles) {
            toSaveRoundStatue(KEY_UP_DECILES, isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.sw_round_round_deciles) {
            toSaveRoundStatue(KEY_ROUND, isChecked ? "1" : "0");
        } else if (buttonView.getId() == R.id.sw_round_roundten_deciles) {
            toSaveRoundStatue(KEY_ROUND_DECILES, isChecked ? "1" : "0");
        }
    }

    /**
     * Each toggle sends its own request; there is no batching, and the dialog blocks further taps
     * until a callback dismisses it.
     */
    private void toSaveRoundStatue(String key, String value) {
        MyProgressDialog.show(this);
        presenter.saveRoundSettings(key, value, lsid);
    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg msg) {
        onFailedShowToast(msg);
    }

    @Override
    public void onGetRoundSettingsSuccess(SettingsRoundApiBean bean) {
        // Raise the guard before the first setChecked and lower it after the last one, so none of
        // the six listener calls triggers a save.
        isResetting = true;
        // Only the exact string "1" checks a switch; null, "0" or any other value leaves it
        // unchecked.
        swRoundDown.setChecked("1".equals(bean.getDown()));
        swRoundDownDeciles.setChecked("1".equals(bean.getDownTen()));
        swRoundUp.setChecked("1".equals(bean.getUp()));
        swRoundUpDeciles.setChecked("1".equals(bean.getUpTen()));
        swRoundRoundDeciles.setChecked("1".equals(bean.getRound()));
        swRoundRoundTenDeciles.setChecked("1".equals(bean.getRoundTen()));
        isResetting = false;
        MyProgressDialog.dismiss();
    }

    @Override
    public void onSaveRoundSettingsFailed(ErrorMsg msg) {
        onFailedShowToast(msg);
    }

    @Override
    public void onSaveRoundSettingsSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getApplicationContext(), "切换成功");
    }

    /**
     * Shared by the load and save failure paths; the switch keeps whatever state the user gave it.
     */
    private void onFailedShowToast(ErrorMsg msg) {
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(getApplicationContext(), msg.getMsg(), "确认");
    }
}
