/*
 * Four void calls on one ouid plus extra ids: move signing, goods lookup by order, and depot-level
 * save and audit.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

public interface INewPurchaseinWindowFragmentPresenter {
    void addMoveSign(String ouid, String lsid, String transferpurchaser);

    void getGoodsByOrder(String ouid, String lpoid, String lsid, String ldid);

    void saveByDepot(String lpoid, String ouid, String lsid);

    void auditByDepot(String lpoid, String ouid, String lsid);
}
