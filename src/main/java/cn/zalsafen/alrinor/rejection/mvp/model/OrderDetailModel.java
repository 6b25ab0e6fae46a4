/*
 * Sends order-detail requests to ApiService: loading an order's items, auditing, discarding,
 * editing an item and deleting an item. Each request is a string map in which missing arguments
 * become empty strings, except that batchamount is sent only when present and lpriid in
 * loadListItem is built with String.valueOf. Only loadListItem reshapes the reply: it replaces
 * null data with an empty list and records the item count in the private total field. The other
 * calls return the service Observable as it is.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderGoods;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model, IPage {

    /**
     * Written only in loadListItem's map step, on the thread that delivers the response; it stays
     * null until a load emits.
     */
    private String total;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OrderGoods>> loadListItem(String lpriId, String searchText) {
        Map<String, String> map = new HashMap<>(3);
        // String.valueOf turns a null id into the text "null", whereas the other methods send an
        // empty string for a missing id.
        map.put("lpriid", String.valueOf(lpriId));
        map.put("searchText", searchText == null ? "" : searchText);
        return repositoryManager.obtainRetrofitService(ApiService.class).listItem(map)
                .map(response -> {
                    // The response's success flag is not checked here. Null data becomes an empty
                    // list, so total is "0" and the subscriber gets an empty list rather than an
                    // error. For example, three goods give a total of "3".
                    List<OrderGoods> goods = response.getData();
                    if (goods == null) {
                        goods = new ArrayList<>();
                    }
                    total = String.valueOf(goods.size());
                    return goods;
                });
    }

    @Override
    public Observable<BaseResponse> audit(String lpriId, String brejectMaterial) {
        Map<String, String> map = new HashMap<>(1);
        // 退货申请id
        map.put("lpriid", TextUtils.isEmpty(lpriId) ? "" : lpriId);
        // 是否有关键原材料
        map.put("brejectmaterial", TextUtils.isEmpty(brejectMaterial) ? "" : brejectMaterial);
        return repositoryManager.obtainRetrofitService(ApiService.class).audit(map);
    }

    @Override
    public Observable<BaseResponse> discard(String lpriId) {
        Map<String, String> map = new HashMap<>(1);
        // 退货申请id
        map.put("lpriid", TextUtils.isEmpty(lpriId) ? "" : lpriId);
        // Discarding maps to the service's cancel endpoint.
        return repositoryManager.obtainRetrofitService(ApiService.class).cancel(map);
    }

    @Override
    public Observable<BaseResponse> editItem(String lpriiid, String icomment, String lgid, String lpgid, String batchAmount, String amount) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpriiid", TextUtils.isEmpty(lpriiid) ? "" : lpriiid);
        map.put("icomment", TextUtils.isEmpty(icomment) ? "" : icomment);
        map.put("lgid", TextUtils.isEmpty(lgid) ? "" : lgid);
        map.put("lpgid", TextUtils.isEmpty(lpgid) ? "" : lpgid);
        map.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // amount is always sent, possibly as an empty string, but batchamount is omitted entirely
        // when it is empty.
        if (!TextUtils.isEmpty(batchAmount)) {
            map.put("batchamount", batchAmount);
        }
        return repositoryManager.obtainRetrofitService(ApiService.class).editItem(map);
    }

    @Override
    public Observable<BaseResponse> deleteItem(String lpriId, String lpriiid) {
        // Deleting one item needs both the order id and the item id; each is sent as an empty
        // string if missing.
        Map<String, String> map = new HashMap<>(1);
        // 退货申请id
        map.put("lpriid", TextUtils.isEmpty(lpriId) ? "" : lpriId);
        map.put("lpriiid", TextUtils.isEmpty(lpriiid) ? "" : lpriiid);
        return repositoryManager.obtainRetrofitService(ApiService.class).delItem(map);
    }

}
