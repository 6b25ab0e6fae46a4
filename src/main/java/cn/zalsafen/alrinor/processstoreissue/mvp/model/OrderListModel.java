/*
 * Fetches one page of the order list and turns its data into OrderItem rows, using paging state
 * inherited from BaseModel and IPage. A reload refreshes that state before the request is built.
 * Each successful response advances it and records the reported total, which totalCount returns.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderListContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model, IPage {

    /**
     * Holds the total from the latest successful response, and stays null until one arrives.
     */
    private String total;
    @Inject
    OrderItemTransform transform;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OrderItem>> loadData(boolean isReload, int status) {
        Map<String, String> param = new HashMap<>(3);
        if (isReload) {
            // Runs before start, page and limit are read below, so a reload sends whatever values
            // the refresh leaves in them.
            onPageRefresh();
        }
        param.put("start", String.valueOf(start));
        param.put("page", String.valueOf(page));
        param.put("limit", String.valueOf(limit));
        // A status of -1 sends an empty status, while any other value, e.g. 3, is sent as "3".
        param.put("status", (status == -1) ? "" : String.valueOf(status));
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .orderList(param)
                .map(response -> {
                    total = response.getTotal();
                    // Paging moves on only inside map, so a failed request leaves the position
                    // unchanged for a retry.
                    onPageMore();
                    return transform.transform(response.getData());
                });
    }

    @Override
    public String totalCount() {
        return total;
    }
}
