/*
 * Declares the one call a group-selection model offers: fetching the group list for a search text
 * as an Observable.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.data;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;

import io.reactivex.Observable;

import java.util.List;

public interface ISelectGroupModel {

    Observable<BaseResponse<List<GroupItem>>> fetchGroupData(String searchText);
}
