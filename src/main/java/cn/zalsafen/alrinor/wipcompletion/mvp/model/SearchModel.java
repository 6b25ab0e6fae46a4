/*
 * Runs the search and collect requests. searchGoodsBean, searchOrderBean and searchWorkGroup each
 * build a parameter map, call a service obtained from the repository manager, and map the response
 * data through one of the three injected mappers. collectGoods and cancelCollectGoods call
 * SelectGoodsService and pass the response through unchanged. All three mappers are set by field
 * injection after construction, so each must be present before the matching stream emits. Only
 * searchGoodsBean composes the global error handler.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsService;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.order.list.OrderItem;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    /**
     * The mapper fields are package-visible so SearchModel_MembersInjector can assign them. They
     * stay null until injection has run.
     */
    @Inject
    GoodsBeanMapper mGoodsBeanMapper;
    @Inject
    OrderItemTransform mOrderItemTransform;
    @Inject
    PgnameDataMapper pgnameDataMapper;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<GoodsBean>> searchGoodsBean(String plgid, String skuIdOrName, String position, String status, String depotIntime) {
        // The keys differ from the argument names: plgid goes under "lgtid", position under
        // "lpldid" and status under "liked". The initial capacity given to the map is only a
        // sizing hint.
        HashMap<String, String> params = new HashMap<>(5);
        params.put("lgtid", plgid);
        params.put("searchText", skuIdOrName);
        params.put("lpldid", position);
        params.put("liked", status);
        params.put("depotintime", depotIntime);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .getGood(params)
                .compose(RxUtils.handleGlobalError())
                .map(goodsEntityLzyResponse -> mGoodsBeanMapper.transform(goodsEntityLzyResponse.getData()));
    }

    @Override
    public Observable<List<OrderItem>> searchOrderBean(String position) {
        Map<String, String> param = new HashMap<>(3);
        // Paging is fixed at start "0", page "1" and limit "20" (20+"" yields "20"), with an empty
        // status. Only searchText varies, so every call requests the same first page.
        param.put("start", "0");
        param.put("page", "1");
        param.put("limit", 20+"");
        param.put("status", "");
        param.put("searchText", position);
        // Unlike searchGoodsBean, no global error handler is composed here.
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .orderList(param)
                .map(listLZYResponse -> {
                    // The inherited onPageMore is called once for each emitted response, before
                    // the items are transformed.
                    onPageMore();
                    return mOrderItemTransform.transform(listLZYResponse.getData());
                });
    }

    @Override
    public Observable<BaseResponse> collectGoods(String lgId, String status) {
        Map<String, String> params = new HashMap<>(2);
        // lgId goes under "lpldid" and status under "lgid". cancelCollectGoods uses the same two
        // keys.
        params.put("lpldid", lgId);
        params.put("lgid", status);
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class)
                .collectGoods(params)
                .map(baseResponse -> {
                    // A null response becomes an IllegalAccessException thrown inside map and
                    // delivered as onError. A non-null response passes through whatever its
                    // content.
                    if (baseResponse == null)
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    return baseResponse;
                });
    }

    @Override
    public Observable<BaseResponse> cancelCollectGoods(String lgId, String status) {
        Map<String, String> params = new HashMap<>(2);
        params.put("lpldid", lgId);
        params.put("lgid", status);
        // This mirrors collectGoods; only the SelectGoodsService method called differs.
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class)
                .cancelCollectGoods(params)
                .map(baseResponse -> {
                    if (baseResponse == null)
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    return baseResponse;
                });
    }

    @Override
    public Observable<List<GroupBean>> searchWorkGroup(String lpwdId, String position) {
        Map<String, String> params = new HashMap<>(3);
        // lpwdId is sent under "lpwid" and position as searchText.
        params.put("lpwid", lpwdId);
        params.put("searchText", position);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .searchWorkGroup(params)
                .map(baseResponse -> {
                    if (baseResponse == null)
                        throw new IllegalAccessException("fetchGoodsTabList failure");

                    // The response data is turned into the GroupBean list by the PgnameDataMapper.
                    // That mapper is separate from the one ScanningWorkGroupModel uses for its own
                    // group list.
                    return pgnameDataMapper.transform(baseResponse.getData());
                });
    }
}
