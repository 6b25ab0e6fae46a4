/*
 * Sends a save request for a collect sort through the SelectGoodsService Retrofit service that the
 * repository manager supplies, passing the two arguments as a form map. It returns the service's
 * Observable, with a null response turned into an error.
 */
package cn.zalsafen.alrinor.collectsort.data;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.shopcart.mvp.data.SelectGoodsService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CollectRepository extends BaseModel implements ICollectRepository {
    @Inject
    Application application;

    @Inject
    public CollectRepository(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveCollectSort(String lpldid, String data) {
        // The keys are the request field names; HashMap accepts null, so a null argument is still
        // put in as a null value.
        Map map = new HashMap<>(2);
        map.put("lpldid", lpldid);
        map.put("data", data);
        // IllegalAccessException is a checked exception, which is allowed here because the RxJava
        // map function may throw any Exception; the error then reaches the subscriber's onError.
        return repositoryManager.obtainRetrofitService(SelectGoodsService.class).saveCollectSort(map).map(response -> {
            if (response == null) throw new IllegalAccessException("fetchGoodsTabList failure");
            return response;
        });
    }
}
