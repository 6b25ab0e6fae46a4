/*
 * Declares the view callback through which the presenter delivers the grouped goods lists to the
 * screen.
 */
package cn.zalsafen.alrinor.selectgroup.view;

import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.shopcart.mvp.data.bean.SelectGoodsListBean;

import java.util.List;

public interface ISelectGroupView extends IView {

    void showSelectGroupList(List<SelectGoodsListBean> groupData);
}
