/*
 * MVP contract for saving a sort order: the presenter passes two id strings to the model, which
 * returns the raw BaseResponse, and the view then shows a success message string.
 */
package bravanix.alrinor.com.ask_price.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface CollectContarct {
    interface View extends IView {
        void showSaveSucceedMessage(String com);

    }

    interface Presenter {
        void saveCollectSort(String collectId, String collectIds);
    }

    interface Model extends IModel {
        Observable<BaseResponse> saveCollectSort(String collectId, String collectIds);
    }
}
