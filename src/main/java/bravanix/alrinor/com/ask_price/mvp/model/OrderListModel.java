/*
 * Fetches one page of orders from the ApiService orderList endpoint and converts each
 * OrderListBean into an OrderItem. The start, page and limit values are inherited rather than
 * declared here. loadData() calls onPageRefresh() on refresh, sends the current values, and calls
 * onPageMore() once a response is mapped. The server's total is kept in a field so totalCount()
 * can return the figure from the latest response.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderListContract;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderListBean;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class OrderListModel extends BaseModel implements OrderListContract.Model, IPage {
    /**
     * Total from the last mapped response, stored as a string; it is null until the first response
     * arrives.
     */
    private String total;
    @Inject
    OrderItemTransform transform;
    @Inject
    public OrderListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OrderItem>> loadData(boolean refresh, int orderType) {
        Map<String, String> map = new HashMap<>(3);
        // onPageRefresh() runs before the paging values are read, so whatever it changes is what
        // this request sends.
        if (refresh)
            onPageRefresh();
        map.put("start", String.valueOf(start));
        map.put("page", String.valueOf(page));
        map.put("limit", String.valueOf(limit));
        // An orderType of -1 sends an empty status; any other value is sent as its decimal text.
        // For example, -1 gives "" and 2 gives "2".
        map.put("status", orderType == -1 ? "" : String.valueOf(orderType));
        return repositoryManager.obtainRetrofitService(ApiService.class).orderList(map).map((response) -> {
            // This lambda runs only when a response arrives. A failed request therefore neither
            // updates the total nor calls onPageMore(), and the next load sends the same paging
            // values.
            total = response.getTotal();
            onPageMore();
            List<OrderListBean> list = response.getData();

            List<OrderItem> itemList = new ArrayList<>();
            // A null or empty data list yields an empty list rather than null, so subscribers can
            // always iterate the result.
            if(list != null&&list.size()>0) {
                for(OrderListBean bean : list){
                    OrderItem orderItem = new OrderItem();
                    orderItem.setComment(bean.getComment());
                    orderItem.setOrderID(bean.getCode());
                    orderItem.setOrderState(bean.getStatus());
                    orderItem.setOrderStateDesc(bean.getStatusname());
                    orderItem.setMarket(bean.getMarket());
                    orderItem.setStartdate(bean.getStartdate());
                    orderItem.setEnddate(bean.getEnddate());
                    orderItem.setGoodtypes(bean.getGoodtypes());
                    orderItem.setRate(bean.getRate());
                    orderItem.setLfpcode(bean.getLfpcode());
                    orderItem.setLfpname(bean.getLfpname());
                    orderItem.setCname(bean.getCname());
                    // The bean's lepid is stored in the item's lpdoid.
                    orderItem.setLpdoid(bean.getLepid());
                    itemList.add(orderItem);
                }
                return itemList;
            }else{
                return itemList;
            }
        });
    }
    
    /**
     * Returns the stored total, or null before any response; with overlapping loads it reflects
     * whichever mapped last.
     */
    @Override
    public String totalCount() {
        return total;
    }
}
