/*
 * Declares the view, model and presenter roles for editing an order by id, inbound time and
 * comment. The presenter and the model take the same three arguments, and the view gets one
 * success callback and one failure callback, each with a message.
 */
package cn.zalsafen.alrinor.rejection.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface ModifyOrderInfoContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void editSuccess(String msg);

        void editFailed(String msg);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse> edit(String lpriId, String depotInTime, String comment);

    }

    interface Presenter {

        void edit(String lpriId, String depotInTime, String comment);
    }

}
