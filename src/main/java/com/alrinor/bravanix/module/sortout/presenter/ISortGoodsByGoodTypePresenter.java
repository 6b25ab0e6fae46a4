/*
 * Declares one paged goods query filtered by status, ldsId and search text.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortGoodsByGoodTypePresenter {

    void listGoods(String status, String ldsId, String searchContent, int limit,  int start, int page);

}
