/*
 * Builds the request for editing an order's inbound time and comment, passes it to the ApiService
 * edit call, and returns that Observable unchanged, without checking the response.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.contract.ModifyOrderInfoContract;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ModifyOrderInfoModel extends BaseModel implements ModifyOrderInfoContract.Model {

    @Inject
    public ModifyOrderInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> edit(String lpriId, String depotInTime, String comment) {
        // All three keys are always sent. TextUtils.isEmpty is true for both null and "", so
        // either becomes an empty string. The initial capacity of 1 is only a hint, and the map
        // grows to hold the three keys.
        Map<String, String> map = new HashMap<>(1);
        map.put("lpriid", TextUtils.isEmpty(lpriId) ? "" : lpriId);
        map.put("depotintime", TextUtils.isEmpty(depotInTime) ? "" : depotInTime);
        map.put("comment", TextUtils.isEmpty(comment) ? "" : comment);
        return repositoryManager.obtainRetrofitService(ApiService.class).edit(map);
    }

}
