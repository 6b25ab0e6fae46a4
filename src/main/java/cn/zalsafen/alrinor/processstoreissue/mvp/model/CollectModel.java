/*
 * Sends a collect-sort save request through the repository manager's Retrofit ApiService and hands
 * the server's BaseResponse back as an Observable. The repository manager arrives through the
 * constructor. The Application field is assigned afterwards by field injection, so it is set only
 * once the factory or members injector has run.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.CollectContarct;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CollectModel extends BaseModel implements CollectContarct.Model {

    /**
     * Field-injected after the constructor returns, so it is still null while the constructor
     * runs.
     */
    @Inject
    Application application;

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveCollectSort(String lpldid, String data) {
        // The map holds the two caller arguments plus a fixed billtype of "39" that is sent on
        // every call.
        Map<String,String> map=new HashMap<>(2);
        map.put("lpldid",lpldid);
        map.put("data",data);
        map.put("billtype","39");
        // No global error transformer is composed into this chain, so network errors reach the
        // subscriber as they are.
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .saveCollectSort(map)
                .map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        // A null response becomes an IllegalAccessException on the stream instead
                        // of being passed on as null.
                        if (response == null) {
                            throw new IllegalAccessException("fetchGoodsTabList failure");
                        }
                        return response;
                    }
                });
    }
}
