/*
 * Holds the network calls for the food-record list screen. Each method builds a string map of
 * request fields and returns the Observable from the APIService that the repository manager
 * supplies. Discard and audit read SingleTonManager's produce flag to choose the id key. They also
 * pass a product path and a waste path to MathUtils.convertUrl to form the endpoint.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordListActivityContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.MealPeriodBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.OrderMakerBean;
import cn.zalsafen.alrinor.food_record.mvp.model.service.APIService;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.SingleTonManager;

import com.alibaba.android.arouter.utils.TextUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FoodRecordListActivityModel extends BaseModel implements FoodRecordListActivityContract.Model {
    @Inject
    public FoodRecordListActivityModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<OrderMakerBean>>> loadOrderMaker() {
        return  repositoryManager.obtainRetrofitService(APIService.class)
                .loadOrderMaker();
    }

    @Override
    public Observable<BaseResponse<List<MealPeriodBean>>> loadMealPeriod(String lsid) {
        // lsid is put even when null or empty, unlike the optional fields in orderDiscard and
        // orderAudit.
        Map<String,String> map = new HashMap<>();
        map.put("lsid",lsid);
        return  repositoryManager.obtainRetrofitService(APIService.class)
                .loadMealPeriodList(map);
    }


    /**
     * 订单废弃·审核接口
     * @param id   单据id，按模式作为pwid或wwid提交
     * @param uid   uid,用户id
     * @param status 审核状态值
     */
    @Override
    public Observable<BaseResponse> orderDiscard(String id, String uid, String status) {
        Map<String,String> map = new HashMap<>();
        // A null or empty id, uid or status is left out of the map entirely rather than sent as a
        // blank field.
        if (!TextUtils.isEmpty(id)){
            // The key follows the mode: with id "12", the map gets pwid=12 when isProduce() is
            // true and wwid=12 otherwise.
            if (SingleTonManager.getInstance().isProduce()){

                map.put("pwid",id);
            }else {
                map.put("wwid",id);
            }
        }
        if (!TextUtils.isEmpty(uid)){
            map.put("uid",uid);
        }
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        // convertUrl receives the product path first and the waste path second.
        return  repositoryManager.obtainRetrofitService(APIService.class)
                .orderDiscard( MathUtils.convertUrl("rechain/app/basic/productDiscard","rechain/app/basic/wasteDiscard"),map);
    }

    @Override
    public Observable<BaseResponse> orderAudit(String id, String uid, String status) {
        // The map is built exactly as in orderDiscard: skip blank values, and key the id as pwid
        // or wwid by mode.
        Map<String,String> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)){
            if (SingleTonManager.getInstance().isProduce()){

                map.put("pwid",id);
            }else {
                map.put("wwid",id);
            }
        }
        if (!TextUtils.isEmpty(uid)){
            map.put("uid",uid);
        }
        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }
        return  repositoryManager.obtainRetrofitService(APIService.class)
                .orderAudit( MathUtils.convertUrl("rechain/app/basic/productDiscard","rechain/app/basic/wasteDiscard"),map);
    }
}
