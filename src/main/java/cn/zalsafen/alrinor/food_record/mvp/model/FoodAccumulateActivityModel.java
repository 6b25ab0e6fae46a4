/*
 * Fetches rounding and peel settings for the food accumulation screen through the APIService from
 * the repository manager. Each BaseResponse is unwrapped to its data before it reaches the caller.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodAccumulateActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.PeelSettingBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.RoundSettingApiBean;
import cn.zalsafen.alrinor.food_record.mvp.model.service.APIService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FoodAccumulateActivityModel extends BaseModel implements FoodAccumulateActivityContract.Model {

    @Inject
    public FoodAccumulateActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<RoundSettingApiBean> getRoundSetting() {
        // Mapping with BaseResponse::getData drops the envelope; if getData yields null, RxJava 2
        // emits an error instead of a value.
        return repositoryManager.obtainRetrofitService(APIService.class).getRoundSettings()
                .map(BaseResponse::getData);
    }

    @Override
    public Observable<PeelSettingBean> getPeelSetting() {
        Map<String, String> params = new HashMap<>();
        // The peel settings request always carries upgrade=1, and no other parameter is sent.
        params.put("upgrade", "1");
        return repositoryManager.obtainRetrofitService(APIService.class).getPeelSetting(params)
                .map(BaseResponse::getData);
    }
}
