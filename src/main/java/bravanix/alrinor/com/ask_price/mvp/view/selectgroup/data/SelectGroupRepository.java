/*
 * Loads group data by calling fetchGroupData on ApiService through the repository manager, then
 * converts the response with SelectGroupDataConverter.
 */
package bravanix.alrinor.com.ask_price.mvp.view.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 数据仓库
 */
public class SelectGroupRepository extends BaseModel implements ISelectGroupRepository {

    /**
     * Filled by field injection after construction, so it is still null inside the constructor.
     */
    @Inject
    Application application;

    @Inject
    public SelectGroupRepository(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ArrayList<SelectGoodsListBean>> fetchGroupData(boolean showAllFlag) {
        Map<String, String> map = new HashMap<>(2);
        // The flag travels as the showall request parameter, 1 for true and 0 for false.
        map.put("showall", showAllFlag ? "1" : "0");
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchGroupData(map)
                .map(response -> {
                    if (response == null) {
                        // Throwing inside map turns a null response into an onError for the
                        // subscriber; a null data list instead converts to an empty list.
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return SelectGroupDataConverter.selectGroupListDto2Do(response.getData());
                });
    }

}
