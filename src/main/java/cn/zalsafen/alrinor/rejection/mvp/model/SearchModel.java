/*
 * Runs three searches against ApiService: goods, orders and work groups. Goods results pass
 * through the injected SelectGoodsMapper and are flattened from grouped beans into one GoodsBean
 * list. Order results are unwrapped from their response. Work groups are fetched from the
 * listGroup endpoint. The mapper fields are filled after construction, so they are still null
 * inside the constructor and must be injected before searchGoodsBean() emits.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.rejection.mvp.contract.SearchContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.SelectGoodsListEntity;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.GoodsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.OrderItemTransform;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GoodsBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {

    /**
     * These four fields are filled by field injection after the constructor returns. They must
     * stay non-private because SearchModel_MembersInjector assigns them directly.
     */
    @Inject
    PgnameDataMapper pgnameDataMapper;
    @Inject
    OrderItemTransform mOrderItemTransform;
    @Inject
    SelectGoodsMapper selectGoodsMapper;
    @Inject
    GoodsBeanMapper mGoodsBeanMapper;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 搜索商品接口，按分组展开为商品列表
     *
     * @param lgtid         仓库id
     * @param searchText    搜索商品（不分组）
     * @param type          未使用
     * @param lspid         分组商品id
     * @param barcodeFormat 未使用
     * @return
     */
    @Override
    public Observable<List<GoodsBean>> searchGoodsBean(String lgtid,
                                                       String searchText,
                                                       String type,
                                                       String lspid,
                                                       String barcodeFormat) {
        // Only three keys are put. The lspid argument is sent under the key "liked", and null
        // arguments go into the map as null values.
        HashMap<String, String> map = new HashMap<>(5);

        map.put("lgtid", lgtid);
        map.put("searchText", searchText);
        map.put("liked", lspid);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .goodList(map)
                .compose(RxUtils.handleGlobalError())
                .map(new Function<BaseResponse<List<SelectGoodsListEntity>>, List<GoodsBean>>() {
                    @Override
                    public List<GoodsBean> apply(BaseResponse<List<SelectGoodsListEntity>> listBaseResponse) throws Exception {
                        // The mapper turns the response entities into grouped beans. A null result
                        // here would throw inside map and reach the subscriber as an error.
                        List<SelectGoodsListBean> selectGoodsListBeans = selectGoodsMapper.transform(listBaseResponse.getData());
                        List<GoodsBean> list = new ArrayList<>();
                        // Each group's goods are appended in group order. For example, groups
                        // holding 2 and 3 goods give one list of 5 with the first group's goods
                        // first.
                        for (SelectGoodsListBean bean : selectGoodsListBeans){
                            list.addAll(bean.getList());
                        }
                        return list;
                    }
                });
    }


    /**
     * 搜索退单列表接口
     *
     * @param searchText 搜索第三方订单号
     * @return
     */
    @Override
    public Observable<List<OrderListItemEntity>> searchOrderBean(String searchText) {
        // Fixed paging values: each search asks for start 0, page 1 and a limit of 20, with an
        // empty status.
        Map<String, String> map = new HashMap<>(3);
        map.put("start", "0");
        map.put("page", "1");
        map.put("limit", "20");
        map.put("status", "");
        map.put("searchText", searchText);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .rechainList(map)
                .map(jsonObject -> {
                    // onPageMore() runs on each response, but the request above always sends fixed
                    // first-page values, so this state does not change what is sent.
                    onPageMore();
                    return jsonObject.getData();
                });
    }


    /**
     * 搜索工作组查询工作组
     * @param start
     * @param searchText
     * @return
     */
    @Override
    public Observable<List<GroupBean>> searchWorkGroup(String start, String searchText) {
        // Only searchText goes into the request map.
        Map<String, String> map = new HashMap<>(1);
        map.put("searchText", searchText);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .listGroup(map)
                .map(jsonObject -> {
                    // A null response is turned into an IllegalAccessException, which the
                    // subscriber receives through onError.
                    if (jsonObject == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return new ArrayList<>();
                });
    }


}
