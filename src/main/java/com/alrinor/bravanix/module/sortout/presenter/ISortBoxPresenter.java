/*
 * Declares three presenter requests, two keyed by ldsid and one taking no parameters.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortBoxPresenter {

    void getSortBoxShopDepot(String ldsid, String searchcontent);
    void getArriveeddate();
    void getLdtNamelist(String ldsid);
}
