/*
 * Converts group data between GroupNetBean and GroupBean. In both directions code maps to
 * groupCode, lpgid to groupId and name to groupName.
 */
package cn.zalsafen.alrinor.rejection.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GroupBean;
import cn.zalsafen.alrinor.rejection.shoppingcard.bean.GroupNetBean;

import javax.inject.Inject;

@ActivityScope//表示此类在activity有效
@SuppressWarnings("unchecked")
public class PgnameDataMapper extends AbsMapper<GroupNetBean, GroupBean> {

    @Inject
    public PgnameDataMapper() {

    }

    @Override
    public GroupBean transform(GroupNetBean pgnameBean) {
        GroupBean bean = new GroupBean();
        bean.setGroupCode(pgnameBean.getCode());
        bean.setGroupId(pgnameBean.getLpgid());
        bean.setGroupName(pgnameBean.getName());
        return bean;
    }

    @Override
    public GroupNetBean reverseTransform(GroupBean bean) {
        GroupNetBean pgnameBean = new GroupNetBean();
        pgnameBean.setCode(bean.getGroupCode());
        pgnameBean.setLpgid(bean.getGroupId());
        pgnameBean.setName(bean.getGroupName());
        return pgnameBean;
    }
}
