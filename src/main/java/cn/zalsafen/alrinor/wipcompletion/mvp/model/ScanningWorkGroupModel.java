/*
 * Fetches a list of GroupBean for an lpldid and a depot-in time. getLpCode sends both values to
 * the ApiService goodPgnameList call and runs the response through the shared global error
 * handler. It then maps the response data with the injected GoodsAndWorkGroupDataMapper and keeps
 * only its pgname data. The mapper is set by field injection after construction, so it must be in
 * place before the returned stream emits.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.wipcompletion.exception.WipCompletionIllegalArgumentException;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ScanningWorkGroupContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.GoodsAndWorkGroupDataMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScanningWorkGroupModel extends BaseModel implements ScanningWorkGroupContract.Model {

    /**
     * This field is package-visible so the members injector in the same package can assign it. It
     * stays null until injection has run.
     */
    @Inject
    GoodsAndWorkGroupDataMapper goodsAndWorkGroupDataMapper;

    @Inject
    public ScanningWorkGroupModel(IRepositoryManager manager) {
        super(manager);
    }

    @Override
    public Observable<List<GroupBean>> getLpCode(String lpldId, String depotIntime) {
        // Unlike OrderModel, the arguments are stored exactly as given; null or empty values are
        // not replaced with an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("lpldid", lpldId);
        map.put("depotintime", depotIntime);
        return repositoryManager
                .obtainRetrofitService(ApiService.class)
                .goodPgnameList(map)
                .compose(RxUtils.handleGlobalError())
                .map(lzyResponse -> {
                    // A null response is turned into a WipCompletionIllegalArgumentException
                    // thrown inside map, which RxJava delivers to the subscriber as an onError.
                    if (lzyResponse == null) throw new
                            WipCompletionIllegalArgumentException("null failure");
                    return goodsAndWorkGroupDataMapper.transform(lzyResponse.getData()).getPgnameData();
                });
    }
}
