/*
 * Contract for loading the goods types that belong to one lpldid.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter;

public interface IGoodsTypePresenter {

    void getGoodsType(String lpldid);
}
