/*
 * Saves a payee record straight to the local payee table through the model, with no network call
 * and no view callback.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.presenter;

import com.alrinor.bravanix.module.reimburse.payee_info.model.IPayeeModel;
import com.alrinor.bravanix.module.reimburse.payee_info.model.IPayeeModelImpl;
import com.alrinor.greendao.bean.PayeeInfo;

public class AddPayeePresenter {
    private IPayeeModel iPayeeModel;

    public AddPayeePresenter(){
        iPayeeModel = new IPayeeModelImpl();
    }

    public void savePayee(PayeeInfo payeeInfo){
        iPayeeModel.savePayeeInfo(payeeInfo);
    }

}
