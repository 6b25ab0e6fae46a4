/*
 * Fetches orders matching a search from the same rechainList endpoint as the order list. It
 * returns the whole BaseResponse without unwrapping it and without touching any paging state.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderSearchContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderSearchModel extends BaseModel implements OrderSearchContract.Model, IPage {

    @Inject
    public OrderSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<OrderListItemEntity>>> loadData(int page, String lsid, String searchText) {
        Map<String, String> map = new HashMap<>(3);
        // String.valueOf turns a null searchText into the four-letter text "null", so the key is
        // never sent with a null value.
        map.put("searchText", String.valueOf(searchText));
        map.put("lsid", lsid);
        // The empty status matches what OrderListModel sends for status -1, which its comment
        // describes as no status filter.
        map.put("status", "");
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .rechainList(map);
    }
}
