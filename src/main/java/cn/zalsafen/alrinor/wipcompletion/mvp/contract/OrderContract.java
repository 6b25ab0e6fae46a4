/*
 * Contract for auditing or discarding one order by id. Each Presenter call has a matching Model
 * Observable, and the View gets a success callback or a failure carrying an error message.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface OrderContract {


    interface Model extends IModel {

        Observable<BaseResponse> audit(String orderId);

        Observable<BaseResponse> discard(String orderId);

    }

    interface View extends IView {

        void auditSuccess();

        void auditFailed(String errMsg);

        void discardSuccess();

        void discardFailed(String errMsg);

    }

    interface Presenter {

        void audit(String orderId);

        void discard(String orderId);

    }

}
