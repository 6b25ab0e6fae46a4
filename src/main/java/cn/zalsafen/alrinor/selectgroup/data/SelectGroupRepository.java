/*
 * Fetches the goods group list over the network and maps it to UI beans. fetchGroupData builds a
 * one-entry query map, obtains SelectGoodsService from the repository manager, and passes each
 * response through SelectGroupDataConverter. The Observable is returned unsubscribed, so the
 * caller chooses the threads.
 */
package cn.zalsafen.alrinor.selectgroup.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsService;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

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

    /**
     * 获取 分类列表
     */
    @Override
    public Observable<ArrayList<SelectGoodsListBean>> fetchGroupData(boolean showAll) {

        Map<String, String> map = new HashMap<>(2);
        // showall is sent as "1" when showAll is true, otherwise "0".
        map.put("showall", (showAll ? "1" : "0"));

        Observable<ArrayList<SelectGoodsListBean>> groupDatas = repositoryManager
                .obtainRetrofitService(SelectGoodsService.class)
                .fetchGroupData(map)
                .map(responseBean -> {
                    if (responseBean == null) {
                        // A null response fails the stream with IllegalAccessException instead of
                        // emitting a list, so the subscriber's error path handles it.
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    } 
                    
                    return SelectGroupDataConverter.selectGroupListDto2Do(responseBean.getData());
                });

        return groupDatas;
    }
    
}
