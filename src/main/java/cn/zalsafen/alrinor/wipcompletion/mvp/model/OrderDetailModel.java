/*
 * Backs an order detail screen: it loads an order's header and goods list and sends delete, edit,
 * audit and discard requests, all through the Retrofit ApiService taken from the repository
 * manager. Reads pass through the two injected mappers, while write actions return the server's
 * BaseResponse unchanged so callers check the outcome themselves. The order id travels under the
 * key lpcoid and a goods line id under lpcoiid. Most null or empty text arguments are replaced
 * with an empty string before sending.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.OrderInfoWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderHeaderInfoEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.OrderInfoWipCompletEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderDetailItemGoodsTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.OrderInfoWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    @Inject
    OrderInfoWipCompleMapper orderInfoTransform;
    @Inject
    OrderDetailItemGoodsTransform orderGoodsTransform;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderInfoWipCompletBean> getOrderHeaderInfo(String orderId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lpcoid", TextUtils.isEmpty(orderId) ? "" : orderId);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOrderHeaderInfo(params)
                .map(response -> {
                    // The header payload nests the order inside getInfo(), so both levels are
                    // checked before the mapper runs.
                    OrderHeaderInfoEntity orderHeaderInfoEntity = response.getData();
                    if (orderHeaderInfoEntity == null) {
                        return new OrderInfoWipCompletBean();
                    }

                    OrderInfoWipCompletEntity orderInfo = orderHeaderInfoEntity.getInfo();
                    if (orderInfo == null) {
                        return new OrderInfoWipCompletBean();
                    }

                    return orderInfoTransform.transform(orderInfo);
                });
    }

    @Override
    public Observable<List<SelectGoodsAndGroupBean>> getOrderGoodsList(String orderId, String searchText) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lpcoid", TextUtils.isEmpty(orderId) ? "" : orderId);
        params.put("searchText", TextUtils.isEmpty(searchText) ? "" : searchText);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getOrderGoodsList(params)
                .map(response -> orderGoodsTransform.transform(response.getData()));
    }

    @Override
    public Observable<BaseResponse> deleteGoods(String orderId, String lpcoiid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lpcoid", TextUtils.isEmpty(orderId) ? "" : orderId);
        params.put("lpcoiid", TextUtils.isEmpty(lpcoiid) ? "" : lpcoiid);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .deleteGoods(params);
    }

    @Override
    public Observable<BaseResponse> editGoods(String orderId, String lpcoiid, String amount, String comment, String lpgid) {
        Map<String, String> params = new HashMap<>(4);
        params.put("lpcoiid", TextUtils.isEmpty(lpcoiid) ? "" : lpcoiid);
        params.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // Only a non-empty comment is trimmed, so "  ok " is sent as "ok". A comment made only of
        // spaces passes isEmpty and is trimmed to "".
        params.put("comment", TextUtils.isEmpty(comment) ? "" : comment.trim());
        // lpgid goes in unchanged, with no empty-string substitution.
        params.put("lpgid", lpgid);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .editGoods(params);
    }

    @Override
    public Observable<BaseResponse> audit(String lpcoid) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lpcoid", TextUtils.isEmpty(lpcoid) ? "" : lpcoid);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .auditOrder(params);
    }

    @Override
    public Observable<BaseResponse> discard(String orderId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lpcoid", TextUtils.isEmpty(orderId) ? "" : orderId);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .discardOrder(params);
    }
}
