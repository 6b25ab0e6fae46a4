/*
 * Declares a data load by two string keys and a quantity submission.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ICenterWaitReplenishmentPresenter {


    void getReplenishData(String typeName, String typeId);

    void sort(String id, String quantity);
}
