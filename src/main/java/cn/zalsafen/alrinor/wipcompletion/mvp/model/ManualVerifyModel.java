/*
 * Satisfies ManualVerifyContarct.Model using only what BaseModel supplies; its constructor just
 * hands the repository manager to BaseModel.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ManualVerifyContarct;

import javax.inject.Inject;

public class ManualVerifyModel extends BaseModel implements ManualVerifyContarct.Model
{

    @Inject
    public ManualVerifyModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }




}
