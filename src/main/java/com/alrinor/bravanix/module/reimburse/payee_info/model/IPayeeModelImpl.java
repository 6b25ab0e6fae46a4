/*
 * Reads and writes PayeeInfo rows in the local greenDAO database, scoped to the signed-in account.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.model;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.PayeeInfo;
import com.alrinor.greendao.dao.PayeeInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class IPayeeModelImpl implements IPayeeModel{

    @Override
    public List<PayeeInfo> queyrPayeeInfoListByPayeeId(String staffId) {
        QueryBuilder<PayeeInfo> queryBuilder = DatabaseManager.getInstance().getDaoSession().getPayeeInfoDao().queryBuilder();
        // Rows must match both the current account's linkman id and the given staff id, so payees
        // stored under another account are never returned. Results are ascending by _id.
        String owner = UserManager.getInstance().getAccount().getLinkmanId();
        queryBuilder.where(PayeeInfoDao.Properties.Owner.eq(owner), PayeeInfoDao.Properties.StaffId.eq(staffId));
        queryBuilder.orderAsc(PayeeInfoDao.Properties._id);
        List<PayeeInfo> payeeInfoList = queryBuilder.list();
        return payeeInfoList;
    }

    @Override
    public void savePayeeInfo(PayeeInfo payeeInfo) {
        // The owner is not set here, but the query above filters on it. A caller must fill in the
        // owner and staff id, or the saved row will not be found later. A plain insert does not
        // overwrite an existing key.
        DatabaseManager.getInstance().getDaoSession().getPayeeInfoDao().insert(payeeInfo);
    }

}
