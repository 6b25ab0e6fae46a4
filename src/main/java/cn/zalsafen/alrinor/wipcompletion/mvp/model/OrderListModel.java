/*
 * Loads pages of orders for a list fragment and keeps the server's total count. loadData adjusts
 * the paging state reached through IPage, sends start, page, limit and status to the orderList
 * endpoint, and maps the returned rows to OrderItem objects. The paging values and total belong to
 * the model instance, so each call sees the state the previous response left behind.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderListContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model, IPage {

    /**
     * Last total reported by the server, as text; it is null until the first response has been
     * mapped.
     */
    private String total;

    @Inject
    OrderItemTransform transform;

    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OrderItem>> loadData(boolean isRefresh, int state) {
        Map<String, String> params = new HashMap<>(3);

        // onPageRefresh runs before the paging values are read, so a refresh request is built from
        // whatever state it leaves.
        if (isRefresh) {
            onPageRefresh();
        }

        params.put("start", String.valueOf(start));
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        // A state of -1 means no status filter and sends status="", while state 2 sends
        // status="2".
        params.put("status", state == -1 ? "" : String.valueOf(state));

        return  repositoryManager.obtainRetrofitService(ApiService.class)
                .orderList(params)
                .map(orderListBaseResponse -> {
                    // total and onPageMore are updated only inside map, after a response has
                    // arrived, so a failed request leaves the paging state untouched.
                    total = orderListBaseResponse.getTotal();
                    onPageMore();
                    return transform.transform(orderListBaseResponse.getData());
                });

    }

    @Override
    public String totalCount() {
        return total;
    }

}
