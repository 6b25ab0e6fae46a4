/*
 * Lets the user keep a list of up to ten tare (peel) values, grouped into a five-column grid,
 * loaded from and saved to the server through SettingsPeelPresenter under the account's lsid. A
 * value comes either from typed input or from a stable reading of a Bluetooth scale, which
 * SortWeightPresenter streams into blueReceiveWeight while the screen is resumed. Both entry
 * dialogs share one button listener and the etPeelName, etPeel and mSwitch fields, which each
 * dialog rebinds when it is built. A new value passes through toAddPeel's numeric, duplicate,
 * unit-precision and format checks before the whole list is saved. Long-press enables delete mode,
 * and removal sends the remaining list.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseOAFragmentActivity;
import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module.sortout.adapter.SettingsPeelAdapter;
import com.alrinor.bravanix.module.sortout.bean.SettingsDefaultRoundApiBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsPeelBean;
import com.alrinor.bravanix.module.sortout.bean.SettingsRoundBean;
import com.alrinor.bravanix.module.sortout.presenter.SettingsPeelPresenter;
import com.alrinor.bravanix.module.sortout.presenter.SortWeightPresenter;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.NumberUtils;
import com.alrinor.bravanix.utils.bluetooth_device.SCMBlueToothManager;
import com.alrinor.bravanix.utils.xutils.MyProgressDialog;
import com.alrinor.bravanix.view.ClearEditText;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.bean.ErrorMsg;
import common.utils.DialogUtils;
import common.utils.KeyBoardUtils;
import common.utils.T;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettingsPeelActivity extends BaseOAFragmentActivity
        implements ISettingsPeelView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemChildClickListener, ISortWeightPresenter {

    public static final int MAX_PEEL_COUNT = 10;
    public static final int PEEL_SPAN_COUNT = 5;
    @BindView(R.id.tv_peel_title_msg) TextView tvPeelTitle;
    @BindView(R.id.tv_peel_user_defined) TextView tvPeelUserDefined;
    @BindView(R.id.tv_peel_weight) TextView tvPeelWeight;
    @BindView(R.id.rv_peel_values) RecyclerView mRecyclerView;
    private Unbinder unbinder;

    private SettingsPeelAdapter settingsPeelAdapter;
    private SettingsPeelPresenter presenter;
    private SortWeightPresenter weightPresenter;
    private String lsid;
    private boolean bleDataStable;
    /**
     * Last numeric weight from the scale, already stripped by NumberUtils.deletZeroAndDot; a
     * non-numeric reading leaves it unchanged.
     */
    private double weightValue = 0;
    private double peelValue = 0;
    private TextView tvPeel;
    private ClearEditText etPeelName;
    private ClearEditText etPeel;
    /**
     * Unit code from the server settings; "2" switches the title label and turns on the 0.02
     * precision rule in toAddPeel.
     */
    private String unit;
    DialogSrueOrCancel.onButtnClickListener onButtnClickListener;
    Switch mSwitch;

    @Override
    public void initParmers() {
        presenter = new SettingsPeelPresenter(this);
        weightPresenter = new SortWeightPresenter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_sort_peel_settings_layout);
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        tvPeelUserDefined.setOnClickListener(this);
        tvPeelWeight.setOnClickListener(this);
        // One listener serves both dialogs, so it reads etPeel, etPeelName and mSwitch as rebound
        // by whichever dialog was built last.
        onButtnClickListener = new DialogSrueOrCancel.onButtnClickListener() {//自定义dialog的点击事件监听
            @Override
            public void onSure(View view, DialogSrueOrCancel dialog) {//确定按钮的响应事件监听
                // Caps quick values at three, counted from the adapter's quick list before the new
                // one is added.
                if(mSwitch.isChecked() && settingsPeelAdapter.getQuickList().size() >= 3){
                    ToastUtils.showShort("快捷皮值最多可设置3个");
                    return;
                }
                // With an empty value the dialog stays open; it closes only after toAddPeel runs,
                // even if toAddPeel rejects the value with a toast.
                if(etPeel != null && !TextUtils.isEmpty(etPeel.getText())) {
                    toAddPeel(etPeelName.getText().toString(), etPeel.getText().toString(), mSwitch.isChecked() ? "1" : "0");
                    dialog.dissmissDialog(); //将dialog对话框消失，dismissDialog()是DialogSrueOrCancel内部的方法实现
                }
            }
            @Override
            public void onCancel(View view, DialogSrueOrCancel dialog) {//取消按钮的响应事件监听
                // 隐藏键盘
                if (dialog.getCurrentFocus() != null) {
                    KeyBoardUtils.closeKeybord(dialog.getCurrentFocus(), getContext());
                }
                dialog.dissmissDialog();
            }
        };
    }

    @Override
    public void initValues() {
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // The progress dialog opened here is closed by onGetPeelSettingsSuccess or by
        // onFailedShowToast.
        MyProgressDialog.show(this);
        presenter.getPeelSettings(lsid);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        settingsPeelAdapter = new SettingsPeelAdapter(R.layout.item_sort_peel_settings_layout);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), PEEL_SPAN_COUNT);
        mRecyclerView.setAdapter(settingsPeelAdapter);
        settingsPeelAdapter.setOnItemClickListener(this);
        settingsPeelAdapter.setOnItemLongClickListener(this);
        settingsPeelAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Any touch-down on the grid clears the delete markers; returning false lets the
        // RecyclerView still scroll and deliver item clicks.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        toHidePeelDel();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
    }

    private void toHidePeelDel() {
        if(settingsPeelAdapter != null){
            settingsPeelAdapter.hideDelete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening runs only while the screen is resumed, and receviveBle first clears the
        // stability flag so a stale stable reading from before the pause is not reused.
        receviveBle();
    }

    @Override
    public void onPause() {
        super.onPause();
        unreceviveBle();
    }

    private boolean isBleConnected(){
        return SCMBlueToothManager.getInstance().getBluetoothDevice() != null;
    }

    @Override
    public void onClickable(int viewId) {
        toHidePeelDel();
        switch (viewId) {
            case R.id.tv_peel_user_defined: {
                showUserDefinedPeel();
                break;
            }
            case R.id.tv_peel_weight: {
                // The weight dialog opens only after the scale is bound, the reading is stable and
                // positive, and no saved value already equals it.
                if(toCheckBleStatus()){
                    showWeightPeel();
                }
                break;
            }
        }
    }
    //显示自定义皮值dialog
    private void showUserDefinedPeel(){
        if(checkPeelCount()){
            DialogSrueOrCancel dialog=new DialogSrueOrCancel(this);
            etPeelName = dialog.findViewById(R.id.et_name_user_defined);
            etPeel = dialog.findViewById(R.id.et_peel_user_defined);
            mSwitch = dialog.findViewById(R.id.swith_quick);
            dialog.setOnButtnClickListener(onButtnClickListener);//设置点击事件监听
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 隐藏键盘
                    KeyBoardUtils.closeKeybord(getContext(), getWindow().getDecorView().getWindowToken());
                }
            });
            dialog.showDialog();//显示dialog
        }
    }
    //显示读取皮值dialog
    private void showWeightPeel(){
        if (checkPeelCount()) {
            DialogSrueOrCancel dialog = new DialogSrueOrCancel(this);
            dialog.setTvTitle("读取称值");//自定义标题
            dialog.setTvPeelName("皮值名称");//自定义皮值名称
            dialog.setTvPeelValue("读取皮值");//自定义皮值
            etPeelName = dialog.findViewById(R.id.et_name_user_defined);
            etPeel = dialog.findViewById(R.id.et_peel_user_defined);
            mSwitch = dialog.findViewById(R.id.swith_quick);
            // The read value is fixed when the dialog opens: the field is disabled and filled with
            // weightValue as it is now, so later scale readings do not change it.
            etPeel.setEnabled(false);
            etPeel.setText(String.valueOf(weightValue));
            dialog.setOnButtnClickListener(onButtnClickListener);//设置点击事件监听
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // 隐藏键盘
                    KeyBoardUtils.closeKeybord(getContext(), getWindow().getDecorView().getWindowToken());
                }
            });
            dialog.showDialog();//显示dialog
        }
    }

    private boolean checkPeelCount(){
        // Fails when the adapter is null; otherwise allows a new entry only while there are fewer
        // than MAX_PEEL_COUNT items.
        boolean can = settingsPeelAdapter != null && settingsPeelAdapter.getItemCount() < MAX_PEEL_COUNT;
        if(!can){
            T.showShort(getContext(), "最多可设置" + PEEL_SPAN_COUNT * 2 + "个皮值！");
        }
        return can;
    }

    private boolean toCheckBleStatus() {
        // check bluetooth
        if (!isBleConnected()) {
            T.showShort(getContext(), "请先绑定秤！");
            return false;
        }
        if(!bleDataStable) {
            T.showShort(getContext(), "请读取秤大于等于0的稳定值，设置为皮值！");
            return false;
        }else if(weightValue <= 0) {
            T.showShort(getContext(), "请读取秤大于等于0的稳定值，设置为皮值！");
            return false;
        }else{
            List<SettingsPeelBean.PeelsBean> dataList = settingsPeelAdapter.getData();
            for (SettingsPeelBean.PeelsBean peelsBean : dataList) {
                // Compares by exact double equality, so 1.5 and 1.50 count as duplicates but
                // values differing in any decimal do not.
                if(Double.parseDouble(peelsBean.getValue()) == weightValue){
                    T.showShort(getContext(), String.format("当前称重值 %s 已经设置为皮值了，请勿重复设置！", String.valueOf(weightValue)));
                    return false;
                }
            }
        }
        return true;
    }

    private void toAddPeel(String name, String peel, String quick) {
        if(!NumberUtils.isNumber(peel)){
            ToastUtils.showShort("请输入正确的数字");
            return;
        }
        List<SettingsPeelBean.PeelsBean> dataList = settingsPeelAdapter.getData();
        for (SettingsPeelBean.PeelsBean peelsBean : dataList) {
            if(Double.parseDouble(peelsBean.getValue()) == Double.parseDouble(peel)){
                T.showShort(getContext(), "已经设置为皮值了，请勿重复设置！");
                return;
            }
        }
        // For unit "2" the value times 100, rounded to two places, must be even: 0.36 gives 36 and
        // passes, 0.35 gives 35 and is rejected.
        if("2".equals(unit)) {
            boolean peelValueIsEven = new BigDecimal(Double.parseDouble(peel) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() % 2 == 0;
            if(!peelValueIsEven) {
                T.showLong(getContext(), "称重单位为斤时，精度为0.02");
                return;
            }
        }

        SettingsPeelBean.PeelsBean bean = new SettingsPeelBean.PeelsBean(name, peel, quick);
        // The entry is added to the adapter first, and the full list, including the new item, is
        // then sent to be saved.
        if(toCheckUserDefinedPeel(peel)) {
            settingsPeelAdapter.addData(bean);
            presenter.savePeelSettings(settingsPeelAdapter.getData(), lsid);
        }else{
            T.showShort(getContext(), "请输入合法皮值，皮值要大于0且只能有2位小数！");
        }
    }

    private boolean toCheckUserDefinedPeel(String peel) {
        String cleanPeel = NumberUtils.deletZeroAndDot(peel);
        // Rejects strings that are a 0 followed only by digits (such as "0" or "012") and requires
        // one or two trailing digits: "1.25" and "123" match, "1.234" does not.
        String regex = "^(?!(0[0-9]{0,}$))[0-9]{0,}[.]{0,}[0-9]{1,2}$";
        return NumberUtils.isMatch(regex, cleanPeel);
    }

    //获得单个dialog
    private MaterialDialog.Builder getDialogBuilder(String title, View view, MaterialDialog.SingleButtonCallback onPositive) {
        return new MaterialDialog.Builder(getContext())
                .titleColor(getResources().getColor(R.color.black))
                .contentColor(getResources().getColor(R.color.c102))
                .negativeColor(getResources().getColor(R.color.c101))
                .positiveColor(getResources().getColor(R.color.c101))
                .cancelable(false)
                .title(title)
                .customView(view, false)
                .onPositive(onPositive)
                .positiveText("确定")
                .negativeText("取消");
    }

    //添加自定义皮值dialog的itemview的配置
    private View getUserDefinedPeelView() {
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_settings_peel_layout, null);
        etPeelName = view.findViewById(R.id.et_name_user_defined);
        etPeel = view.findViewById(R.id.et_peel_user_defined);
        return view;
    }
    //添加读取皮值dialog的itemview的配置
    private View getWeightPeelView() {
        peelValue = weightValue;
        View view = getLayoutInflater().inflate(R.layout.dialog_ble_settings_peel_layout, null);
        tvPeel = view.findViewById(R.id.tv_peel_ble);
        tvPeel.setText(Html.fromHtml(String.format("当前秤读取值为：<font color=#11b7f3><big><big><big>%s</big></big></big></font> <br> 是否设置为皮值？", String.valueOf(peelValue))));
        return view;
    }

    @Override
    public void blueReceiveRssi(int rssi) {

    }

    @Override
    public void blueSetPeelStatus(boolean successed, String msg) {

    }

    @Override
    public void blueReceiveIsStable(boolean dataIsStable) {

    }

    @Override
    public void blueReceiveWeight(String data, String weight, String unit) {
        // Stability is judged from the raw frame data, but the stored value is the weight read from it.
        bleDataStable = SCMBlueToothManager.getInstance().getDataIsStable(data);
        updateWeightValue(weight);
    }

    @Override
    public void blueReceiveUnit(String unit) {

    }

    @Override
    public void blueReceivePeel(String pell) {

    }

    @Override
    public void blueVoltage(boolean isChage, Double voltage) {

    }

    @Override
    public void blueStatus(String status) {

    }

    @Override
    public void onGetRoundSettingsSuccess(List<SettingsRoundBean> roundDatas) {

    }

    @Override
    public void onGetRoundSettingsFailed(ErrorMsg msg) {

    }

    @Override
    public void onGetPeelSettingsSuccess(SettingsPeelBean peelDatas) {
        // The unit must be set before the list arrives so that later additions are checked against
        // the right precision rule.
        resetUnitAndTitle(peelDatas);
        settingsPeelAdapter.setNewData(peelDatas.getPeels());
        MyProgressDialog.dismiss();
    }
    @Override
    public void onGetPeelSettingsFailed(ErrorMsg msg) {
        onFailedShowToast(msg);
    }

    @Override
    public void onSavePeelSettingsSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getApplicationContext(), "添加成功");
    }

    @Override
    public void onSavePeelSettingsFailed(ErrorMsg msg) {
        onFailedShowToast(msg);
    }

    @Override
    public void onDeletePeelSettingsSuccess() {
        MyProgressDialog.dismiss();
        T.showShort(getApplicationContext(), "移除成功");
    }

    @Override
    public void onDeletePeelSettingsFailed(ErrorMsg msg) {
        onFailedShowToast(msg);
    }

    @Override
    public void releaseOnDestory() {
        if(unbinder != null){
            unbinder.unbind();
        }
        unreceviveBle();
    }

    @Override
    public void onGetDefaultRoundSettingsSuccess(SettingsDefaultRoundApiBean defaultRoundDatas) {
        // nothing to do
    }

    @Override
    public void onGetDefaultRoundSettingsFailed(ErrorMsg msg) {
        // nothing to do
    }

    @Override
    public void onSetDefaultRoundSettingsSuccess(String msg) {
        // nothing to do
    }

    @Override
    public void onSetDefaultRoundSettingsFailed(ErrorMsg msg) {
        // nothing to do
    }

    private void receviveBle(){
        bleDataStable = false;
        weightPresenter.receviveBleData();
    }

    private void unreceviveBle(){
        weightPresenter.unReceiveBleData();
    }

    @Override
    public void updateHeapUp(ArrayList<String> cleanData) {
        // nothing to do
    }

    @Override
    public void clearHeapUp() {
        // nothing to do
    }

    @Override
    public void insetHeapUpItem(String data) {
        // nothing to do
    }

    @Override
    public void removeHeapUpItem(int position) {
        // nothing to do
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Any long press puts the whole grid into delete mode; returning true stops a normal item
        // click from following.
        settingsPeelAdapter.showDelete();
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is removed locally first, and the remaining list is then sent to the server.
        settingsPeelAdapter.remove(position);
        toDeletePeels();
    }

    private void toDeletePeels() {
        MyProgressDialog.show(this);
        presenter.deletePeelSettings(settingsPeelAdapter.getData(), lsid);
    }

    private void resetUnitAndTitle(SettingsPeelBean peelDatas) {
        unit = peelDatas.getUnit();
        // Pushes the server's unit into the shared balance configuration, then fills the unit
        // label into the peel_title_msg format string: the 斤 label for "2", KG for anything else.
        SCMSettingParamUtils.updateBalanceConfigValue(unit);
        String peelTitle = getString(R.string.peel_title_msg);
        if ("2".equals(unit)) {
            peelTitle = String.format(peelTitle, "斤");
        } else {
            peelTitle = String.format(peelTitle, "KG");
        }
        tvPeelTitle.setText(peelTitle);
    }

    private void onFailedShowToast(ErrorMsg msg){
        // Serves every failed load, save and delete: it closes any progress dialog and shows the
        // server message in a one-button dialog.
        MyProgressDialog.dismiss();
        DialogUtils.showSingleButtonDialog(this.getApplicationContext(), msg.getMsg(), "确认");
    }

    private void updateWeightValue(String netWeight) {
        if(NumberUtils.isNumber(netWeight)){
            netWeight = NumberUtils.deletZeroAndDot(netWeight);
            weightValue = Double.parseDouble(netWeight);
        }
    }
}
