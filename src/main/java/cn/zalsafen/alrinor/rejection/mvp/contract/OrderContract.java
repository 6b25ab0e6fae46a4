/*
 * Declares the view, model and presenter roles for auditing or discarding an order by id. The
 * model returns an Observable response for each action, and the view has one success callback and
 * one failure callback per action; only the failure callbacks carry a message.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface OrderContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void auditSuccess();

        void auditFailed(String message);

        void discardFailed(String message);

        void discardSuccess();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse> audit(String lpriId, String msg);

        Observable<BaseResponse> discard(String lpriId);

    }

    interface Presenter {

        void audit(String lpriId, String msg);

        void discard(String lpriId);

    }

}
