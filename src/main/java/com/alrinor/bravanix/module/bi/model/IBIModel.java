/*
 * Declares a lookup that returns one BISetInfo and a save that stores one.
 */
package com.alrinor.bravanix.module.bi.model;

import com.alrinor.greendao.bean.BISetInfo;

public interface IBIModel {

    /**
     * 查询门店onwer
     * @return
     */
    BISetInfo selectBISetInfo();


    /**
     * 插入门店数据
     * @param biSetInfo
     */
    void saveBISetInfo(BISetInfo biSetInfo);
}
