/*
 * Supplies the shop list for ShopListContract by calling LoginService.getShopList through the
 * repository manager.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.login.mvp.contract.ShopListContract;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.service.LoginService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link ShopListModel} 的 Model 层
 */
@ActivityScope
public class ShopListModel extends BaseModel implements ShopListContract.Model {

    @Inject
    public ShopListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The raw BaseResponse is returned with no RxUtils.handleGlobalError and no mapping, so the
     * caller must check success and data itself.
     */
    @Override
    public Observable<BaseResponse<List<Shop>>> getShopList() {
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .getShopList();
    }
}
