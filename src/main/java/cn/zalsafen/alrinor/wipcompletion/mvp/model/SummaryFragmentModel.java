/*
 * Fetches a production order summary from the remote API and turns the response into a
 * SummaryBean. produceSummaryList builds the query map, asks the repository manager for the
 * Retrofit ApiService and maps each emitted response through summaryMapper. The mapper is set by
 * member injection after the constructor runs, and it is first read only when a response is
 * mapped.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import android.text.TextUtils;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SummaryContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.SummaryEntity;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper.SummaryMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

public class SummaryFragmentModel extends BaseModel implements SummaryContract.Model {

    @Inject
    SummaryMapper summaryMapper;

    @Inject
    public SummaryFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SummaryBean> produceSummaryList(String opid, String lptype) {

        HashMap<String, String> params = new HashMap<>(3);
        // A null or empty opid is sent as an empty string, so the map never holds a null value
        // under lpcoid.
        params.put("lpcoid", TextUtils.isEmpty(opid) ? "":opid);
        // The status parameter is always "1", whatever the caller passes.
        params.put("status", "1");
        // The lptype argument is sent under the is_group key, with null or empty again becoming an
        // empty string.
        params.put("is_group", TextUtils.isEmpty(lptype) ? "":lptype);

        return repositoryManager.obtainRetrofitService(ApiService.class)
                .produceSummary(params)
                .map(new Function<BaseResponse<SummaryEntity>, SummaryBean>() {
                    @Override
                    public SummaryBean apply(BaseResponse<SummaryEntity> summaryEntityBaseResponse) throws Exception {
                        // Only the data payload goes to the mapper, and the BaseResponse wrapper
                        // is not checked here.
                        return summaryMapper.transform(summaryEntityBaseResponse.getData());
                    }
                });
    }
}
