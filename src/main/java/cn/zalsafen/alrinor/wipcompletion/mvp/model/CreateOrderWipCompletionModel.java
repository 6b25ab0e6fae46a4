/*
 * Builds request parameter maps for work-in-progress completion calls and sends them through the
 * ApiService Retrofit interface that the repository manager supplies. Each method puts its
 * arguments or an entity's fields into a String map, calls one endpoint, applies
 * RxUtils.handleGlobalError, then rejects a null response inside map. getGoodsAndWorkGroupData
 * converts the response data with the injected goods mapper. submit and add first turn the bean
 * into an entity with the reverse mapper and serialize its selected goods list to JSON. The mapper
 * fields are set after construction, so no method should run before field injection completes.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.wipcompletion.exception.WipCompletionIllegalArgumentException;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.CreateOrderWipCompletionContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.GoodsAndWorkGroupDataBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.CreateOrderWipCompletEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompleMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.CreateOrderWipCompletionResponsBeanMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CreateOrderWipCompletionModel extends BaseModel implements CreateOrderWipCompletionContarct.Model {

    @Inject
    GoodsAndWorkGroupDataMapper goodsAndWorkGroupDataMapper;
    @Inject
    CreateOrderWipCompletionResponsBeanMapper createOrderWipCompletionResponsBeanMapper;
    @Inject
    CreateOrderWipCompleMapper mCreateOrderWipCompleMapper;


    @Inject
    public CreateOrderWipCompletionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends lpldid and depotintime as the only two parameters; a null argument stays in the map as
     * a null value. The response data goes to goodsAndWorkGroupDataMapper.transform, so that
     * mapper decides what an absent data field becomes.
     */
    @Override
    public Observable<GoodsAndWorkGroupDataBean> getGoodsAndWorkGroupData(String lpldid,String depotintime) {
        Map<String, String> map = new HashMap<>();
        map.put("lpldid", lpldid);
        map.put("depotintime", depotintime);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .goodPgnameList(map)
                .compose(RxUtils.handleGlobalError())
                .map(goodsAndWorkGroupDataEntityBaseResponse -> {
                    // Throwing inside map makes the Observable end with onError carrying
                    // WipCompletionIllegalArgumentException, so subscribers receive no bean for a
                    // null response.
                    if (goodsAndWorkGroupDataEntityBaseResponse == null) {
                        throw new WipCompletionIllegalArgumentException("null failure");
                    }
                    return goodsAndWorkGroupDataMapper.transform(goodsAndWorkGroupDataEntityBaseResponse.getData());
                });
    }


    /**
     * @param bean 提交物品创建报工单
     */
    @Override
    public Observable<BaseResponse<CreateOrderWipCompletionResponseBean>> submit(CreateOrderWipCompletBean bean) {
        // Every value sent below is read from the entity the reverse mapper builds, not from the
        // bean directly, so a field the mapper leaves unset reaches the map as null.
        CreateOrderWipCompletEntity entity = mCreateOrderWipCompleMapper.reverseTransform(bean);
        Map<String, String> map = new HashMap<>();
        map.put("ldid", entity.getLdid());
        map.put("lpldid", entity.getLpldid());
        map.put("depotintime", entity.getDepotintime());
        map.put("ouid", entity.getOuid());
        map.put("comment", entity.getComment());
        // The whole selected goods and group list travels as one JSON string under the data key;
        // Gson writes a null list as the text null and an empty list as [].
        map.put("data", new Gson().toJson(entity.getSelectGoodsAndGroupBeans()));
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .submit(map)
                .compose(RxUtils.handleGlobalError())
                .map(submitReponse -> {
                    if (submitReponse == null) {
                        throw new WipCompletionIllegalArgumentException("null failure");
                    }
                    // The BaseResponse is passed through unchanged, so callers read its status and
                    // data themselves.
                    return submitReponse;
                });

    }

    @Override
    public Observable<BaseResponse> add(CreateOrderWipCompletBean bean) {

        // Only lpcoid and the JSON list are sent, unlike submit, which also sends ldid, lpldid,
        // depotintime, ouid and comment.
        CreateOrderWipCompletEntity entity = mCreateOrderWipCompleMapper.reverseTransform(bean);

        Map<String,String> map = new HashMap<>();
        map.put("lpcoid",entity.getLpcoid());
        map.put("data", new Gson().toJson(entity.getSelectGoodsAndGroupBeans()));
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .addWipCompletion(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new WipCompletionIllegalArgumentException("null failure");
                    }
                    return response;
                });

    }

}
