/*
 * Contract for the group picker's data source: one call, taking a finished flag, returns an
 * observable list of goods groups.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view.selectgroup.data;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ISelectGroupRepository extends IModel {
    Observable<ArrayList<SelectGoodsListBean>> fetchGroupData(boolean isFinished);
}
