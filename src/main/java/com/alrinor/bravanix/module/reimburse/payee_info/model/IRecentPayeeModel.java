/*
 * Storage contract for recently used payees: record one as used, and list those stored.
 */
package com.alrinor.bravanix.module.reimburse.payee_info.model;

import com.alrinor.greendao.bean.RecentPayee;

import java.util.List;

public interface IRecentPayeeModel {
    void saveRecentPayee(RecentPayee recentPayee);
    List<RecentPayee> queryRecentPayeeList();
}
