/*
 * Sits between the sweep screen and its data source. Each request shows a loading indicator, calls
 * the data source and hides the indicator in both callbacks before passing results to the view.
 * Failures in fetching the date or code data are silent, while a failed tray check shows the error
 * message. checkInputValid runs without a request: it checks scanned area or tray codes against
 * CodeData that was fetched earlier and shows a toast for the first problem found. The constructor
 * registers itself with the view, so the view must exist first.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.presenter;

import com.alrinor.bravanix.module.newpurchasein.SCMSettingParamUtils;
import com.alrinor.bravanix.module_supplychain.sweep_move.adapter.ContainsValidCode;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.ISweepDataSource;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CheckTrayLegitimateBean;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.view.ISweepView;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep_list.data.ISweepListDataSource;
import com.alrinor.bravanix.utils.TextUtil;

import common.bean.ErrorMsg;

public class SweepPresenter implements ISweepPresenter {


    private ISweepDataSource mData;
    private ISweepView mView;

    public SweepPresenter(ISweepDataSource data, ISweepView view) {
        this.mData = data;
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void fetchArrivalDate(String lsid) {
        mView.showLoading();
        mData.fetchArrivalDate(new ISweepListDataSource.OnSweepListListener<Object>() {
            @Override
            public void onSucceed(Object date) {
                mView.hiddenLoading();
                if (date != null) {
                    // The date arrives untyped and is cast to String; a null result leaves the
                    // view unchanged.
                    mView.showArrivalDate((String) date);
                }
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                // A failure only hides the loader; the user sees no message.
                mView.hiddenLoading();
            }
        }, lsid);
    }

    @Override
    public void fetchAllCodeData(String lsid) {
        mView.showLoading();
        mData.fetchAllCodeData(new ISweepListDataSource.OnSweepListListener<CodeData>() {
            @Override
            public void onSucceed(CodeData data) {
                mView.hiddenLoading();
                // The code data is passed on as received, without a null check.
                mView.showCodeData(data);
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
            }
        }, lsid);
    }

    @Override
    public void checkTrayLegitimate(String lstid, String trayCode) {
        mView.showLoading();
        mData.checkTrayLegitimate(lstid, new ISweepListDataSource.OnSweepListListener<CheckTrayLegitimateBean>() {
            @Override
            public void onSucceed(CheckTrayLegitimateBean data) {
                mView.hiddenLoading();
                // trayCode is never sent to the server; it is handed back with the returned
                // sortunit so the view can tie the result to the scanned tray.
                mView.checkTrayLegitimateSucceed(trayCode, data.getSortunit());
            }

            @Override
            public void onFailure(ErrorMsg msg) {
                mView.hiddenLoading();
                mView.showToast(msg.getMsg());
            }
        });
    }


    /**
     * 检查输入的数据是否有效。
     *
     * @param inputType  //输入类型
     * @param inputCode  //输入码
     * @param trayCode   //托盘码
     * @param outareaCode //出货区域码
     * @param sortareaCode //分区码
     */
    public boolean checkInputValid(String inputCode, int inputType, String trayCode, String
            outareaCode, String sortareaCode, CodeData codeData) {
        // Without fetched code data no scan can be checked, so every input is rejected.
        if(codeData == null){
            mView.showToast("数据错误，请退出重试！");
            return false;
        }
        //检测货调出（扫出货区域码，分区码）是否符合。
        if(inputType==0){
            // && binds tighter than ||, so an empty outareaCode always fails, but an empty
            // sortareaCode fails only when partitioning is on. For example, outareaCode "A1" with
            // an empty sortareaCode and partitioning off passes this check.
            if(TextUtil.isEmpty(outareaCode) || TextUtil.isEmpty(sortareaCode) && SCMSettingParamUtils.isPartition()){
                mView.showToast("请填写正确信息！");
                return false;
            }
            if(!ContainsValidCode.isContainsCargoCode(codeData.getOutareadata(),outareaCode)){
                mView.showToast("请扫码正确货区码！");
                return false;
            }
            // The sortarea code is checked against the list only when partitioning is on;
            // otherwise any value is accepted.
            if(SCMSettingParamUtils.isPartition() && !ContainsValidCode.isContainsPartitionCode(codeData.getSortareadata(), sortareaCode)){
                mView.showToast("请扫码正确分区码！");
                return false;
            }
        }else {
            //判断托盘码是否填写
            if (TextUtil.isEmpty(trayCode)) {
                mView.showToast("请填写正确信息！");
                return false;
            }
            /**
             * 判断输入托盘码是否在允许的列表中。
             */
            if (!ContainsValidCode.isContainsTrayCode(codeData.getTraydata(), trayCode)) {
                mView.showToast("请扫描正确托盘码!");
                return false;
            }
        }
        return true;
    }


    /**
     * All four lifecycle hooks are empty; the presenter holds nothing to set up or release.
     */
    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
