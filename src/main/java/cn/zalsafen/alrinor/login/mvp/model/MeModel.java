/*
 * Model layer for MeContract with no operations of its own; it only hands the repository manager
 * to BaseModel and receives BaseModel's injected Gson.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.login.mvp.contract.MeContract;

import javax.inject.Inject;

@FragmentScope
public class MeModel extends BaseModel implements MeContract.Model {

    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
