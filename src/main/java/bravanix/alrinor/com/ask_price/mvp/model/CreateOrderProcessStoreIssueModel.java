/*
 * Fetches the processing-group list from the getProcessingGroupForScan endpoint and turns the
 * response data into GroupBean objects. Three mappers are set by field injection after
 * construction. getLpCode reads mPgnameDataMapper, so calling it before injection has finished
 * would fail on a null mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import bravanix.alrinor.com.ask_price.di.module.service.ApiService;
import bravanix.alrinor.com.ask_price.exception.ProcessStoreIssueIllegalArgumentException;
import bravanix.alrinor.com.ask_price.mvp.contract.CreateOrderProcessStoreIssueContarct;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.CreateOrderResponsBeanMapper;
import bravanix.alrinor.com.ask_price.mvp.model.mapper.PgnameDataMapper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 处理领料类
 */
public class CreateOrderProcessStoreIssueModel extends BaseModel implements CreateOrderProcessStoreIssueContarct.Model {

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    CreateOrderResponsBeanMapper createOrderWipCompletionResponsBeanMapper;

    @Inject
    CreateOrderMapper mCreateOrderWipCompleMapper;

    @Inject
    PgnameDataMapper mPgnameDataMapper;


    @Inject
    public CreateOrderProcessStoreIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<GroupBean>> getLpCode() {
        // The map stays empty, so the request is sent with no parameters.
        HashMap<String, String> map = new HashMap<>();
        // The RxUtils transformer is composed before the map step. Because of that order, an
        // exception thrown inside map occurs downstream of it and is not seen by that transformer.
        Observable observable = this.repositoryManager.obtainRetrofitService(ApiService.class).getProcessingGroupForScan(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    // A null reply becomes a ProcessStoreIssueIllegalArgumentException delivered
                    // through onError, since RxJava 2 cannot emit null.
                    if (response == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    // Only the response's data is passed on. The mapper decides what a null or
                    // empty data value becomes.
                    return mPgnameDataMapper.transform(response.getData());
                });
        return observable;
    }

}
