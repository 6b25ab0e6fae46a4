/*
 * Sends single-order actions to ApiService: audit, antiauditOrder and discard. Each sends a
 * one-entry parameter map built from the given id, and a null or empty id becomes an empty string
 * instead of a null value. Each method returns the endpoint's Observable without mapping it.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderContract;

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
    public Observable<BaseResponse> audit(String data) {
        Map<String, String> map = new HashMap<>(1);
        // TextUtils.isEmpty treats null and "" alike, so audit(null) sends lepid="".
        map.put("lepid", TextUtils.isEmpty(data)? "" : data);
        return repositoryManager.obtainRetrofitService(ApiService.class).auditOrder(map);
    }


    @Override
    public Observable<BaseResponse> antiauditOrder(String lepid) {
        Map<String, String> map = new HashMap<>(1);
        // audit() and discard() send the id under lepid, but this method sends it under lpdoid.
        map.put("lpdoid", TextUtils.isEmpty(lepid)? "" : lepid);
        return repositoryManager.obtainRetrofitService(ApiService.class).antiauditOrder(map);
    }

    @Override
    public Observable<BaseResponse> discard(String lepid) {
        Map<String, String> map = new HashMap<>(1);
        map.put("lepid", TextUtils.isEmpty(lepid)? "" : lepid);
        return repositoryManager.obtainRetrofitService(ApiService.class).discardOrder(map);
    }
}
