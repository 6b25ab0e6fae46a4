/*
 * Declares a first search by ldsId and status, and a search with text.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortOutSearchPresenter {

    void searchReal(String ldsId, String status, String searchContent);

    void searchFirst(String ldsId, String status);

}
