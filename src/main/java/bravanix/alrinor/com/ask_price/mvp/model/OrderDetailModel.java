/*
 * Backs the order detail screen with network calls: each method builds a string map of parameters,
 * gets ApiService from the repository manager and returns its Observable, unwrapping the response
 * data where a typed result is needed. The order header and its goods list are read separately,
 * and audit, antiaudit, discard, editGoods, deleteGoods, updateGoods and add send changes to the
 * server. The only shared state is total: getOrderGoodsList stores it from each goods list
 * response and total() returns it, so it matches a list only after that request has emitted.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.exception.ProcessStoreIssueIllegalArgumentException;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderDetailContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.FilterData;
import bravanix.alrinor.com.ask_price.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CreateOrderProcesStoreIssueEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailInfo;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderDetailListBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.OrderInfoProcessStoreIssueEntity;
import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsAndGroupEntity;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderDetailListMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.OrderInfoWipCompleMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {

    @Inject
    OrderInfoWipCompleMapper orderInfoTransform;
    @Inject
    CreateOrderMapper mCreateOrderProcessStoreIssueMapper;
    @Inject
    OrderDetailListMapper mOrderDetailListMapper;
    /**
     * Holds the total from the most recent goods list response, and is null until
     * getOrderGoodsList first emits.
     */
    private String total;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * A response without data yields an empty bean instead of an error, so each response still
     * produces one item.
     */
    @Override
    public Observable<OrderInfoProcessStoreIssueBean> getOrderHeaderInfo(String item) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("lpdoid", TextUtils.isEmpty(item) ? "" : item);
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .getOrderDetailNoGoodsList(params)
                .map(response -> {
                    OrderInfoProcessStoreIssueEntity data = response.getData();
                    if (data == null) {
                        return new OrderInfoProcessStoreIssueBean();
                    }
                    OrderInfoProcessStoreIssueBean transform = orderInfoTransform.transform(data);
                    // The requested id is written onto the bean after the transform, so the bean
                    // carries that id whatever the entity held.
                    transform.setLpdoid(item);
                    return transform;
                });

    }


    @Override
    public Observable<List<OrderDetailListBean>> getOrderGoodsList(String order, boolean isEnquiry, String currentDate, String typeCode, String searchContent) {
        Map<String, String> params = new HashMap<>();
        params.put("lepid", order);
        params.put("isenquiry", isEnquiry ? "1" : "2");
        if (!TextUtils.isEmpty(currentDate)) {
            params.put("lpcid", currentDate);
        }
        if (!TextUtils.isEmpty(typeCode)) {
            params.put("lgtid", typeCode);
        }
        if (!TextUtils.isEmpty(searchContent)) {
            params.put("search_content", searchContent);
        }

        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .getOrderGoodsList(params)
                .map(orderListBeanBaseResponse -> {
                    if (orderListBeanBaseResponse == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    // total is stored before the data is checked, so it updates even when the
                    // response carries no goods list.
                    total = orderListBeanBaseResponse.getTotal();
                    List<OrderDetailListBean> data = orderListBeanBaseResponse.getData();
                    if (data != null)
                        return data;
                    // RxJava 2 map rejects null, so a response without data yields an empty list.
                    return new ArrayList<OrderDetailListBean>();
                });

    }

    @Override
    public Observable<OrderDetailInfo> getOrderDetailInfo(String item) {
        Map<String, String> params = new HashMap<>(1);
        // lepid is put as given, without the empty-string fallback that the other methods use.
        params.put("lepid", item);

        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .getOrderDetailInfo(params)
                .map(response -> response.getData());
    }

    @Override
    public Observable<BaseResponse> deleteGoods(String item, String goodsId) {
        HashMap<String, String> params = new HashMap<>(2);
        // Only goodsId reaches the request, as lepgiid, and a null or empty value becomes an empty
        // string.
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = "";
        }
        params.put("lepgiid", goodsId);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .deleteGoods(params);
    }


    @Override
    public Observable<BaseResponse> audit(String item) {
        Map<String, String> params = new HashMap<>(1);
        if (TextUtils.isEmpty(item)) {
            item = "";
        }
        params.put("lpdoid", item);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .auditOrder(params);
    }

    @Override
    public Observable<BaseResponse> discard(String item) {
        Map<String, String> params = new HashMap<>(1);
        if (TextUtils.isEmpty(item)) {
            item = "";
        }
        params.put("lpdoid", item);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .discardOrder(params);
    }

    @Override
    public Observable<BaseResponse> editGoods(String lpdoid, String item, String uprice, String comment, String lepgiid) {
        HashMap<String, String> params = new HashMap<>(5);
        if (TextUtils.isEmpty(item)) {
            item = "";
        }
        params.put("lpdoiid", item);

        if (TextUtils.isEmpty(lpdoid)) {
            lpdoid = "";
        }
        params.put("lpdoid", lpdoid);

        if (TextUtils.isEmpty(uprice)) {
            uprice = "";
        }
        params.put("amount", uprice);

        // Non-empty comments are trimmed, so "  ok " goes out as "ok" and a comment of only spaces
        // becomes the empty string.
        if (!TextUtils.isEmpty(comment)) {
            comment = comment.trim();
        } else {
            comment = "";
        }
        params.put("comment", comment);

        params.put("lpgid", lepgiid);

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .editGoods(params);
    }

    @Override
    public Observable<BaseResponse> antiaudit(String item) {
        Map<String, String> params = new HashMap<>(1);
        if (TextUtils.isEmpty(item)) {
            item = "";
        }
        params.put("lpdoid", item);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .antiauditOrder(params);
    }

    @Override
    public Observable<List<FilterData>> fetchFilterData(String item) {
        Map<String, String> params = new HashMap<>(1);
        if (TextUtils.isEmpty(item)) {
            item = "";
        }
        params.put("lsid", item);
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchFilterData(params)
                .map(response -> response.getData());
    }

    @Override
    public Observable<List<FilterData>> fetchFilterCycle() {
        // This method takes no argument, so the cycle list is always requested with an empty lsid.
        Map<String, String> params = new HashMap<>(1);
        String lsid = "";
        params.put("lsid", lsid);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchFilterCycle(params)
                .map(filterCycleList -> filterCycleList.getData());
    }

    @Override
    public Observable<BaseResponse> updateGoods(String item, String data, boolean bcheck, boolean commit) {
        Map<String, String> bodys = new HashMap<>(2);
        if (!TextUtils.isEmpty(item))
            bodys.put("lepid", item);
        // The flag is inverted when sent: a bcheck of true goes out as "0" and false as "1". The
        // action=commit pair is added only when commit is true; otherwise the key is absent.
        bodys.put("bcheck", bcheck ? "0" : "1");
        if (commit)
            bodys.put("action", "commit");
        if (!TextUtils.isEmpty(data))
            bodys.put("data", data);

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .createAndUpdateOrder(bodys)
                .map(baseResponseBaseResponse -> {
                    // A null response is thrown inside map and reaches the subscriber as onError.
                    if (baseResponseBaseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return baseResponseBaseResponse;
                });
    }


    @Override
    public Observable<BaseResponse> add(CreateOrderProcessStoreIssueBean bean) {
        // The bean is first turned into an entity, so that its goods entries are entity objects
        // whose scan time can be set.
        CreateOrderProcesStoreIssueEntity entity = mCreateOrderProcessStoreIssueMapper.reverseTransform(bean);
        // The timestamp is read once and shared, so every goods entry in a single add carries the
        // same scantime.
        long scanTime = System.currentTimeMillis();
        List<SelectGoodsAndGroupEntity> selectGoodsAndGroupBeans = entity.getSelectGoodsAndGroupBeans();
        for (SelectGoodsAndGroupEntity selectGoodsAndGroupBean : selectGoodsAndGroupBeans) {
            selectGoodsAndGroupBean.setScantime(String.valueOf(scanTime));
        }

        Map<String, String> node = new HashMap<>();
        node.put("lpdoid", entity.getLpdoid());
        // The stamped goods list is sent as one JSON string under data, next to the order id
        // lpdoid.
        node.put("data", new Gson().toJson(entity.getSelectGoodsAndGroupBeans()));
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .addStoreIssue(node)
                .compose(RxUtils.handleGlobalError())
                .map(placerWorkOrderMealBeanBaseResponse -> {
                    if (placerWorkOrderMealBeanBaseResponse == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    return placerWorkOrderMealBeanBaseResponse;
                });
    }


    /**
     * Returns the total captured by the latest getOrderGoodsList response. It is not tied to any
     * request, so it should be read after that Observable has emitted.
     */
    public String total() {
        return total;
    }


}
