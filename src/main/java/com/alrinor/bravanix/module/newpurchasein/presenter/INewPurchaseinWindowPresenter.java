/*
 * A single void call that takes only lpoid, so any result must come back another way.
 */
package com.alrinor.bravanix.module.newpurchasein.presenter;

public interface INewPurchaseinWindowPresenter {
    void getDepotByOrder(String lpoid);
}
