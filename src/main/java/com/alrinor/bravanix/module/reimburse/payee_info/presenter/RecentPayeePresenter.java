/*
 * Gives screens the recent-payee history of the signed-in account, newest first, read from the
 * local database on the calling thread.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.presenter;

import com.alrinor.bravanix.module.reimburse.payee_info.model.IRecentPayeeModel;
import com.alrinor.bravanix.module.reimburse.payee_info.model.IRecentPayeeModelImpl;
import com.alrinor.greendao.bean.RecentPayee;

import java.util.List;

public class RecentPayeePresenter {
    private IRecentPayeeModel iRecentPayeeModel;

    public RecentPayeePresenter(){
        iRecentPayeeModel = new IRecentPayeeModelImpl();
    }

    /**
     * An account with no history gets the empty list that the greenDAO query returns.
     */
    public List<RecentPayee> queryAllRecentPayeeList(){
        return iRecentPayeeModel.queryRecentPayeeList();
    }
}
