/*
 * Declares storage operations for the current user's common flows and for remembering which users
 * have already obtained the default flow.
 */
package com.alrinor.bravanix.module.audit.model;

import com.alrinor.greendao.bean.CommonFlow;

import java.util.List;

public interface IFlowModel {
    //常用流程相关
    List<CommonFlow> queryCommonFlows();

    /**
     * 重新保存常用流程的方法，简单的做法：
     * 先删表中的常用流程再批量插入
     */
    void reSaveCommonFlows(List<CommonFlow> commonFlow);

    /**
     * 删除一个常用流程
     */
    void deleteCommonFlow(CommonFlow commonFlow);

    /**
     * 删除常用流程们
     */
    void deleteCommonFlow(List<CommonFlow> commonFlow);


    /**
     * 保存一个常用流程的方法
     */
    void saveCommonFlow(CommonFlow commonFlow);

    /**
     * 批量保存常用流程的方法
     */
    void batchSaveCommonFlows(List<CommonFlow> commonFlow);


    //默认流程相关
    void saveObtainDeaultFlowUser();

    /**
     * Reports whether saveObtainDeaultFlowUser has already recorded the current user.
     */
    boolean isObtainDeaultFlow();

}
