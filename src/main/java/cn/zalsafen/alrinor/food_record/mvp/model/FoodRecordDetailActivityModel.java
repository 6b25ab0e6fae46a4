/*
 * Loads one food record's detail and submits its completion and audit for the record detail
 * screen, building request maps for the APIService obtained from the repository manager. The audit
 * path and the parameter filtering match those in CreateFoodRecordActivityModel.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordDetailActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.service.APIService;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;

import com.alibaba.android.arouter.utils.TextUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FoodRecordDetailActivityModel extends BaseModel implements FoodRecordDetailActivityContract.model {

    @Inject
    public FoodRecordDetailActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FoodListBean>> fetchProductDetail(String id) {
        // The detail request sends the record id with the type value from MathUtils.getType(), and
        // it goes to the service's fetchOrderDetail call.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", MathUtils.getType());
        return repositoryManager.obtainRetrofitService(APIService.class).fetchOrderDetail(params);
    }

    @Override
    public Observable<BaseResponse> orderCompleteAndAudit(String date, String brid, String lsid, String comment, String uid, String audit) {
        // Null or empty arguments are left out of the map, so passing uid as null sends no uid key
        // rather than an empty one.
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

        // MathUtils.convertUrl receives both audit paths, and its result becomes the request path.
        return repositoryManager.obtainRetrofitService(APIService.class).orderCompleteAndAudit(MathUtils.convertUrl("rechain/app/basic/productAudit", "rechain/app/basic/wasteAudit"), params);
    }


    @Override
    public Observable<String> loadData() {
        return null;
    }
}
