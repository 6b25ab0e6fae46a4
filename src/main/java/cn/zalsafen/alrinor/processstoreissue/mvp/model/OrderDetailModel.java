/*
 * Supplies the network calls behind the order detail screen. They read the order header and its
 * goods list, edit, delete and add goods lines, and move the order through audit, anti-audit and
 * discard. Each method builds a string map from its arguments and calls an ApiService endpoint
 * from the repository manager; most keys have a null or empty value replaced by "" so the key is
 * still sent. The read calls map the payload through injected mappers. The state-changing calls
 * hand back the raw BaseResponse for the caller to inspect. The mappers are field-injected after
 * construction and must be set before any method runs.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.exception.ProcessStoreIssueIllegalArgumentException;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderDetailContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderDetailListBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.OrderInfoProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.CreateOrderProcesStoreIssueEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.OrderInfoProcessStoreIssueEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.SelectGoodsAndGroupEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderDetailListMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.OrderInfoWipCompleMapper;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {


    /**
     * Converts the header entity into the OrderInfoProcessStoreIssueBean that getOrderHeaderInfo
     * emits.
     */
    @Inject
    OrderInfoWipCompleMapper orderInfoTransform;
    /**
     * Converts the goods list payload for getOrderGoodsList.
     */
    @Inject
    OrderDetailListMapper mOrderDetailListMapper;
    /**
     * Only its reverse direction, bean to entity, is used, by add.
     */
    @Inject
    CreateOrderMapper mCreateOrderProcessStoreIssueMapper;

    /**
     * Only the repository manager is a constructor argument; the mappers and the base Gson field
     * arrive by member injection.
     */
    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderInfoProcessStoreIssueBean> getOrderHeaderInfo(String lpdoid) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);

        return repositoryManager.obtainRetrofitService(ApiService.class).getOrderDetailNoGoodsList(map)
                .map(orderInfoEntity -> {
                    OrderInfoProcessStoreIssueEntity orderInfoEntitytemp = orderInfoEntity.getData();
                    // When the response carries no header data, an empty bean is emitted instead
                    // of an error, and its lpdoid stays unset.
                    if (orderInfoEntitytemp == null) {
                        return new OrderInfoProcessStoreIssueBean();
                    }
                    OrderInfoProcessStoreIssueBean orderInfoBean = orderInfoTransform.transform(orderInfoEntitytemp);
                    // The caller's lpdoid is written onto the bean as passed, not the ""
                    // substitute sent to the server, so a null argument yields a null lpdoid here.
                    orderInfoBean.setLpdoid(lpdoid);
                    return orderInfoBean;
                });
    }

    @Override
    public Observable<List<OrderDetailListBean>> getOrderGoodsList(String lpdoid, String searchText) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);
        // An absent search text is sent as "", so the same endpoint serves both the unfiltered
        // list and the search.
        map.put("searchText", TextUtils.isEmpty(searchText) ? "" : searchText);

        return repositoryManager.obtainRetrofitService(ApiService.class).getOrderGoodsList(map)
                .map(orderDetailListEntityBaseResponse -> mOrderDetailListMapper.transform(orderDetailListEntityBaseResponse.getData()));

    }

    @Override
    public Observable<BaseResponse> deleteGoods(String lpdoid, String lpdoiid) {
        Map<String, String> map = new HashMap<>(2);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);
        map.put("lpdoiid", TextUtils.isEmpty(lpdoiid) ? "" : lpdoiid);

        // The line is identified by lpdoiid within order lpdoid. The response is returned without
        // the global error handling or null check that add applies.
        return repositoryManager.obtainRetrofitService(ApiService.class).deleteGoods(map);
    }

    @Override
    public Observable<BaseResponse> audit(String lpdoid) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);

        // Sends only the order id; the caller reads success or failure from the BaseResponse.
        return repositoryManager.obtainRetrofitService(ApiService.class).auditOrder(map);
    }

    @Override
    public Observable<BaseResponse> discard(String lpdoid) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);

        // Same request shape as audit, sent to the discard endpoint.
        return repositoryManager.obtainRetrofitService(ApiService.class).discardOrder(map);
    }

    @Override
    public Observable<BaseResponse> editGoods(String lpdoid, String lpdoiid, String amount, String comment, String lpgid) {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("lpdoiid", TextUtils.isEmpty(lpdoiid) ? "" : lpdoiid);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);
        map.put("amount", TextUtils.isEmpty(amount) ? "" : amount);
        // The comment is trimmed only when it is not empty, so " x " is sent as "x", and a comment
        // of spaces becomes "".
        map.put("comment", TextUtils.isEmpty(comment) ? "" : comment.trim());
        // lpgid is put as given, without the "" substitution the other keys get.
        map.put("lpgid", lpgid);

        return repositoryManager.obtainRetrofitService(ApiService.class).editGoods(map);
    }

    @Override
    public Observable<BaseResponse> antiaudit(String lpdoid) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpdoid", TextUtils.isEmpty(lpdoid) ? "" : lpdoid);

        // Same request shape as audit, sent to the anti-audit endpoint.
        return repositoryManager.obtainRetrofitService(ApiService.class).antiauditOrder(map);
    }

    @Override
    public Observable<BaseResponse> add(CreateOrderProcessStoreIssueBean processStoreIssueBean) {
        CreateOrderProcesStoreIssueEntity createOrderBeantemp = mCreateOrderProcessStoreIssueMapper.
                reverseTransform(processStoreIssueBean);
        // The clock is read once before the loop, so every line in one add carries the same
        // scantime string, in milliseconds since the epoch.
        long time = System.currentTimeMillis();
        List<SelectGoodsAndGroupEntity> selectGoodsAndGroupBeans = createOrderBeantemp.getSelectGoodsAndGroupBeans();
        // The loop changes the entity's own list, and that same list is serialized below, which is
        // how the scan times reach the JSON.
        for (SelectGoodsAndGroupEntity groupBean : selectGoodsAndGroupBeans) {
            groupBean.setScantime(String.valueOf(time));
        }
        Map<String, String> map = new HashMap<>();
        // Only the order id and the JSON goods list are sent; no time or comment fields are
        // included.
        map.put("lpdoid", createOrderBeantemp.getLpdoid());

        Gson gson = new Gson();
        map.put("data", gson.toJson(createOrderBeantemp.getSelectGoodsAndGroupBeans()));
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .addStoreIssue(map)
                .compose(RxUtils.handleGlobalError())
                .map(wohoCreateStringBaseResponse -> {
                    // A null response becomes a ProcessStoreIssueIllegalArgumentException on the
                    // subscriber's error path.
                    if (wohoCreateStringBaseResponse == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    // The whole response is emitted, not just its data, so the caller checks the
                    // outcome itself.
                    return wohoCreateStringBaseResponse;
                });

    }
}
