/*
 * Model contract for saving a collect sort: a single call that returns an Observable of the
 * server's BaseResponse.
 */
package cn.zalsafen.alrinor.collectsort.data;

import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.core.mvp.IModel;

import io.reactivex.Observable;

public interface ICollectRepository extends IModel {
    Observable<BaseResponse> saveCollectSort(String lpldid, String data);
}
