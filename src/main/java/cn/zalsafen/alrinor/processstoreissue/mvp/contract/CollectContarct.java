/*
 * MVP contract for saving the sort order of collected goods. The Presenter and Model both take a
 * group id and a JSON string, the Model returns the untyped reply as an Observable, and the View
 * only exposes a way to show a success message.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.contract;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;

import io.reactivex.Observable;

public interface CollectContarct {

    interface Model extends IModel {
        Observable<BaseResponse> saveCollectSort(String groupId, String json);
    }

    interface View extends IView {
        void showSaveSucceedMessage(String msg);
    }

    interface Presenter {
        void saveCollectSort(String groupId,String json);
    }
}
