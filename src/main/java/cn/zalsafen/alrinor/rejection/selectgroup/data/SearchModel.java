/*
 * Supplies the search screen's model, scoped to the activity. fetchGroupData wraps the search text
 * in a one-entry parameter map. It passes that map to listGroup on the Retrofit ApiService
 * obtained from the repository manager that BaseModel holds.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;
import cn.zalsafen.alrinor.rejection.selectgroup.SearchContract;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>description：搜索model</p>
 */
@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<GroupItem>>> fetchGroupData(String searchText) {

        // Capacity 1 matches the single entry; HashMap accepts a null searchText as a null value.
        Map<String, String> params = new HashMap<>(1);
        params.put("searchText", searchText);

        return repositoryManager.obtainRetrofitService(ApiService.class).listGroup(params);
    }
}
