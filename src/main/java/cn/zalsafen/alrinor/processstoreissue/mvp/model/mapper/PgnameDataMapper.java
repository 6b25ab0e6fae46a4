/*
 * Maps in both directions between the network group bean and the shopping widget's GroupBean. It
 * pairs code with group code, lpgid with group id, and name with group name, so a round trip keeps
 * those three fields.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupNetBean;

import javax.inject.Inject;

@ActivityScope
public class PgnameDataMapper extends AbsMapper<GroupNetBean, GroupBean> {
    @Inject
    public PgnameDataMapper() {
    }

    @Override
    public GroupBean transform(GroupNetBean groupNetBean) {
        GroupBean groupBean = new GroupBean();
        // Neither direction checks for null input, so a null bean throws NullPointerException at
        // its first getter.
        groupBean.setGroupCode(groupNetBean.getCode());
        groupBean.setGroupId(groupNetBean.getLpgid());
        groupBean.setGroupName(groupNetBean.getName());
        return groupBean;
    }

    @Override
    public GroupNetBean reverseTransform(GroupBean groupBean) {
        GroupNetBean groupNetBean = new GroupNetBean();
        groupNetBean.setCode(groupBean.getGroupCode());
        groupNetBean.setLpgid(groupBean.getGroupId());
        groupNetBean.setName(groupBean.getGroupName());
        return groupNetBean;
    }
}
