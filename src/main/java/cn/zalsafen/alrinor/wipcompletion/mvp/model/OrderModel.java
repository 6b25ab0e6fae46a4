/*
 * Sends order audit and discard requests. Each method builds a one-entry map keyed "lpcoid" and
 * passes it to the matching call on the ApiService obtained from the repository manager. The
 * response stream is returned unchanged. Apart from the repository manager handed to the base
 * class, the model keeps no state, and it is scoped to one activity scope.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> audit(String lpcoid) {
        Map<String, String> map = new HashMap<>(1);
        // Null or empty ids are sent as an empty string, so the key is always present; for
        // example, null becomes "". String.valueOf on a non-null String returns that same text.
        map.put("lpcoid", TextUtils.isEmpty(lpcoid) ? "" : String.valueOf(lpcoid));
        // No error-handling transformer is composed here, so failures reach the subscriber exactly
        // as the service emits them.
        return repositoryManager.obtainRetrofitService(ApiService.class).auditOrder(map);
    }

    @Override
    public Observable<BaseResponse> discard(String lpcoid) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lpcoid", TextUtils.isEmpty(lpcoid) ? "" : String.valueOf(lpcoid));
        return repositoryManager.obtainRetrofitService(ApiService.class).discardOrder(map);
    }
}
