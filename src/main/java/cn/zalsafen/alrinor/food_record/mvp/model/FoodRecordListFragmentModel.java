/*
 * Loads the food-record list that matches a set of filters. Every field of a
 * FilterFoodRecordListBean is copied into a string map. The map is sent to getFoodRecordList,
 * using the URL that MathUtils.convertUrl forms from a product path and a waste path.
 */
package cn.zalsafen.alrinor.food_record.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.food_record.mvp.contract.FoodRecordListFragmentContract;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FilterFoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.bean.FoodRecordListBean;
import cn.zalsafen.alrinor.food_record.mvp.model.service.APIService;
import cn.zalsafen.alrinor.food_record.mvp.view.utils.MathUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FoodRecordListFragmentModel extends BaseModel implements FoodRecordListFragmentContract.Model {

    @Inject
    public FoodRecordListFragmentModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }


    /**
     * 按筛选条件加载记录列表
     * @Field brid 餐厅id
     * @Field starttime 开始日期
     * @Field endtime   结束日期
     * @Field status    状态
     * @Field cuid      供应商id
     * @Field dish      菜品名称
     * @Field timetype  时段id
     */
    @Override
    public Observable<BaseResponse<List<FoodRecordListBean>>> loadFoodRecordList(FilterFoodRecordListBean bean) {
        // Every key is put regardless of its value, since no null or empty check is made here.
        // Blank filters are therefore passed on as they are, and bean itself must be non-null.
        Map<String,String> map = new HashMap<>();
        map.put("status",bean.getStatus());
        map.put("timetype",bean.getTimetype());
        map.put("starttime",bean.getStarttime());
        map.put("endtime",bean.getEndtime());
        map.put("brid",bean.getBrid());
        map.put("cuid",bean.getCuid());
        // The bean's food name is sent under the key dish, not under a key matching its getter.
        map.put("dish",bean.getFoodName());

        return  repositoryManager.obtainRetrofitService(APIService.class)
                .getFoodRecordList( MathUtils.convertUrl("rechain/app/basic/getProduct","rechain/app/basic/getWaste"),map);
    }
}
