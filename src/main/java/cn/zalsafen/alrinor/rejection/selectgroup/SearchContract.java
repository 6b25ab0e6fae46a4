/*
 * Groups the contract for searching groups: the view receives a flat list of header and entry
 * items, the model returns an Observable response of GroupItem lists for a search text, and the
 * presenter takes that text.
 */
package cn.zalsafen.alrinor.rejection.selectgroup;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {

    interface View extends IView {
        /**
         * The list mixes headers and entries as MultiItemEntity, so the view can pass it to a
         * multi-type adapter.
         */
        void onGetSearchWorkGrouptSuccess(List<MultiItemEntity> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<GroupItem>>> fetchGroupData(String searchText);
    }

    interface Presenter {
        void fetchGroupData(String searchText);
    }

}
