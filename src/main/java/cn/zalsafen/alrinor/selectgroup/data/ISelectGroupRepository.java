/*
 * Declares the data source for grouped goods: one call whose Observable emits the converted group
 * lists.
 */
package cn.zalsafen.alrinor.selectgroup.data;

import cn.zalsafen.alrinor.core.mvp.IModel;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ISelectGroupRepository extends IModel {

    Observable<ArrayList<SelectGoodsListBean>> fetchGroupData(boolean showAll);
}
