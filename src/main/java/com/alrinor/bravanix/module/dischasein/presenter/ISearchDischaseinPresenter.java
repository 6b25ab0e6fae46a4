package com.alrinor.bravanix.module.dischasein.presenter;

import java.util.Map;

/**
 * 搜索调货单
 */

public interface ISearchDischaseinPresenter {
    /**
     * 根据关键字获取调货单
     *
     * @param map 搜索参数
     */
    void searchRealSuccess(Map<String, String> map);

    /**
     * 根据筛选条件获取订单
     *
     * @param map 筛选参数
     */
    void searchFilterSuccess(Map<String, String> map);
}
