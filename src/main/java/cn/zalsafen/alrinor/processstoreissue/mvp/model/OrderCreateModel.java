/*
 * Builds the network requests behind order creation. Each method packs its arguments into a string
 * map, calls the matching ApiService endpoint obtained from the repository manager, and turns the
 * response payload into a bean with one of the injected mappers. The mappers are field-injected
 * after the constructor runs, so none of the methods may be called before injection has finished.
 * All three methods return Observables; submit also applies the global error handling and rejects
 * a null response.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.exception.ProcessStoreIssueIllegalArgumentException;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.CreateOrderResponseBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.CreateOrderProcesStoreIssueEntity;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.MinProductionTimeTransform;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderCreateModel extends BaseModel implements OrderCreateContract.Model {


    /**
     * Converts the payload of the depot list response into DepotBean objects for
     * getProductionDepots; it stays null until member injection sets it.
     */
    @Inject
    DepotMapper depotTransform;
    /**
     * Turns the minimum production time entity into the bean that getMinProductionTime emits.
     */
    @Inject
    MinProductionTimeTransform minProductionTimeTransform;
    /**
     * Only its reverse direction is used, in submit, to turn the screen's bean into the entity
     * whose getters supply the request fields.
     */
    @Inject
    CreateOrderMapper mCreateOrderProcessStoreIssueMapper;
    /**
     * Converts the data payload of a submit response into CreateOrderResponseBean.
     */
    @Inject
    CreateOrderResponsBeanMapper createOrderResponsBeanMapper;


    /**
     * Only the repository manager comes through the constructor; the Gson field declared on
     * BaseModel and the four mappers are filled in afterwards by member injection.
     */
    @Inject
    public OrderCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<DepotBean>> getProductionDepots(String depotattr, String depotPermission) {
        Map<String, String> map = new HashMap<>(1);
        // A null or empty depotattr is sent as "" so the key is always present; depotPermission is
        // put as given.
        map.put("depotattr", TextUtils.isEmpty(depotattr) ? "" : depotattr);
        map.put("depotpermssion", depotPermission);

        // getData() unwraps the response before mapping, so the mapper only ever sees the payload
        // list.
        return repositoryManager.obtainRetrofitService(ApiService.class).getDepotList(map)
                .map(listBaseResponse -> depotTransform.transform(listBaseResponse.getData()));
    }

    @Override
    public Observable<MinProductionTimeBean> getMinProductionTime(String ldid) {
        Map<String, String> map = new HashMap<>(1);
        // A null or empty ldid becomes "", so the server always receives the key.
        map.put("ldid", TextUtils.isEmpty(ldid) ? "" : ldid);

        return repositoryManager.obtainRetrofitService(ApiService.class).getMinProductionTime(map)
                .map(minProductionTimeEntityBaseResponse -> minProductionTimeTransform.transform(minProductionTimeEntityBaseResponse.getData()));
    }

    @Override
    public Observable<CreateOrderResponseBean> submit(CreateOrderProcessStoreIssueBean processStoreIssueBean) {
        // The bean is converted to the entity first; the flat fields and the goods list below are
        // all read from this entity.
        CreateOrderProcesStoreIssueEntity createOrderBeantemp = mCreateOrderProcessStoreIssueMapper.
                reverseTransform(processStoreIssueBean);
        Map<String, String> map = new HashMap<>();
        map.put("ldid", createOrderBeantemp.getLdid());
        map.put("depotintime", createOrderBeantemp.getDepotintime());
        map.put("comment", createOrderBeantemp.getComment());

        // The goods-and-group list is not sent as separate fields but as one JSON string under
        // "data"; Gson writes a null list as "null".
        Gson gson = new Gson();
        map.put("data", gson.toJson(createOrderBeantemp.getSelectGoodsAndGroupBeans()));
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .submit(map)
                .compose(RxUtils.handleGlobalError())
                .map(wohoCreateStringBaseResponse -> {
                    // A null response is turned into a ProcessStoreIssueIllegalArgumentException
                    // with "null failure" and reaches the subscriber's error path instead of the
                    // mapper.
                    if (wohoCreateStringBaseResponse == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    // Only the data payload is mapped; the response wrapper is dropped here.
                    return createOrderResponsBeanMapper.transform(wohoCreateStringBaseResponse.getData());
                });

    }

}
