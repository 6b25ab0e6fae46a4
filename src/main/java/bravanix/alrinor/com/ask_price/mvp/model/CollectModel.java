/*
 * Sends a saved sort order for a record to the server through the Retrofit ApiService and hands
 * the server's reply back as an Observable. The constructor takes the repository manager that
 * supplies the service. The Application field is filled afterwards by field injection, so it is
 * still null while the constructor runs.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.mvp.contract.CollectContarct;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CollectBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CollectModel extends BaseModel implements CollectContarct.Model {

    @Inject
    Application application;

    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> saveCollectSort(String lpldid, String data) {
        // Builds four request keys: lpldid and data from the caller, plus two fixed ones. A null
        // lpldid or data is stored as a null value rather than skipped.
        Map map = new HashMap(2);
        map.put("lpldid", lpldid);
        map.put("data", data);
        map.put("billtype", "21");  //询价类型
        map.put("_utype_", CollectBean.S_U_TYYPE);
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .saveCollectSort(map)
                .map(response -> {
                    // RxJava 2 does not allow a map step to emit null, so a null reply is turned
                    // into an error that reaches subscribers through onError. A checked exception
                    // may be thrown here because the Function lambda is declared to throw
                    // Exception.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }
}
