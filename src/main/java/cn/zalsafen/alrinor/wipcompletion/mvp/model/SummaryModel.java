/*
 * Summary-page model that satisfies SummaryContract.Model using only the repository manager
 * inherited from BaseModel. Unlike SummaryFragmentModel it holds no mapper and builds no request,
 * and its list method returns null instead of a stream.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.SummaryContract;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.SummaryBean;

import io.reactivex.Observable;

import javax.inject.Inject;

// 汇总的页面
public class SummaryModel extends BaseModel implements SummaryContract.Model {

    @Inject
    public SummaryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SummaryBean> produceSummaryList(String opid, String lptype) {
        return null;
    }
}
