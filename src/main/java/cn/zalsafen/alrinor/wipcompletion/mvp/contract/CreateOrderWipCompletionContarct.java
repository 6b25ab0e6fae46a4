/*
 * Declares the MVP contract for creating or updating a WIP completion order. Each of the three
 * Presenter requests (load goods and work groups, submit, add) has a Model method of the same name
 * that returns an RxJava Observable. The View has a success and a failure callback for each
 * request. A presenter subscribes to the Model's Observable and forwards the emitted value or the
 * error to the matching pair.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.CreateOrderWipCompletBean;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.CreateOrderWipCompletionResponseBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.GoodsAndWorkGroupDataBean;

import io.reactivex.Observable;

/**
 * Description：新增wip完工有关代理契约
 */

public interface CreateOrderWipCompletionContarct {

    /**
     * 新增详情实现模块代理接口
     */
    interface Presenter {
        void getGoodsAndWorkGroupData(String orgId, String lpcoId);//获取商品和工作组详情

        void submit(CreateOrderWipCompletBean request);//提交wip完工订单

        void add(CreateOrderWipCompletBean request);//更新wip完工信息
    }

    interface Model extends IModel {
        Observable<GoodsAndWorkGroupDataBean> getGoodsAndWorkGroupData(String orgId, String lpcoId);//获取商品和工作组详情

        /**
         * submit's response carries a typed payload inside BaseResponse, but add returns a raw
         * BaseResponse, so onAddSuccess receives no typed body.
         */
        Observable<BaseResponse<CreateOrderWipCompletionResponseBean>> submit(CreateOrderWipCompletBean request);//提交wip完工订单

        Observable<BaseResponse> add(CreateOrderWipCompletBean request);//更新wip完工信息
    }

    /**
     * onGetCodeSuccess returns a value instead of being void, so the View hands a bean back to the
     * caller rather than only being notified.
     */
    interface View extends IView {

        void onGetGoodsAndWorkGroupDataSuccess(GoodsAndWorkGroupDataBean bean);
        void onSubmitSuccess(CreateOrderWipCompletionResponseBean bean);//提交wip完工订单成功
        void onAddSuccess(BaseResponse bean);//更新wip完工信息成功
        /**
         * 获取code
         *
         * @param code
         */
        SelectGoodsAndGroupBean onGetCodeSuccess(String code);

        void onGetGoodsAndWorkGroupDataFail(Error error);
        void onSubmitFail(Error error);//提交wip完工订单失败
        void onAddFail(Error error);//更新wip完工信息失败
    }
}
