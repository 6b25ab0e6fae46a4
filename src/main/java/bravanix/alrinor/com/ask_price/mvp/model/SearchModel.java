/*
 * Runs the search queries: goods by keyword and date range, orders by keyword, and work groups by
 * name, plus collecting and uncollecting a goods item. Each method builds a string parameter map,
 * calls one ApiService endpoint, then either converts the response or passes it through. Goods and
 * orders are converted inline, work groups go through the injected PgnameDataMapper, and the
 * collect calls check the response for null. Only the goods search is composed with
 * RxUtils.handleGlobalError().
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.mvp.contract.SearchContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CollectBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CartAllList;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderListBean;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.GoodsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderItemTransform;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 实现 {@link SearchContract.Model} 接口对应的方法
 *
 */

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    OrderItemTransform mOrderItemTransform;
    @Inject
    GoodsBeanMapper mGoodsBeanMapper;
    @Inject
    SelectGoodsMapper selectGoodsMapper;
    /**
     * Converts the work group search payload into GroupBean items in searchWorkGroup().
     */
    @Inject
    PgnameDataMapper pgnameDataMapper;
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request carries four keys: lsid, startdate taken from leptypesByName, enddate taken from
     * searchOrderTime, and text taken from searchKeyword.
     */
    @Override
    public Observable<List<GoodsBean>> searchGoodsBean(String lsid, String leptypesByName, String
            searchKeyword, String lpwName, String goodsType,
                                              String searchOrderTime) {
        HashMap<String,String> esplist = new HashMap<String,String>(5);
        esplist.put("lsid",lsid);
        esplist.put("startdate",leptypesByName);
        esplist.put("enddate",searchOrderTime);
        esplist.put("text",searchKeyword);
        // handleGlobalError() is applied before map, so it sees the raw BaseResponse stream. The
        // explicit type argument fixes the transformer to BaseResponse<List<CartAllList>>.
        return repositoryManager.obtainRetrofitService(ApiService.class).fetchSelectGoodsByTypeId(esplist).compose(RxUtils.<BaseResponse<List<CartAllList>>>handleGlobalError())
            .map((response) -> {
                List<GoodsBean> list = new ArrayList<>();

                // Flattens every group into one list, in group order and then item order; for
                // example, groups holding 3 and 2 goods give five GoodsBean entries. The loop
                // expects the response data and each goodlist to be non-null, since it checks
                // neither.
                for(CartAllList cartAllList:response.getData()){
                    for(CartAllList.GoodlistBean bean : cartAllList.getGoodlist()) {
                        GoodsBean goodsBean = new GoodsBean();
                        goodsBean.setGoodsName(bean.getLgname());//商品名称
                        goodsBean.setGoodsId(bean.getLgid());//商品id
                        goodsBean.setGoodsNorm(bean.getStd());
                        goodsBean.setGoodsUnit(bean.getLguname());
                        goodsBean.setLastamount(bean.getLastamount());
                        goodsBean.setPricecircleComment(bean.getPricecircleComment());
                        goodsBean.setUprice(bean.getUprice());
                        // Every result uses view type 1 and takes its collect flag from the bean's
                        // liked state.
                        goodsBean.setViewType(1);
                        goodsBean.setCollect(bean.isLiked());
                        goodsBean.setRecentdepotinprice(bean.getRecentdepotinprice());

                        list.add(goodsBean);
                    }
                }

                return list;
            });
    }

    @Override
    public Observable<List<OrderItem>> searchOrderBean(String lsid, String searchKeyword) {
        // Uses the same orderList endpoint as OrderListModel but sends lsid, search_content and
        // search_type=1 instead of paging keys, and keeps no paging or total state.
        HashMap<String,String> esplist = new HashMap<String,String>(5);
        esplist.put("lsid",lsid);
        // String.valueOf turns a null keyword into the text "null" rather than an empty value.
        esplist.put("search_content",String.valueOf(searchKeyword));
        esplist.put("search_type","1");
        return repositoryManager.obtainRetrofitService(ApiService.class).orderList(esplist).map((response) -> {
            List<OrderListBean> list = response.getData();
            List<OrderItem> itemList = new ArrayList<>();
            // Same conversion as OrderListModel.loadData(): null or empty data gives an empty
            // list, and lepid is copied into lpdoid.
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
     * The goods id goes out under the data key together with the fixed CollectBean.S_BILL_TYPE
     * bill type. cancelCollectGoods() sends the same two keys to a different endpoint.
     */
    @Override
    public Observable<BaseResponse> collectGoods(String lpwid, String lpid) {
        Map<String,String> esplist = new HashMap<String,String>(2);
        esplist.put("data",lpid);
        esplist.put("billtype", CollectBean.S_BILL_TYPE);
        return repositoryManager.obtainRetrofitService(ApiService.class).collectGoods(esplist)
                .map(baseResponse -> {
                    // A null response is turned into an IllegalAccessException, so subscribers get
                    // onError instead of an item.
                    if (baseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return baseResponse;
                });
    }

    @Override
    public Observable<BaseResponse> cancelCollectGoods(String lpwid, String lpid) {
        Map<String,String> esplist = new HashMap<String,String>(2);
        esplist.put("data",lpid);
        esplist.put("billtype", CollectBean.S_BILL_TYPE);
        return repositoryManager.obtainRetrofitService(ApiService.class).cancelCollectGoods(esplist)
                .map(baseResponse -> {
                    if (baseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return baseResponse;
                });
    }

    /**
     * Sends lpwid and searchText, then hands the response data to pgnameDataMapper, so the shape
     * of the result depends on that mapper.
     */
    @Override
    public Observable<List<GroupBean>> searchWorkGroup(String lpwid, String searchName) {
        Map<String,String> esplist = new HashMap<String,String>(3);
        esplist.put("lpwid",lpwid);
        esplist.put("searchText",searchName);
        return repositoryManager.obtainRetrofitService(ApiService.class).searchWorkGroup(esplist)
                .map(baseResponse -> {
                    // Same null check as the collect methods, but getData() itself goes to the
                    // mapper without a check.
                    if (baseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return pgnameDataMapper.transform(baseResponse.getData());
                });
    }
}
