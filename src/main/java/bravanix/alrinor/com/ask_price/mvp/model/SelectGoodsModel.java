/*
 * Fetches goods-selection data and sends favourite and order requests through an ApiService
 * obtained from the repository manager, returning RxJava Observables. Each method first builds a
 * string-to-string parameter map from its arguments. It then maps the raw response: the two fetch
 * methods convert server entities into the shopping widget's TabBean, SelectGoodsListBean and
 * GoodsBean types, while the collect, cancel and order methods pass the response through
 * unchanged. A null response in any map step becomes an IllegalAccessException, which RxJava
 * delivers to the subscriber's onError instead of throwing to the caller.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.shopping.bean.GoodsBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsTabBean;
import cn.zalsafen.alrinor.widget.shopping.bean.TabBean;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.mvp.contract.SelectGoodsContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CollectBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CartAllList;
import bravanix.alrinor.com.ask_price.mvp.model.entity.SelectGoodsTab;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.SelectGoodsMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.TabMapper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectGoodsModel extends BaseModel implements SelectGoodsContract.Model {

    @Inject
    Application application;
    @Inject
    SelectGoodsMapper selectGoodsMapper;
    @Inject
    CreateOrderResponsBeanMapper createOrderResponsBeanMapper;
    @Inject
    TabMapper tabMapper;

    @Inject
    public SelectGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SelectGoodsTabBean> fetchGoodsTabList(final String type, final String billType, boolean showLoading) {

        Map<String, String> params = new HashMap<>(2);
        // A null or empty type is sent as an empty string, so the lsid key is always present in
        // the request.
        params.put("lsid", TextUtils.isEmpty(type) ? "" : type);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchSelectTabList(params)
                .map(response -> {
                    // result stays null only on the failure path, which throws before returning,
                    // so the Observable never emits null here.
                    SelectGoodsTabBean result = null;
                    if (response != null) {
                        result = new SelectGoodsTabBean();
                        List<SelectGoodsTab> dataList = response.getData();
                        List<TabBean> list = new ArrayList<>();

                        // A null data list yields a bean with an empty tab list rather than an
                        // error. Each server tab's id becomes lgtid and its text becomes the name;
                        // for example, an entry with id 7 and text Veg becomes a TabBean with
                        // lgtid 7 and name Veg, and order is kept.
                        if (dataList!= null){
                            for (int i=0; i< dataList.size(); i++){
                                SelectGoodsTab bean = dataList.get(i);
                                TabBean tabBean = new TabBean();
                                tabBean.setLgtid(bean.getId());
                                tabBean.setName(bean.getText());
                                list.add(tabBean);
                            }
                        }

                        result.setmTabList(list);

                    } else {
                        // IllegalAccessException is a checked exception; the lambda may throw it
                        // because RxJava's Function.apply declares throws Exception. The exception
                        // surfaces through onError.
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return result;
                });
    }

    @Override
    public Observable<List<SelectGoodsListBean>> fetchGoodsListByTypeId(String lsid, String startDate, String endDate, boolean liked, final String lgtid) {

        Map<String, String> params = new HashMap<>(2);
        // liked is encoded as 1 or 0. The dates are put in exactly as given, and an empty lsid is
        // sent as an empty string.
        params.put("liked", liked ? "1" : "0");
        params.put("startdate", startDate);
        params.put("enddate", endDate);
        params.put("lsid", TextUtils.isEmpty(lsid) ? "" : lsid);
        // lgtid is added only when non-empty, so an absent category id leaves the key out of the
        // request instead of sending it blank.
        if (!TextUtils.isEmpty(lgtid)) {
            params.put("lgtid", lgtid);
        }

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchSelectGoodsByTypeId(params)
                .map(response -> {
                    List<SelectGoodsListBean> dataList = null;
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    List<CartAllList> data = response.getData();
                    // A non-null response with null data produces an empty list, not an error.
                    dataList = new ArrayList<>();
                    if (data != null) {
                        // Each server category becomes one SelectGoodsListBean holding its goods
                        // in server order. For example, two categories with three and two goods
                        // produce a two-element list whose inner lists hold three and two
                        // GoodsBean entries.
                        for (CartAllList cartAllList : data) {
                            SelectGoodsListBean selectGoodsListBean = new SelectGoodsListBean();
                            selectGoodsListBean.setTypeId(cartAllList.getLgtid());
                            selectGoodsListBean.setTypeName(cartAllList.getText());
                            List<GoodsBean> goodsBeans = new ArrayList<>();
                            for (CartAllList.GoodlistBean bean : cartAllList.getGoodlist()) {
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setGoodsName(bean.getLgname());
                                goodsBean.setGoodsId(bean.getLgid());
                                goodsBean.setGoodsNorm(bean.getStd());
                                // Every goods item gets view type 1 and copies its parent
                                // category's lgtid into goodsTypeId, so each item carries its own
                                // category id.
                                goodsBean.setViewType(1);
                                goodsBean.setGoodsUnit(bean.getLguname());
                                goodsBean.setLastamount(bean.getLastamount());
                                goodsBean.setGoodsTypeId(cartAllList.getLgtid());
                                goodsBean.setPricecircleComment(bean.getPricecircleComment());
                                goodsBean.setUprice(bean.getUprice());
                                // The server's common field becomes the group name, and liked
                                // becomes the collect flag.
                                goodsBean.setGroupName(bean.getCommon());
                                goodsBean.setCollect(bean.isLiked());
                                goodsBean.setRecentdepotinprice(bean.getRecentdepotinprice());
                                goodsBeans.add(goodsBean);
                            }
                            selectGoodsListBean.setList(goodsBeans);
                            dataList.add(selectGoodsListBean);
                        }
                    }
                    return dataList;
                });
    }

    @Override
    public Observable collectGoods(String requestApi, String data) {
        Map<String, String> params = new HashMap<>(2);
        params.put("data", data);
        params.put("billtype", CollectBean.S_BILL_TYPE);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .collectGoods(params)
                .map(response -> {
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }

    @Override
    public Observable cancelCollectGoods(String requestAPi, String data) {
        Map<String, String> params = new HashMap<>(2);
        params.put("data", data);
        params.put("billtype", CollectBean.S_BILL_TYPE);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .cancelCollectGoods(params)
                .map(response -> {
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }

    @Override
    public Observable<BaseResponse> createAndUpdateOrder(String lepid, String market, String startTime, String endTime, String lgmtid, String mark, String uid, String data) {
        Map<String, String> params = new HashMap<>(2);
        if (lepid != null) {
            params.put("lepid", lepid);
        }
        if (market != null) {
            params.put("market", market);
        }
        if (startTime != null) {
            params.put("startdate", startTime);
        }
        if (endTime != null) {
            params.put("enddate", endTime);
        }
        if (!TextUtils.isEmpty(lgmtid)) {
            params.put("lgmtid", lgmtid);
        }
        if (mark != null) {
            params.put("comment", mark);
        }
        if (data != null) {
            params.put("data", data);
        }
        if (uid != null) {
            params.put("uid", uid);
        }
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .createAndUpdateOrder(params)
                .map(response -> {
                    // Only a null response is treated as failure; the BaseResponse content is not
                    // inspected here.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }
}
