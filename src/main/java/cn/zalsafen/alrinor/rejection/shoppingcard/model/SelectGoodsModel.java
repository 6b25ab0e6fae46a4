/*
 * Builds the request parameters for three server calls and turns the replies into beans for the
 * goods selection screen. Each method gets the ApiService from the repository manager held by
 * BaseModel and returns an RxJava Observable without subscribing, so no request is sent until a
 * caller subscribes. The tab reply and the goods-list reply go through the injected mappers. The
 * append reply is returned as the raw BaseResponse. The mappers are set by field injection after
 * the constructor runs, so the map lambdas depend on injection being finished before anyone
 * subscribes.
 */
package cn.zalsafen.alrinor.rejection.shoppingcard.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.mapper.TabMapper;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.contract.SelectGoodsContract;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectGoodsModel extends BaseModel implements SelectGoodsContract.Model {
    /**
     * Turns the data list of a goods-list reply into SelectGoodsListBean items for
     * fetchGoodsListByTypeId.
     */
    @Inject
    SelectGoodsMapper selectGoodsMapper;
    @Inject
    Application application;
    @Inject
    CreateOrderResponsBeanMapper createOrderResponsBeanMapper;
    /**
     * Turns the tab reply's data into the tab list stored on SelectGoodsTabBean.
     */
    @Inject
    TabMapper tabMapper;

    /**
     * The repository manager is the only constructor argument. The mapper and Application fields
     * are written afterwards by member injection, so they are still null inside the constructor.
     */
    @Inject
    public SelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取 tab 栏数据
     * @param lpcoid  备注
     * @param ldid  货架组 ID
     * @param lpldid  货架 ID
     */
    @Override
    public Observable<SelectGoodsTabBean> fetchGoodsTabList(String depotintime, String bybatch, String lpcoid, String ldid, String lpldid) {
        // Only non-empty arguments are added, so a null or empty value leaves its key out of the
        // request rather than sending it blank. For example, lpcoid "" with ldid "3" puts only
        // ldid of those two into the map.
        Map<String, String> params = new HashMap<>(8);
        if(!StringUtils.isEmpty(depotintime)) {
            params.put("depotintime", depotintime);
        }
        if(!StringUtils.isEmpty(bybatch)) {
            params.put("bybatch", bybatch);
        }
        if(!StringUtils.isEmpty(lpcoid)) {
            params.put("lpcoid", lpcoid);
        }
        if(!StringUtils.isEmpty(ldid)) {
            params.put("ldid", ldid);
        }
        if(!StringUtils.isEmpty(lpldid)) {
            params.put("lpldid", lpldid);
        }
        return repositoryManager.obtainRetrofitService(ApiService.class).catList(params)
                .map(response -> {
                    // A null reply fails the stream with this exception instead of emitting a
                    // bean. Otherwise the reply's success flag and message are copied next to the
                    // mapped tabs, so the subscriber can check the outcome from the bean alone.
                    if(response == null) throw new IllegalAccessException("fetchGoodsTabList failure");
                    SelectGoodsTabBean selectGoodsTabBean = new SelectGoodsTabBean();
                    selectGoodsTabBean.setSuccess(response.isSuccess());
                    selectGoodsTabBean.setMessage(response.getMsg());
                    selectGoodsTabBean.setmTabList(tabMapper.transform(response.getData()));
                    return selectGoodsTabBean;
                });

    }

    /**
     * 获取商品列表
     * @param depotintime  入库时间
     * @param bybatch  按批次
     * @param lpcoid  备注
     * @param ldid  货架组 ID
     * @param lpldid  货架 ID
     * @param searchText  模糊查询信息
     */
    @Override
    public Observable<List<SelectGoodsListBean>> fetchGoodsListByTypeId(String depotintime, String bybatch, String lpcoid, String ldid, String lpldid,
                                                                        String searchText, String lgtid) {
        // Unlike the tab request, depotintime, bybatch, ldid, searchText and lgtid are put even
        // when null or empty. Only lpcoid and lpldid are left out when empty.
        Map<String, String> params = new HashMap<>(8);
        params.put("depotintime", depotintime);
        params.put("bybatch", bybatch);
        params.put("ldid", ldid);
        if(!StringUtils.isEmpty(lpcoid)) {
            params.put("lpcoid", lpcoid);
        }
        if(!StringUtils.isEmpty(lpldid)) {
            params.put("lpldid", lpldid);
        }
        params.put("searchText", searchText);
        params.put("lgtid" ,lgtid);
        return repositoryManager.obtainRetrofitService(ApiService.class).goodList(params)
                .map(response -> {
                    // A null reply fails the stream. Otherwise only the data list reaches the
                    // mapper, and the reply's success flag and message are not passed downstream.
                    if(response == null) throw new IllegalAccessException("fetchGoodsTabList failure");
                    List selectGoodsListBoyList = response.getData();
                    return selectGoodsMapper.transform(selectGoodsListBoyList);
                });
    }

    @Override
    public Observable<BaseResponse> submitAppend(String uuid, String data) {
        // The caller's uuid is sent under the key lpriid. The reply is returned unmapped, so the
        // caller reads success from BaseResponse.
        Map<String, String> params = new HashMap<>(2);
        params.put("lpriid", uuid);
        params.put("data", data);
        return repositoryManager.obtainRetrofitService(ApiService.class).addItem(params);
    }
}
