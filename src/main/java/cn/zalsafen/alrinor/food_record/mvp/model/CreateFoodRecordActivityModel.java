/*
 * Builds request parameter maps for the food-record creation screen and turns each into a call on
 * the Retrofit APIService obtained from the injected repository manager. Each method returns the
 * service's Observable unchanged, so the caller decides threading and subscription, and no state
 * is kept between calls.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.food_record.mvp.contract.CreateFoodRecordActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.service.APIService;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;

import com.alibaba.android.arouter.utils.TextUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CreateFoodRecordActivityModel extends BaseModel implements CreateFoodRecordActivityContract.Model {

    @Inject
    public CreateFoodRecordActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MealPeriodBean>>> loadMealPeriod(String lsid) {
        Map<String, String> params = new HashMap<>();
        params.put("lsid", lsid);
        return repositoryManager.obtainRetrofitService(APIService.class).loadMealPeriodList(params);
    }

    /**
     * All four keys are sent even when a value is null or empty. The type value is read from
     * MathUtils.getType() on every call, so it reflects whatever that helper returns at the moment
     * the list is requested.
     */
    @Override
    public Observable<BaseResponse<FoodListBean>> loadFoodList(String date, String lsid, String brid) {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("lsid", lsid);
        params.put("brid", brid);
        params.put("type", MathUtils.getType());
        return repositoryManager.obtainRetrofitService(APIService.class).loadFoodList(params);
    }

    /**
     * Only arguments that are neither null nor empty go into the map. For example, a call with
     * comment "" and audit "1" sends the audit key and no comment key at all.
     */
    @Override
    public Observable<BaseResponse> orderCompleteAndAudit(String date, String brid, String lsid, String comment, String uid, String audit) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(date)) {
            params.put("date", date);
        }
        if (!TextUtils.isEmpty(brid)) {
            params.put("brid", brid);
        }
        if (!TextUtils.isEmpty(lsid)) {
            params.put("lsid", lsid);
        }

        if (!TextUtils.isEmpty(comment)) {
            params.put("comment", comment);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }

        if (!TextUtils.isEmpty(audit)) {
            params.put("audit", audit);
        }

        // Both audit paths go to MathUtils.convertUrl, and the string it returns is passed to the
        // service as the request path along with the filtered map.
        return repositoryManager.obtainRetrofitService(APIService.class).orderCompleteAndAudit(MathUtils.convertUrl("rechain/app/basic/productAudit", "rechain/app/basic/wasteAudit"), params);
    }
}
