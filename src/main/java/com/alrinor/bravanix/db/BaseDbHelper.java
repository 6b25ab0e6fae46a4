/*
 * Wraps one greenDAO DAO, and each method forwards a single call to it.
 */
package com.alrinor.bravanix.db;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 单表的简单存取：保存（有则替换）、查询全部、清空
 */
public class BaseDbHelper<T, K> {

    private final AbstractDao<T, ?> mDao;

    public BaseDbHelper(AbstractDao<T, ?> dao) {
        mDao = dao;
    }

    public long saveOrUpdate(T item) {
        return mDao.insertOrReplace(item);
    }

    public void saveOrUpdate(List<T> items) {
        // Runs in one transaction, so a failure leaves none of the batch written.
        mDao.insertOrReplaceInTx(items);
    }

    public List<T> queryAll() {
        return mDao.loadAll();
    }

    public void deleteAll() {
        mDao.deleteAll();
    }
}
