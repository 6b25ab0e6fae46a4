/*
 * Declares the callbacks a group-selection screen receives from its presenter: the list of group
 * types, the mixed list of type headers and groups, and a goods list.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.view;

import cn.zalsafen.alrinor.core.mvp.IView;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupType;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.SelectGoodsListBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface ISelectGroupView extends IView {

    void loadGroupTypes(List<GroupType> groupTypes);

    void loadGroups(List<MultiItemEntity> groups);

    void showSelectGroupList(List<SelectGoodsListBean> selectGoodsListBeans);
}
