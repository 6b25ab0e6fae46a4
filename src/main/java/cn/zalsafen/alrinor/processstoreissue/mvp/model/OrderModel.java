/*
 * Sends audit, anti-audit and discard requests for orders through the Retrofit ApiService obtained
 * from the repository manager. Each method puts its argument under the single key lpdoid and
 * returns the service's Observable unchanged, so errors and response handling are left to the
 * subscriber.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.OrderContract;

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
    public Observable<BaseResponse> audit(String lpdoids) {
        Map<String, String> param = new HashMap<>(1);
        // TextUtils.isEmpty treats null and "" alike, so both are sent as "", and any other value,
        // e.g. "A1", goes through unchanged.
        param.put("lpdoid", (TextUtils.isEmpty(lpdoids) ? "" : lpdoids));
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .auditOrder(param);
    }

    @Override
    public Observable<BaseResponse> antiauditOrder(String lpdoids) {
        Map<String, String> param = new HashMap<>(1);
        // Same lpdoid rule as audit, so a null argument is sent as "".
        param.put("lpdoid", (TextUtils.isEmpty(lpdoids) ? "" : lpdoids));
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .antiauditOrder(param);
    }

    @Override
    public Observable<BaseResponse> discard(String lpdoids) {
        Map<String, String> param = new HashMap<>(1);
        // Same lpdoid rule as audit, so a null argument is sent as "".
        param.put("lpdoid", (TextUtils.isEmpty(lpdoids) ? "" : lpdoids));
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .discardOrder(param);
    }
}
