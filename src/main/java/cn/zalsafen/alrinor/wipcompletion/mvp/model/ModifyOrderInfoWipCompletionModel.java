/*
 * Sends order-information changes and loads depot and user lists through the ApiService Retrofit
 * interface. Each method copies its String arguments into a parameter map under fixed keys, calls
 * one endpoint, applies RxUtils.handleGlobalError, then rejects a null response with
 * WipCompletionIllegalArgumentException. submit returns the raw BaseResponse, while getDepotList
 * and getManager convert the response data to beans with the injected DepotMapper and UserMapper.
 * Those mapper fields are filled after construction, so the list methods depend on field injection
 * having run.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.exception.WipCompletionIllegalArgumentException;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ModifyOrderInfoWipCompletionContarct;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ModifyOrderInfoWipCompletionModel extends BaseModel implements ModifyOrderInfoWipCompletionContarct.Model {


    @Inject
    DepotMapper mDepotMapper;
    @Inject
    UserMapper mUserMapper;


    @Inject
    public ModifyOrderInfoWipCompletionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 提交修改后的订单信息
     */
    @Override
    public Observable<BaseResponse> submit(String lpcoid, String ldid, String ouid, String depotintime, String comment) {
        // All five values are put into the map as given; a null argument becomes a null map value
        // here rather than being left out.
        Map<String, String> map = new HashMap<>();
        map.put("lpcoid", lpcoid);
        map.put("ldid", ldid);
        map.put("ouid", ouid);
        map.put("depotintime", depotintime);
        map.put("comment", comment);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .submitOrderInfo(map)
                .compose(RxUtils.handleGlobalError())
                .map(submitReponse -> {
                    if (submitReponse == null) {
                        throw new WipCompletionIllegalArgumentException("null failure");
                    }
                    return submitReponse;
                });
    }

    @Override
    public Observable<List<DepotBean>> getDepotList(String status, String depotpermssion) {
        Map<String, String> map = new HashMap<>();
        map.put("status", status);
        map.put("depotpermssion", depotpermssion);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .getDepotList(map)
                .compose(RxUtils.handleGlobalError())
                .map(baseResponse -> {
                    // Throwing here ends the Observable with onError, so subscribers get no list
                    // at all for a null response.
                    if (baseResponse == null) {
                        throw new WipCompletionIllegalArgumentException("null failure");
                    }
                    // DepotMapper converts the response data into DepotBean objects, so it decides
                    // what an absent data field becomes.
                    return mDepotMapper.transform(baseResponse.getData());
                });
    }

    @Override
    public Observable<List<UserBean>> getManager(String lsid) {
        Map<String,String> map = new HashMap<>();
        // lsid is the only parameter sent to getUser.
        map.put("lsid", lsid);

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .getUser(map)
                .compose(RxUtils.handleGlobalError())
                .map(baseResponse -> {
                    if (baseResponse == null) {
                        throw new WipCompletionIllegalArgumentException("null failure");
                    }
                    // UserMapper turns the response data into UserBean objects, so the result is
                    // whatever getUser reports for the given lsid.
                    return mUserMapper.transform(baseResponse.getData());
                });
    }
}
