/*
 * Declares a single request that loads details for a given id.
 */
package com.alrinor.bravanix.module.sortout.presenter;

public interface ISortOutDetailPresenter {


    void getDetail(String id);
}
