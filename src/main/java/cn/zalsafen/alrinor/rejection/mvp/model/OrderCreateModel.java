/*
 * Fetches what is needed to create a rejection order and submits it, turning each ApiService reply
 * into what the contract promises. The depot and code lookups unwrap the response data and turn a
 * failed response into an empty list. submit passes the raw response through. fetchGoodsTabList
 * packs the success flag, message and tabs converted by tabMapper into one bean. tabMapper is a
 * field set by injection after construction, so it must be in place before fetchGoodsTabList runs.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IPage;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.rejection.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.rejection.mvp.model.entity.RejectionOrderCode;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderCreateModel extends BaseModel implements OrderCreateContract.Model, IPage {

    /**
     * Set through OrderCreateModel_MembersInjector and not through the constructor;
     * fetchGoodsTabList reads it inside its map step.
     */
    @Inject
    TabMapper tabMapper;

    @Inject
    public OrderCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<DepotBean>> productionDepots() {
        Map<String, String> map = new HashMap<>(1);
        // The request is the same as in rejectionDepots; only the depotattr value differs, here 2
        // and there 0.
        map.put("depotattr", "2");
        return repositoryManager.obtainRetrofitService(ApiService.class).depotList(map)
                .map(response -> {
                    // A failed response gives an empty list rather than an error, so the
                    // subscriber cannot tell a failure from having no depots. A success with null
                    // data would end the stream with an error, because RxJava 2's map does not
                    // allow null results.
                    if (response.isSuccess()) {
                        return response.getData();
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<List<DepotBean>> rejectionDepots() {
        Map<String, String> map = new HashMap<>(1);
        // Same request and unwrapping as productionDepots, with depotattr 0.
        map.put("depotattr", "0");
        return repositoryManager.obtainRetrofitService(ApiService.class).depotList(map)
                .map(response -> {
                    if (response.isSuccess()) {
                        return response.getData();
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<List<RejectionOrderCode>> listCode(String ldId, String depotInTime) {
        Map<String, String> map = new HashMap<>(2);
        //生产仓库id
        map.put("ldid", TextUtils.isEmpty(ldId) ? "" : ldId);
        //入库时间
        map.put("depotintime", TextUtils.isEmpty(depotInTime) ? "" : depotInTime);
        // Like the depot lookups, a failed reply gives an empty code list instead of an error.
        return repositoryManager.obtainRetrofitService(ApiService.class).listCode(map)
                .map(response -> {
                    if (response.isSuccess()) {
                        return response.getData();
                    } else {
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<BaseResponse> submit(String ldId, String lpldId, String lpCoId, String depotInTime, String data, String comment) {
        // These four keys are always sent, with empty strings for missing values. The two
        // optional ids below are added only when non-empty.
        Map<String, String> map = new HashMap<>(2);
        //生产仓库对应的id
        map.put("ldid", TextUtils.isEmpty(ldId) ? "" : ldId);
        //入库时间
        map.put("depotintime", TextUtils.isEmpty(depotInTime) ? "" : depotInTime);
        //商品数据json
        map.put("data", TextUtils.isEmpty(data) ? "" : data);
        //备注
        map.put("comment", TextUtils.isEmpty(comment) ? "" : comment);
        //退货仓库ID
        if (!TextUtils.isEmpty(lpldId)) {
            // lpldid is left out entirely when empty rather than sent as "", so the server sees no
            // key when no rejection depot is given.
            map.put("lpldid", lpldId);
        }
        //退货类型id
        if (!TextUtils.isEmpty(lpCoId)) {
            map.put("lpcoid", lpCoId);
        }
        // The response comes back without any success check, so the subscriber must inspect the
        // BaseResponse for success or failure.
        return repositoryManager.obtainRetrofitService(ApiService.class).submit(map);
    }


    /**
     * Every key here is optional. StringUtils.isEmpty skips null and empty arguments, so if all
     * five are empty the request carries an empty map.
     */
    @Override
    public Observable<SelectGoodsTabBean> fetchGoodsTabList(String depotInTime, String byBatch, String coId, String ldId,
                                                            String lpldId) {
        // With capacity 8 and the default load factor of 0.75 the resize threshold is 6, so the
        // five possible keys never force a resize.
        Map<String, String> map = new HashMap<>(8);
        //生产入库时间
        if (!StringUtils.isEmpty(depotInTime)) {
            map.put("depotintime", depotInTime);
        }
        //是否按批次入库
        if (!StringUtils.isEmpty(byBatch)) {
            map.put("bybatch", byBatch);
        }
        //退货类型ID
        if (!StringUtils.isEmpty(coId)) {
            map.put("lpcoid", coId);
        }
        //生产入库对应的仓库ID
        if (!StringUtils.isEmpty(ldId)) {
            map.put("ldid", ldId);
        }
        //退货仓库ID
        if (!StringUtils.isEmpty(lpldId)) {
            map.put("lpldid", lpldId);
        }

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .catList(map).map(response -> {
                    // A null response is thrown as an IllegalAccessException, which map turns into
                    // onError. A non-null failed response is not an error and is reported through
                    // the bean's success flag and message.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    SelectGoodsTabBean goodsTabBean = new SelectGoodsTabBean();
                    goodsTabBean.setSuccess(response.isSuccess());
                    goodsTabBean.setMessage(response.getMsg());
                    // getData is passed to tabMapper whether or not the call succeeded.
                    goodsTabBean.setmTabList(tabMapper.transform(response.getData()));
                    return goodsTabBean;
                });
    }

}
