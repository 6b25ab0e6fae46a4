/*
 * Loads the processing-group list used for scanning and converts it into GroupBean items.
 * getLpCode sends an empty parameter map through the ApiService and applies the shared global
 * error handling. It then rejects a null response and maps the response data with the injected
 * PgnameDataMapper. The three mapper fields are filled by field injection after construction, so
 * getLpCode must not run before the factory or injector has done so.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.processstoreissue.di.module.service.ApiService;
import cn.zalsafen.alrinor.processstoreissue.exception.ProcessStoreIssueIllegalArgumentException;
import cn.zalsafen.alrinor.processstoreissue.mvp.contract.CreateOrderProcessStoreIssueContarct;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.CreateOrderResponsBeanMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper.PgnameDataMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CreateOrderProcessStoreIssueModel extends BaseModel implements CreateOrderProcessStoreIssueContarct.Model {

    @Inject
    public CreateOrderProcessStoreIssueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    CreateOrderResponsBeanMapper createOrderWipCompletionResponsBeanMapper;

    @Inject
    CreateOrderMapper mCreateOrderWipCompleMapper;
    @Inject
    PgnameDataMapper mPgnameDataMapper;
    @Override
    public Observable<List<GroupBean>> getLpCode() {
        // Empty map: the request carries no parameters.
        HashMap<String, String> map = new HashMap<>();
        return repositoryManager.obtainRetrofitService(ApiService.class)
                .getProcessingGroupForScan(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    // Checked before getData, so a null response raises the module's own exception
                    // rather than a NullPointerException.
                    if (response == null) {
                        throw new ProcessStoreIssueIllegalArgumentException("null failure");
                    }
                    // The list the mapper returns is what subscribers receive; mPgnameDataMapper
                    // must already be injected here.
                    return mPgnameDataMapper.transform(response.getData());
                });
    }
}
