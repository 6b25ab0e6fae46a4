/*
 * Implements ISelectGroupModel with the same request as the search model. The search text goes
 * into a one-entry map that is passed to listGroup on the repository manager's Retrofit
 * ApiService.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectGroupModel extends BaseModel implements ISelectGroupModel {

    /**
     * Set by member injection after the constructor runs, so it is null during construction;
     * fetchGroupData does not read it.
     */
    @Inject
    Application application;

    @Inject
    public SelectGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<GroupItem>>> fetchGroupData(String searchText) {
        Map<String, String> params = new HashMap<>(1);
        params.put("searchText", searchText);

        return repositoryManager.obtainRetrofitService(ApiService.class).listGroup(params);
    }

}
