/*
 * Supplies the data an order-creation screen needs: depot lists, users for a depot, a minimum
 * production time and a process plan order, all fetched through the Retrofit ApiService. Each
 * method builds a string parameter map, gets the service from the shared repository manager, calls
 * one endpoint and maps the response's data through one of four injected mappers. The mappers are
 * set by field injection after the constructor has run, so they are read only inside the map
 * lambdas, which run once a response arrives. Most text arguments that are null or empty are sent
 * as an empty string instead of being left out.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.OrderCreateContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.DepotBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.MinProductionTimeBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.ProcessPlanOrderBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.DepotMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.MinProductionTimeTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.ProcessPlanOrderTransform;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.UserMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderCreateModel extends BaseModel implements OrderCreateContract.Model {

    /**
     * These four fields are package-private so that the members injector in this package can write
     * them directly after construction.
     */
    @Inject
    DepotMapper depotTransform;
    @Inject
    UserMapper userTransform;
    @Inject
    MinProductionTimeTransform minProductionTimeTransform;
    @Inject
    ProcessPlanOrderTransform processPlanOrderTransform;

    @Inject
    public OrderCreateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<DepotBean>> getProductionDepots(String depotAttr, String permssion) {
        Map<String, String> params = new HashMap<>(1);
        params.put("depotattr", TextUtils.isEmpty(depotAttr) ? "" : depotAttr);
        params.put("depotpermssion", permssion);

        // The request starts only on subscription, and the injected depot mapper turns the
        // response's data list into DepotBean items.
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getDepotList(params)
                .map(depotList -> depotTransform.transform(depotList.getData()));
    }

    @Override
    public Observable<List<DepotBean>> getInDepots(String permssion) {
        Map<String, String> params = new HashMap<>(0);
        params.put("depotpermssion", permssion);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getDepotList(params)
                .map(depotList -> depotTransform.transform(depotList.getData()));
    }

    @Override
    public Observable<List<UserBean>> getInUsers(String wipdeport) {
        Map<String, String> params = new HashMap<>(1);
        params.put("lsid", TextUtils.isEmpty(wipdeport) ? "" : wipdeport);

        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getUser(params)
                .map(userListBaseResponse -> userTransform.transform(userListBaseResponse.getData()));
    }

    @Override
    public Observable<MinProductionTimeBean> getMinProductionTime(String ldId) {
        Map<String, String> params = new HashMap<>(1);
        params.put("ldid", TextUtils.isEmpty(ldId) ? "" : ldId);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getMinProductionTime(params)
                .map(response -> minProductionTimeTransform.transform(response.getData()));
    }

    @Override
    public Observable<ProcessPlanOrderBean> getProcessPlanOrder(String ldId, String depotintime) {
        Map<String, String> params = new HashMap<>(2);
        // Both arguments are normalised the same way: ldId "12" with a null depotintime sends
        // ldid="12" and depotintime="". The plan order data then goes through the process plan
        // order mapper.
        params.put("ldid", TextUtils.isEmpty(ldId) ? "" : ldId);
        params.put("depotintime", TextUtils.isEmpty(depotintime) ? "" : depotintime);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .getPlanOrder(params)
                .map(response -> processPlanOrderTransform.transform(response.getData()));

    }

}
