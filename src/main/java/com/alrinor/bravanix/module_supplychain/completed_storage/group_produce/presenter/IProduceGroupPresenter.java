/*
 * Presenter operations for loading the group type list and the group names of one type.
 */
package com.alrinor.bravanix.module_supplychain.completed_storage.group_produce.presenter;

import com.alrinor.bravanix.base.IBasePresenter;

public interface IProduceGroupPresenter extends IBasePresenter {

    void fetchProduceGroupType();

    void fetchProduceGroupNameByType(String ProduceNameTypeId, String SearchText);
}
