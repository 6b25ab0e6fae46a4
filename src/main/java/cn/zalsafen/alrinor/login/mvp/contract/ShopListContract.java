/*
 * Defines shop-list loading. The model's Observable wraps the list in a BaseResponse, while the
 * view's success callback takes a bare List<Shop> rather than the wrapper.
 */
package cn.zalsafen.alrinor.login.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;

import io.reactivex.Observable;

import java.util.List;

/**
 * 门店列表契约
 */
public interface ShopListContract {

    interface Presenter {
        void getShopList();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<Shop>>> getShopList();
    }

    interface View extends IView {
        void onGetShopListSuccess(List<Shop> shopList);

        void onGetShopListFail(Error error);
    }
}
