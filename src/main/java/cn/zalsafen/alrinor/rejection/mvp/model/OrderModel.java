/*
 * Sends two order actions to the server. audit() posts an order id with a material name, and
 * discard() posts only the order id to the cancel endpoint. Each call builds a new form map and
 * returns the Retrofit Observable as it is, with no error handling or scheduling added here.
 */
package cn.zalsafen.alrinor.rejection.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.rejection.mvp.contract.OrderContract;
import cn.zalsafen.alrinor.rejection.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 审核退单
     *
     * @param lpriid
     * @param brejectmaterial 退交原料名称
     * @return Observable<BaseResponse>
     */
    @Override
    public Observable<BaseResponse> audit(String lpriid, String brejectmaterial) {
        Map<String, String> map = new HashMap<>(1);
        // Null or empty arguments become "" so that both keys are always present. For example, a
        // null lpriid is sent as lpriid="".
        map.put("lpriid", TextUtils.isEmpty(lpriid) ? "" : lpriid);
        map.put("brejectmaterial", TextUtils.isEmpty(brejectmaterial) ? "" : brejectmaterial);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .audit(map);
    }

    /**
     * @param lpriid -- 从要退单的那个对象中获取
     * @return Observable<BaseResponse>
     */
    @Override
    public Observable<BaseResponse> discard(String lpriid) {
        Map<String, String> map = new HashMap<>(1);
        // The same null-or-empty-to-"" rule as audit() applies here, and this request goes to
        // ApiService.cancel.
        map.put("lpriid", TextUtils.isEmpty(lpriid) ? "" : lpriid);
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .cancel(map);
    }


}
