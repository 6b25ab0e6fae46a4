/*
 * Lists what the presenter may ask of the sweep screen: turning the loading indicator on and off,
 * showing toasts, and showing the arrival date, the code data and a passed tray check with its
 * sortunit.
 */
package com.alrinor.bravanix.module_supplychain.sweep_move.sweep.view;

import com.alrinor.bravanix.base.IBaseView;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.data.bean.CodeData;
import com.alrinor.bravanix.module_supplychain.sweep_move.sweep.presenter.ISweepPresenter;

public interface ISweepView extends IBaseView<ISweepPresenter>{

    void showArrivalDate(String arrivalDate);

    void showCodeData(CodeData data);

    void showLoading();

    void hiddenLoading();

    void showToast(String msg);

    /**
     * 托盘正确性检查成功。
     */
    void checkTrayLegitimateSucceed(String trayCode,String sortUnit);
}
