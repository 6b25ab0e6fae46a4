/*
 * Reads and writes BISetInfo rows through the shared greenDAO session, limiting the read to rows
 * owned by the logged-in account's linkman id.
 */
package com.alrinor.bravanix.module.bi.model;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.BISetInfo;
import com.alrinor.greendao.dao.BISetInfoDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class IBIModelImpl implements IBIModel {

    @Override
    public BISetInfo selectBISetInfo() {
        QueryBuilder<BISetInfo> queryBuilder = DatabaseManager.getInstance().getDaoSession().getBISetInfoDao().queryBuilder();

        // A logged-in account is a precondition, because the owner filter reads from it.
        String owner = UserManager.getInstance().getAccount().getLinkmanId();

        List<BISetInfo> list = queryBuilder.where(BISetInfoDao.Properties.Owner.eq(owner)).list();
        // When several rows share the owner, only the first is returned. With no match the result
        // is null, so callers must check for it.
        if(list!=null &&list.size()>0){
            return list.get(0);
        }else{
            return null;
        }
    }

    @Override
    public void saveBISetInfo(BISetInfo biSetInfo) {
        // insertOrReplace overwrites a row with the same key instead of failing, so a second save
        // updates the row rather than duplicating it.
        DatabaseManager.getInstance().getDaoSession().getBISetInfoDao().insertOrReplace(biSetInfo);
    }
}
