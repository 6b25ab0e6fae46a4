/*
 * Backs the screen that edits order header details. submit sends the edited fields to
 * createAndUpdateOrder, and three reads supply the depot list, the users for a given lsid and the
 * inquirer list. The depot and user reads pass the response data through the injected mappers. The
 * inquirer read emits the response's data list directly. Both mappers are set by field injection
 * after construction, so the two mapper-based reads depend on injection being finished.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.exception.ProcessStoreIssueIllegalArgumentException;
import bravanix.alrinor.com.ask_price.mvp.contract.ModifyOrderInfoProcessStoreIssueContarct;
import bravanix.alrinor.com.ask_price.mvp.model.bean.DepotBean;
import bravanix.alrinor.com.ask_price.mvp.model.bean.InquirerBean;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.DepotMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.UserMapper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 处理领料类
 */
public class ModifyOrderInfoStoreIssueModel extends BaseModel implements ModifyOrderInfoProcessStoreIssueContarct.Model {

    /**
     * Converts getDepotList response data into DepotBean objects inside getDepotList.
     */
    @Inject
    DepotMapper mDepotMapper;

    /**
     * Converts getUser response data into UserBean objects inside getManager.
     */
    @Inject
    UserMapper mUserMapper;


    @Inject
    public ModifyOrderInfoStoreIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> submit(String lepid, String market,
                                           String startDate, String endDate, String lgmtid,
                                           String comment, String uid,
                                           String data) {
        // Each field is added only when it passes its own check, so the request carries just the
        // keys that have values. Two kinds of check are used: a null check for lepid, market,
        // endDate and comment, and TextUtils.isEmpty for startDate, lgmtid, data and uid.
        Map<String, String> map = new HashMap<>(2);
        if (lepid != null) {
            map.put("lepid", lepid);
        }
        if (market != null) {
            map.put("market", market);
        }
        // Because of that difference, an empty startDate is left out while an empty endDate is
        // sent. For example, startDate "" and endDate "" yield a map holding only enddate, with an
        // empty value.
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startdate", startDate);
        }
        if (endDate != null) {
            map.put("enddate", endDate);
        }
        if (!TextUtils.isEmpty(lgmtid)) {
            map.put("lgmtid", lgmtid);
        }
        if (comment != null) {
            map.put("comment", comment);
        }
        if (!TextUtils.isEmpty(data)) {
            map.put("data", data);
        }
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        }

        // The map is sent as the request body or query as ApiService declares it. The reply passes
        // through unchanged apart from the null check below.
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .createAndUpdateOrder(map)
                .map(response -> {
                    // A null reply is reported through onError, because RxJava 2 does not allow
                    // null items.
                    if (response == null) {
                        throw new IllegalAccessException("fetchGoodsTabList failure");
                    }
                    return response;
                });
    }

    /**
     * Requests depots filtered by the two fixed flags. The raw Observable type makes the returned
     * stream unchecked against List<DepotBean>.
     */
    @Override
    public Observable<List<DepotBean>> getDepotList() {
        Map<String, String> map = new HashMap<>();
        map.put("depotattr", "2");//(仓库性质 1原材料 2成品)
        map.put("depotpermssion", "1");//仓库权限过滤
        // handleGlobalError is composed before map, so exceptions thrown in the mapping step are
        // not seen by that transformer.
        Observable observable = this.repositoryManager.obtainRetrofitService(ApiService.class).getDepotList(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    return mDepotMapper.transform(response.getData());
                });
        return observable;
    }

    @Override
    public Observable<List<UserBean>> getManager(String lsid) {
        // lsid is put as given. A null lsid becomes a null map value rather than an absent key.
        Map<String, String> map = new HashMap<>();
        map.put("lsid", lsid);//领料-仓管
        Observable observable = this.repositoryManager.obtainRetrofitService(ApiService.class).getUser(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    return mUserMapper.transform(response.getData());
                });
        return observable;
    }

    /**
     * Unlike getDepotList and getManager, this read neither composes RxUtils.handleGlobalError nor
     * uses a mapper.
     */
    @Override
    public Observable<List<InquirerBean>> fetchInquirerBean() {
        Map<String, String> map = new HashMap<>();
        // The lsid key is always present here, with an empty value.
        map.put("lsid", "");
        return this.repositoryManager.obtainRetrofitService(ApiService.class)
                .fetchInquirerBean(map)
                .map(response -> {
                    // Emits the response's data list as is.
                    return response.getData();
                });
    }
}
