/*
 * MVP contract for three status actions on one order. Discard, audit and antiaudit each take an
 * order id, the model returns an Observable of BaseResponse for each, and the view has a
 * success/failed pair for each.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface OrderContract {
    interface View extends IView {
        void discardSuccess();

        void discardFailed(String message);

        void auditSuccess();

        void auditFailed(String message);

        void antiauditSuccess();

        void antiauditFailed(String message);
    }

    interface Presenter {
        void discard(String orderId);

        void audit(String orderId);

        void antiauditOrder(String orderId);
    }

    /**
     * The failure callbacks above take a String message, while some other contracts pass an Error.
     */
    interface Model extends IModel {
        Observable<BaseResponse> discard(String orderId);

        Observable<BaseResponse> audit(String orderId);

        Observable<BaseResponse> antiauditOrder(String orderId);
    }
}
