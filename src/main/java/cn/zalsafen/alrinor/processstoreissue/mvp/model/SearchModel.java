/*
 * Backs search screens with requests through the Retrofit ApiService for goods search, order
 * search, work group search, and collecting or uncollecting goods. Goods results arrive grouped
 * and are flattened into one GoodsBean list. Order and work group data go through their injected
 * mappers. The collect calls and work group search turn a null response into an
 * IllegalAccessException, which RxJava delivers to the subscriber as onError.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    @Inject
    OrderItemTransform mOrderItemTransform;
    @Inject
    SelectGoodsMapper selectGoodsMapper;
    @Inject
    GoodsBeanMapper mGoodsBeanMapper;
    @Inject
    PgnameDataMapper pgnameDataMapper;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<GoodsBean>> searchGoodsBean(String lgtid, String keyword, String keyword2, String ldid, String type, String depotintime) {
        // All five values go in as given, with no empty-string substitution; keyword becomes
        // searchText and type becomes liked.
        Map<String, String> map = new HashMap<>(5);
        map.put("lgtid", lgtid);
        map.put("searchText", keyword);
        map.put("liked", type);
        map.put("ldid", ldid);
        map.put("depotintime", depotintime);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchSelectGoodsByTypeId(map)
                .compose(RxUtils.handleGlobalError())
                .map(listBaseResponse -> {
                    // The mapper yields groups that each hold a goods list, and the loop
                    // concatenates them in group order, e.g. groups of 2 and 3 goods give one list
                    // of 5.
                    List<SelectGoodsListBean> selectGoodsListBeans = selectGoodsMapper.transform(listBaseResponse.getData());
                    List<GoodsBean> goodsBeans = new ArrayList<>();
                    for (SelectGoodsListBean it : selectGoodsListBeans) {
                        goodsBeans.addAll(it.getList());
                    }
                    return goodsBeans;
                });
    }

    @Override
    public Observable<List<OrderItem>> searchOrderBean(String keyword) {
        Map<String, String> param = new HashMap<>(3);
        // Always asks for the first page of 20 with an empty status, the same value OrderListModel
        // sends for -1, plus the keyword as searchText.
        param.put("start", String.valueOf(0));
        param.put("page", String.valueOf(1));
        param.put("limit", String.valueOf(20));
        param.put("status", "");
        param.put("searchText", keyword);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .orderList(param)
                .map(response -> {
                    // Advances the inherited paging state, but the next search still sends the
                    // literal first-page values above.
                    onPageMore();
                    return mOrderItemTransform.transform(response.getData());
                });
    }

    @Override
    public Observable<BaseResponse> collectGoods(String lpldid, String lgid) {

        Map<String, String> map = new HashMap<>(2);
        map.put("lpldid", lpldid);
        map.put("lgid", lgid);
        // Uses the same fixed billtype and keys as SelectGoodsModel.collectGoods.
        map.put("billtype", "39");
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .collectGoods(map)
                .map(response -> {
                    // A null response becomes onError instead of reaching the subscriber.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }

    @Override
    public Observable<BaseResponse> cancelCollectGoods(String lpldid, String lgid) {

        Map<String, String> map = new HashMap<>(2);
        map.put("lpldid", lpldid);
        map.put("lgid", lgid);
        map.put("billtype", "39");
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .cancelCollectGoods(map)
                .map(response -> {
                    // Same null check as collectGoods.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }

    @Override
    public Observable<List<GroupBean>> searchWorkGroup(String lpwid,String str) {
        Map<String, String> map = new HashMap<>(3);
        map.put("lpwid", lpwid);
        map.put("searchText", str);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .searchWorkGroup(map)
                .map(response -> {
                    // A null response becomes onError before the mapper is reached.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    // The data is mapped to GroupBean rows by pgnameDataMapper.
                    return pgnameDataMapper.transform(response.getData());
                });

    }
}
