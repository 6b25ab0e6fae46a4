/*
 * Contract for loading one page of goods, filtered by type, search text, location id and liked
 * flag.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.presenter;

public interface IGoodsItemPresenter {

    void getGoodByDepot(int page, String lcpid,int limit, String searchText,String lpldid,String liked);
}
