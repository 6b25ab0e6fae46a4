/*
 * Declares two quantity submissions, one by id and one by ldsiId.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortDataEditPresenter {

    void sort(String id, String quantity);

    void sortReplenish(String ldsiId, String quantity);

}
