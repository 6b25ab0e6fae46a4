/*
 * Performs the goods-selection network calls through a Retrofit service, which each method asks
 * the repository manager for. Every method packs its arguments into a string map of request
 * parameters, calls the matching endpoint and maps the response. Tab and goods lists go through
 * SelectGoodsDataConverter, collect calls pass the response on unchanged, and order calls first go
 * through the shared global error handler. A null response is thrown as an exception inside map,
 * so subscribers get onError instead of a value.
 */
package cn.zalsafen.alrinor.shopcart.mvp.data;

import android.app.Application;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderServiceBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsTabBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SelectGoodsRepository extends BaseModel implements SelectGoodsContract.Model {
    /**
     * Set by SelectGoodsRepository_MembersInjector after construction, not through the
     * constructor.
     */
    @Inject
    Application application;

    /**
     * The repository manager is handed to BaseModel, whose repositoryManager field every method
     * here uses to obtain the service.
     */
    @Inject
    public SelectGoodsRepository(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectGoodsTabBean> fetchGoodsTabList(String lpldid, String depotintime, boolean liked) {
        Map<String, String> params = new HashMap<>(2);
        params.put("lpldid", lpldid);
        params.put("depotintime", depotintime);
        // The flag travels as text: true becomes "1" and false becomes "0".
        params.put("liked", liked ? "1" : "0");
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).fetchSelectTabList(params)
                .map(listBaseResponse -> {
                    if (listBaseResponse == null) {
                        // IllegalAccessException is checked, which RxJava's Function allows.
                        // Throwing it ends the stream with onError.
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    SelectGoodsTabBean selectGoodsTabBean = new SelectGoodsTabBean();
                    // If getData() is null, the converter returns an empty list, so the view gets
                    // a tab bean with no tabs rather than a failure.
                    selectGoodsTabBean.setmTabList(SelectGoodsDataConverter.selectGoodsTabListDto2Do(listBaseResponse.getData()));
                    return selectGoodsTabBean;
                });
    }

    @Override
    public Observable<ArrayList<SelectGoodsListBean>> fetchGoodsListByTypeId(String lpldid, String depotintime, boolean liked, String lgtid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("lpldid", lpldid);
        // Unlike the tab request, depotintime and lgtid are added only when non-empty, so a blank
        // value leaves the key out of the request instead of sending it empty.
        if (!TextUtils.isEmpty(depotintime)) {
            params.put("depotintime", depotintime);
        }
        params.put("liked", liked ? "1" : "0");
        if (!TextUtils.isEmpty(lgtid)) {
            params.put("lgtid", lgtid);
        }
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).fetchSelectGoodsByTypeId(params)
                .map(listBaseResponse -> {
                    if (listBaseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    // Null data becomes an empty section list through the converter.
                    return SelectGoodsDataConverter.selectGoodslistDto2Do(listBaseResponse.getData());
                });
    }

    @Override
    public Observable collectGoods(String lpldid, String lgid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("lpldid", lpldid);
        params.put("lgid", lgid);
        // Only a null response is turned into an error. Any other response, whatever its contents,
        // is passed through unchanged.
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).collectGoods(params)
                .map(baseResponse -> {
                    if (baseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return baseResponse;
                });
    }

    @Override
    public Observable cancelCollectGoods(String lpldid, String lgid) {
        Map<String, String> params = new HashMap<>(2);
        params.put("lpldid", lpldid);
        params.put("lgid", lgid);
        // Same parameters and null handling as collectGoods, sent to the cancel endpoint.
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).cancelCollectGoods(params)
                .map(baseResponse -> {
                    if (baseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return baseResponse;
                });
    }

    @Override
    public Observable<CreateOrderWipCompletionResponseBean> createOrder(CreateOrderServiceBean bean) {
        Map<String, String> params = new HashMap<>(2);
        params.put("ldid", bean.getLdid());
        params.put("lpldid", bean.getLpldid());
        params.put("depotintime", bean.getDepotintime());
        params.put("ouid", bean.getOuid());
        params.put("comment", bean.getComment());
        // The selected goods and groups are serialised to one JSON string under "data", because
        // the parameter map holds only strings.
        params.put("data", new Gson().toJson(bean.getSelectGoodsAndGroupBeans()));
        // handleGlobalError runs before map, so the shared error handling sees the whole response.
        // The subscriber then receives only its data part.
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).submit(params)
                .compose(RxUtils.handleGlobalError())
                .map(baseResponse -> baseResponse.getData());
    }

    @Override
    public Observable appendOrder(CreateOrderServiceBean bean) {
        Map<String, String> params = new HashMap<>(2);
        // Appending sends only the existing order id and the goods JSON; the other order fields
        // are not sent.
        params.put("lpcoid", bean.getLpcoid());
        params.put("data", new Gson().toJson(bean.getSelectGoodsAndGroupBeans()));
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).appendOrder(params)
                .compose(RxUtils.handleGlobalError())
                .map(baseResponse -> {
                    // A null response becomes an error, the same way as in the fetch and collect
                    // calls.
                    if (baseResponse == null) {
                        throw new IllegalAccessException("null failure");
                    }
                    return baseResponse;
                });
    }
}
