/*
 * MVP contract for the three order status actions: anti-audit, audit and discard. Each Model call
 * returns an untyped BaseResponse Observable, and the View has a success callback and a failure
 * callback with a message for each action.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface OrderContract {
    interface View extends IView {
        void antiauditSuccess();

        void antiauditFailed(String msg);

        void auditSuccess();

        void auditFailed(String msg);

        void discardSuccess();

        void discardFailed(String msg);

    }

    interface Model extends IModel {
        Observable<BaseResponse> antiauditOrder(String orderId);

        Observable<BaseResponse> audit(String orderId);

        Observable<BaseResponse> discard(String orderId);
    }

    interface Presenter {
        /**
         * The Presenter parameter is named procedureId, while the matching Model methods name it
         * orderId.
         */
        void antiauditOrder(String procedureId);

        void audit(String procedureId);

        void discard(String procedureId);
    }
}
