/*
 * Loads the tabs and goods lists of a goods selection screen, and sends collect and cancel-collect
 * requests for a single goods item, all through the Retrofit ApiService from the repository
 * manager. Both fetch methods turn isClickLike into a liked flag of "1" or "0" and pass ldid and
 * depotintime as given. The list call also narrows by lgtid when one is supplied. Every method
 * maps a null response to an IllegalAccessException, which reaches the subscriber as onError, and
 * otherwise hands the data to an injected mapper or returns the response as is.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.SelectGoodsContract;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.SelectGoodsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.TabMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 选取物料数据处理层
 */
public class SelectGoodsModel extends BaseModel implements SelectGoodsContract.Model {

    @Inject
    Application application;
    @Inject
    TabMapper tabMapper;
    @Inject
    SelectGoodsMapper selectGoodsMapper;
    @Inject
    CreateOrderResponsBeanMapper createOrderResponsBeanMapper;

    @Inject
    public SelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectGoodsTabBean> fetchGoodsTabList(String lsid, String lwid, String ldid, String depotintime, boolean isClickLike) {
        Map<String, String> listMap = new HashMap<>();
        // true sends "1" and false sends "0".
        String type = isClickLike ? "1" : "0";
        listMap.put("liked", type);
        listMap.put("ldid", ldid);
        listMap.put("depotintime", depotintime);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchSelectTabList(listMap)
                .map(response -> {
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }

                    // A fresh bean is built for each response, and only its tab list is filled
                    // from the mapped data.
                    SelectGoodsTabBean selectGoodsTabBean = new SelectGoodsTabBean();
                    selectGoodsTabBean.setmTabList(tabMapper.transform(response.getData()));
                    return selectGoodsTabBean;
                });
    }

    @Override
    public Observable<List<SelectGoodsListBean>> fetchGoodsListByTypeId(String lsid, String lwid, String ldid, String depotintime, boolean isClickLike, String mLgid) {
        // The map is built fresh on each call, so values from one request never carry into the
        // next.
        Map<String, String> listMap = new HashMap<>();
        String type = isClickLike ? "1" : "0";
        listMap.put("liked", type);
        // TextUtils.isEmpty covers both null and "", so in either case the lgtid key is left out
        // of the request rather than sent empty.
        if (!TextUtils.isEmpty(mLgid)) {
            listMap.put("lgtid", mLgid);
        }
        listMap.put("ldid", ldid);
        listMap.put("depotintime", depotintime);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .fetchSelectGoodsByTypeId(listMap)
                .map(response -> {
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    // getData is taken as a raw List, and the mapper converts it into
                    // SelectGoodsListBean groups.
                    List goodsInfos = response.getData();
                    List<SelectGoodsListBean> arraylist = selectGoodsMapper.transform(goodsInfos);
                    return arraylist;
                });
    }

    /**
     * 收藏商品
     *
     * @param lgid   物料编号
     * @param lpldid 登录的DLID
     * @return
     */
    @Override
    public Observable collectGoods(String lpldid, String lgid) {
        Map<String, String> map = new HashMap<>(2);
        //手机端的登录编号
        map.put("lpldid", lpldid);
        //物料编号
        map.put("lgid", lgid);
        //固定的39
        map.put("billtype", "39");
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .collectGoods(map)
                .map(response -> {
                    // A null response becomes onError rather than reaching the subscriber.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }

    /**
     * 取消收藏
     *
     * @param lgid   物料编号
     * @param lpldid 登录的DLID
     * @return
     */
    @Override
    public Observable cancelCollectGoods(String lpldid, String lgid) {
        Map<String, String> map = new HashMap<>(2);
        //手机端的登录编号
        map.put("lpldid", lpldid);
        //物料编号
        map.put("lgid", lgid);
        //固定的39
        map.put("billtype", "39");
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .cancelCollectGoods(map)
                .map(response -> {
                    // Same null check as collectGoods.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }
}
