/*
 * Implements IFlowModel using the greenDAO session and the raw database from DatabaseManager,
 * scoping most work to the linkman id of UserManager's current account. Common flows are replaced
 * per owner by deleting that owner's rows and then inserting the new list. A separate table
 * records users who have already obtained the default flow. All methods except
 * deleteCommonFlow(List) and saveCommonFlow read that account, so an account must be present when
 * they run.
 */
package com.alrinor.bravanix.module.audit.model;

import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.CommonFlow;
import com.alrinor.greendao.bean.ObtainDeaultFlowUser;
import com.alrinor.greendao.dao.CommonFlowDao;
import com.alrinor.greendao.dao.ObtainDeaultFlowUserDao;

import common.utils.BLog;

import java.util.List;

public class IFlowModelImpl implements IFlowModel {
    private static final String TAG = "IFlowModelImpl";



    @Override
    public List<CommonFlow> queryCommonFlows() {
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        List<CommonFlow> commonFlows = DatabaseManager.getInstance().getDaoSession()
                .getCommonFlowDao().queryBuilder()
                .where(CommonFlowDao.Properties.OwnerId.eq(linkmanId))
                .list();
        return commonFlows;
    }

    @Override
    public void reSaveCommonFlows(List<CommonFlow> commonFlows) {
        //先删后全部添加
        DatabaseManager.getInstance().getDb().delete(CommonFlowDao.TABLENAME, CommonFlowDao.Properties.OwnerId.columnName + "=?", new String[]{UserManager.getInstance().getAccount().getLinkmanId()});
        // The delete and insert run as separate steps. If the insert fails, this owner's flows are
        // left deleted.
        DatabaseManager.getInstance().getDaoSession().getCommonFlowDao().insertInTx(commonFlows);
    }

    @Override
    public void deleteCommonFlow(List<CommonFlow> commonFlows) {
        // Deletes by each entity's key inside one transaction, with no owner filter.
        DatabaseManager.getInstance().getDaoSession().getCommonFlowDao().deleteInTx(commonFlows);
    }

    @Override
    public void deleteCommonFlow(CommonFlow commonFlow) {
        //根据owner和modelId去删除
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        // Matches owner and modelId together, so only the current user's copy of that flow is
        // removed; the returned count is 0 when nothing matched.
        int deleted = DatabaseManager.getInstance().getDb().delete(CommonFlowDao.TABLENAME, CommonFlowDao.Properties.OwnerId.columnName + "=? and " +
                CommonFlowDao.Properties.ModelId.columnName + "=?", new String[]{linkmanId, commonFlow.getModelId()});
        BLog.i("因权限不足而删除流程的数量:" + deleted);
    }

    @Override
    public void saveCommonFlow(CommonFlow commonFlow) {
        DatabaseManager.getInstance().getDaoSession().getCommonFlowDao().insert(commonFlow);
    }

    @Override
    public void batchSaveCommonFlows(List<CommonFlow> commonFlows) {
        //也是先删后全部添加
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        // Same delete-then-insert steps as reSaveCommonFlows, with the deleted row count logged;
        // passing an empty list leaves the owner with no flows.
        int row = DatabaseManager.getInstance().getDb().delete(CommonFlowDao.TABLENAME, CommonFlowDao.Properties.OwnerId.columnName + "=?", new String[]{linkmanId});
        BLog.i("删除的常用流程数量:"+row);
        DatabaseManager.getInstance().getDaoSession().getCommonFlowDao().insertInTx(commonFlows);
    }



    @Override
    public void saveObtainDeaultFlowUser() {
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        ObtainDeaultFlowUser obtainDeaultFlowUser=new ObtainDeaultFlowUser(linkmanId);
        // With insertOrReplace, repeating the call for the same key overwrites the row instead of
        // failing or adding a duplicate.
        long rows=DatabaseManager.getInstance().getDaoSession().insertOrReplace(obtainDeaultFlowUser);
        BLog.i("保存已成功获取默认流程的用户,rows="+rows);
    }

    @Override
    public boolean isObtainDeaultFlow() {
        String linkmanId = UserManager.getInstance().getAccount().getLinkmanId();
        List<ObtainDeaultFlowUser> list = DatabaseManager.getInstance().getDaoSession()
                .getObtainDeaultFlowUserDao().queryBuilder()
                .where(ObtainDeaultFlowUserDao.Properties.LinkmanId.eq(linkmanId))
                .list();
        // Any matching row counts; the null check guards the query result before size() is read.
        if(list!=null&&list.size()>0){
            BLog.i(TAG,"list="+list.size()+"--->isObtainDeaultFlow()");
            return true;
        }
        return  false;

    }
}
