/*
 * Model for the record detail fragment contract. Its only dependency is the repository manager
 * passed to the BaseModel constructor, and it keeps no state of its own.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordDetailFragmentContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FoodRecordDetailFragmentModel extends BaseModel implements FoodRecordDetailFragmentContract.Model {

    @Inject
    public FoodRecordDetailFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> loadFoodList() {
        return null;
    }

}
