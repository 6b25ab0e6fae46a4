package com.alrinor.bravanix.module_supplychain.completed_storage.list.presenter;

import com.alrinor.bravanix.base.IBasePresenter;
import com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean.CompletedStorageListNetBean;

import java.util.Map;

/**
 * 描述 该类为[成品入库清单],多个界面复用的清单类
 * 在这里抽象共有的内容。不同界面使用不同的参数即可、
 */

public interface ICompletedStorageListPresenter extends IBasePresenter {

    /**
     * 获取成品入库列表
     *
     * @param start       开始位置
     * @param limit       每页需要加载的数量
     * @param refreshType 下拉刷新或者上拉加载的方式
     * @param state       获取订单状态
     * @param searchText  搜索文字
     */
    void fetchCompletedStorageList(int start, int limit, int refreshType, String state, String searchText);


    /**
     * 获取选中订单ID，以逗号分隔，如果没有则返回空字符串
     */
    String getSelectOrderId(Map<Integer, CompletedStorageListNetBean> selectMap);

}
