/*
 * Builds the network requests behind order creation: each method turns its arguments into a string
 * map, gets ApiService from the injected repository manager and returns the Retrofit Observable,
 * often mapped to unwrap the response data through an injected mapper. Most methods send blank
 * arguments as empty strings, while submit drops blank fields entirely. Goods lists travel both
 * ways: fetchModelTypeById turns server goods into SelectGoodsAndGroupBean items, and convert
 * turns selected items back into the JSON string that submit sends as "data". Apart from the
 * injected mappers, the model keeps no state between calls.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

import com.google.gson.Gson;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.mvp.contract.OrderCreateContract;
import bravanix.alrinor.com.ask_price.mvp.model.bean.CreateOrderProcessStoreIssueBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.MinProductionTimeBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.ModelBean;
import bravanix.alrinor.com.ask_price.mvp.model.entity.CartAllList;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.MinProductionTimeTransform;
import bravanix.alrinor.com.ask_price.mvp.presenter.SelectGoodsPresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderCreateModel extends BaseModel implements OrderCreateContract.Model {


    /**
     * Field injected after construction by OrderCreateModel_MembersInjector, which is why it is
     * package-private. getMinProductionTime uses it to turn response data into a
     * MinProductionTimeBean.
     */
    @Inject
    MinProductionTimeTransform minProductionTimeTransform;
    /**
     * Turns the data of the getProductionDepots response into a list of DepotBean.
     */
    @Inject
    DepotMapper depotTransform;
    @Inject
    CreateOrderMapper mCreateOrderProcessStoreIssueMapper;
    @Inject
    CreateOrderResponsBeanMapper createOrderResponsBeanMapper;

    @Inject
    public OrderCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<List<DepotBean>> getProductionDepots(String depotattr, String depotpermssion) {
        HashMap<String, String> params = new HashMap<>(1);
        // A null or empty depotattr is sent as an empty string, but depotpermssion is put as
        // given, null included, since HashMap accepts null values.
        if (TextUtils.isEmpty(depotattr)) {
            depotattr = "";
        }
        params.put("depotattr", depotattr);
        params.put("depotpermssion", depotpermssion);
        // The mapper runs when the response arrives and reads only its data field, so each
        // response becomes one emitted list of DepotBean.
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .getDepotList(params)
                .map(stringBaseDataListResponse -> depotTransform.transform(stringBaseDataListResponse.getData()));

    }


    @Override
    public Observable<MinProductionTimeBean> getMinProductionTime(String ldid) {
        HashMap<String, String> params = new HashMap<>(1);
        // A null or empty ldid becomes an empty string, so the key is always present in the
        // request.
        if (TextUtils.isEmpty(ldid)) {
            ldid = "";
        }
        params.put("ldid", ldid);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .getMinProductionTime(params)
                .map(response -> minProductionTimeTransform.transform(response.getData()));

    }

    @Override
    public Observable<BaseResponse> submit(CreateOrderProcessStoreIssueBean data) {
        // Only fields with text are put, so an order without a comment sends no comment key at all
        // rather than an empty one.
        Map<String, String> bodys = new HashMap<>(2);
        if (!TextUtils.isEmpty(data.getMarket()))
            bodys.put("market", data.getMarket());
        if (!TextUtils.isEmpty(data.getStartdate()))
            bodys.put("startdate", data.getStartdate());
        if (!TextUtils.isEmpty(data.getEnddate()))
            bodys.put("enddate", data.getEnddate());
        if (!TextUtils.isEmpty(data.getLgmtid()))
            bodys.put("lgmtid", data.getLgmtid());
        if (!TextUtils.isEmpty(data.getComment()))
            bodys.put("comment", data.getComment());
        // The goods key is sent whenever the list exists, even an empty one, for which convert
        // yields "[]".
        if (data.getSelectGoodsAndGroupBeans() != null)
            bodys.put("data", convert(data.getSelectGoodsAndGroupBeans()));
        if (!TextUtils.isEmpty(data.getUid()))
            bodys.put("uid", data.getUid());

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .createAndUpdateOrder(bodys)
                .map(baseResponseBaseResponse -> {
                    if (baseResponseBaseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return baseResponseBaseResponse;
                });

    }

    @Override
    public Observable<BaseResponse> deleteGoods(String item) {
        HashMap<String, String> params = new HashMap<>(2);
        // A null or empty id is sent as an empty lepgiid, so the key is always present.
        if (TextUtils.isEmpty(item)) {
            item = "";
        }
        params.put("lepgiid", item);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .deleteGoods(params);

    }


    /**
     * Serializes the selected goods for the submit body. Each item becomes one SelectBean: its
     * description goes to common, its goods id to lgid and its selected number to uprice. A number
     * of "0" is replaced by the text "null", so items with numbers "3" and "0" give the uprices
     * "3" and "null". A null or empty list gives the JSON "[]".
     */
    public String convert(List<SelectGoodsAndGroupBean> selectItems) {
        List<SelectGoodsPresenter.SelectBean> selectBeans = new ArrayList<>();
        if (selectItems != null && !selectItems.isEmpty()) {
            for (SelectGoodsAndGroupBean item : selectItems) {
                SelectGoodsPresenter.SelectBean selectBean = new SelectGoodsPresenter.SelectBean();
                selectBean.setCommon(item.getGoodsDesc());
                selectBean.setLgid(item.getGoodsId());
                selectBean.setUprice("0".equals(item.getSelectGoodsNumber()) ? "null" : item.getSelectGoodsNumber());
                selectBeans.add(selectBean);
            }
        }

        return new Gson().toJson(selectBeans);
    }


    @Override
    public Observable<List<InquirerBean>> fetchInquirerBean() {
        Map<String, String> params = new HashMap<>(1);
        // The inquirer list is always requested with an empty lsid, because the method takes no
        // filter.
        String lsid = "";
        params.put("lsid", lsid);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchInquirerBean(params)
                .map(inquirerBean -> inquirerBean.getData());
    }

    @Override
    public Observable<List<ModelBean>> fetchModel() {
        Map<String, String> params = new HashMap<>(1);
        String lsid = "";
        params.put("lsid", lsid);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchModel(params)
                .map(model -> model.getData());
    }


    @Override
    public Observable<List<SelectGoodsAndGroupBean>> fetchModelTypeById(String typeId, String startDate, String endDate) {
        Map<String, String> params = new HashMap<>(2);
        // Each filter falls back to an empty string, so all three keys are always sent.
        params.put("ltpid", !TextUtils.isEmpty(typeId) ? typeId : "");
        params.put("startdate", !TextUtils.isEmpty(startDate) ? startDate : "");
        params.put("enddate", !TextUtils.isEmpty(endDate) ? endDate : "");

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchModelTypeById(params)
                .map(goodsTabListJsonBeanBaseResponse -> {
                    if (goodsTabListJsonBeanBaseResponse == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    // Server fields are copied into SelectGoodsAndGroupBean by slot, not by
                    // meaning: the unit price goes to selectGoodsNumber, the recent depot price to
                    // groupId, the last amount to groupName and the price circle comment to
                    // groupCode. convert later reads selectGoodsNumber back as uprice, so the two
                    // methods must keep using the same slot.
                    List<CartAllList.GoodlistBean> goodlist = goodsTabListJsonBeanBaseResponse.getData();
                    List<SelectGoodsAndGroupBean> beans = new ArrayList<>();
                    for (CartAllList.GoodlistBean b : goodlist) {
                        SelectGoodsAndGroupBean item = new SelectGoodsAndGroupBean();
                        item.setGoodsName(b.getLgname());
                        item.setGoodsId(b.getLgid());
                        item.setGoodsNorm(b.getStd());
                        item.setGoodsUnit(b.getApplylguname());
                        item.setSelectGoodsNumber(b.getUprice());
                        item.setGroupId(b.getRecentdepotinprice());
                        // Every item built here is given item type 2.
                        item.setItemType(2);
                        item.setGroupName(b.getLastamount());
                        item.setGroupCode(b.getPricecircleComment());
                        beans.add(item);
                    }
                    return beans;
                });
    }
}
