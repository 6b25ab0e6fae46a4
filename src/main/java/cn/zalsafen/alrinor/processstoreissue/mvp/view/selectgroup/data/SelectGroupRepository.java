/*
 * Fetches the group list from ApiService through the repository manager. It then converts the
 * response with SelectGroupDataConverter, so callers receive ready-made SelectGoodsListBean lists
 * rather than network entities.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectGroupRepository extends BaseModel implements ISelectGroupRepository {

    @Inject
    Application application;

    @Inject
    public SelectGroupRepository(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<SelectGoodsListBean>> fetchGroupData(boolean isFinished) {
        Map<String, String> params = new HashMap<>(2);
        // The flag is sent as the showall request parameter: true becomes "1" and false becomes
        // "0".
        params.put("showall", isFinished ? "1" : "0");
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchGroupData(params)
                .map(dtos -> {
                    // A null response makes the mapping function throw, and RxJava delivers that
                    // exception to the subscriber's onError instead of onNext.
                    if (dtos != null) {
                        return SelectGroupDataConverter.selectGroupListDto2Do(dtos.getData());
                    } else {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                });
    }
}
