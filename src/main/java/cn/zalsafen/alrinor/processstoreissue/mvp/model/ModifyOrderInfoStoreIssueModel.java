/*
 * Backs order-info changes with three network calls through the repository manager's ApiService:
 * submitting order details, loading a depot list and loading users for a given lsid. Each call
 * builds a string parameter map and applies the shared global error transformer. It then turns a
 * null response into a ProcessStoreIssueIllegalArgumentException. For the two lists, it converts
 * the response data with the injected DepotMapper or UserMapper. Both mappers are field-injected
 * after construction, so getDepotList and getManager depend on the factory or injector having run
 * first.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.exception.ProcessStoreIssueIllegalArgumentException;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.ModifyOrderInfoProcessStoreIssueContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.UserMapper;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ModifyOrderInfoStoreIssueModel extends BaseModel implements ModifyOrderInfoProcessStoreIssueContarct.Model {

    @Inject
    public ModifyOrderInfoStoreIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Used only by getDepotList; assigned after the constructor returns.
     */
    @Inject
    DepotMapper mDepotMapper;
    /**
     * Used only by getManager to turn response data into UserBean items.
     */
    @Inject
    UserMapper mUserMapper;


    @Override
    public Observable<BaseResponse> submit(String lpdoid, String ldid, String duid, String depotintime, String comment) {
        // HashMap accepts null values, so a null argument is stored as a null entry instead of
        // being rejected here.
        Map<String, String> map = new HashMap<>();
        map.put("lpdoid", lpdoid);
        map.put("ldid", ldid);
        map.put("duid", duid);
        map.put("depotintime", depotintime);
        map.put("comment", comment);
        // After the null check the BaseResponse is passed on unchanged, so the caller reads the
        // outcome from it.
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .submitOrderInfo(map)
                .compose(RxUtils.handleGlobalError())
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        if (response == null) {
                            throw new ProcessStoreIssueIllegalArgumentException("null failure");
                        }
                        return response;
                    }
                });
    }

    @Override
    public Observable<List<DepotBean>> getDepotList() {
        Map<String, String> map = new HashMap<>();
        // depotattr "2" and depotpermssion "1" are fixed filters sent on every call; callers
        // cannot change them.
        map.put("depotattr", "2");
        map.put("depotpermssion", "1");
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .getDepotList(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    // Checked before getData, so a null response raises the module's exception
                    // rather than a NullPointerException.
                    if (response == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    return mDepotMapper.transform(response.getData());
                });
    }

    @Override
    public Observable<List<UserBean>> getManager(String lsid) {
        Map<String, String> map = new HashMap<>();
        // lsid is the only parameter sent for the user lookup.
        map.put("lsid", lsid);
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .getUser(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    return mUserMapper.transform(response.getData());
                });
    }
}
