/*
 * Loads the order list one page at a time from the rechainList endpoint, keeping the paging
 * position in fields inherited by this model between calls. loadData() builds the request from
 * start, page and limit. Each successful response records the server's total and advances the
 * page, and totalCount() returns that total.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderListContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model, IPage {


    /**
     * Total from the last successful response; it stays null until a response arrives.
     */
    private String total;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param isClear -- 为 true 时从第一页重新加载
     * @param status  -- 为 -1 时不按状态过滤
     * @param lsid
     * @return Observable<List<OrderListItemEntity>>
     */
    @Override
    public Observable<List<OrderListItemEntity>> loadData(boolean isClear, int status, String lsid) {
        Map<String, String> map = new HashMap<>(3);
        if (isClear) {
            // The reset runs before the map is filled, so a refresh request carries first-page
            // values and not the values from the last load.
            onPageRefresh();
        }
        map.put("start", String.valueOf(start));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        map.put("lsid", lsid);
        // The special value -1 is sent as an empty string. For example, status 3 sends "3", and -1
        // sends "".
        map.put("status", status == -1 ? "" : String.valueOf(status));
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .rechainList(map)
                .map(jsonObject -> {
                    total = jsonObject.getTotal();
                    // The page advances only inside map, which runs on success, so a failed
                    // request leaves the next call on the same page.
                    onPageMore();
                    return jsonObject.getData();
                });
    }

    @Override
    public String totalCount() {
        return total;
    }
}
