/*
 * Implements the ScanningVerifyContarct model but declares no members beyond its constructor. The
 * constructor only passes the repository manager to the base class for the inherited code to use.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model;

import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.wipcompletion.mvp.contract.ScanningVerifyContarct;

import javax.inject.Inject;

public class ScanningVerifyModel extends BaseModel implements ScanningVerifyContarct.Model {

    @Inject
    public ScanningVerifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
