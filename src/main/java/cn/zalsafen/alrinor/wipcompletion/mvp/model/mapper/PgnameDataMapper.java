/*
 * Converts group records between GroupNetBean and the GroupBean of the shopping widget, copying
 * three fields each way: code to groupCode, lpgid to groupId, and name to groupName.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.selectgroup.data.bean.GroupNetBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;

import javax.inject.Inject;

@ActivityScope
public class PgnameDataMapper extends AbsMapper<GroupNetBean, GroupBean> {
    @Inject
    public PgnameDataMapper() {
    }

    @Override
    public GroupBean transform(GroupNetBean value) {

        // There is no null guard here or in reverseTransform. The argument must be non-null, or
        // the first getter throws NullPointerException.
        GroupBean goupNetBean = new GroupBean();
        goupNetBean.setGroupCode(value.getCode());
        goupNetBean.setGroupId(value.getLpgid());
        goupNetBean.setGroupName(value.getName());

        return goupNetBean;
    }

    @Override
    public GroupNetBean reverseTransform(GroupBean value) {
        GroupNetBean goupNetBean = new GroupNetBean();

        goupNetBean.setCode(value.getGroupCode());
        goupNetBean.setLpgid(value.getGroupId());
        goupNetBean.setName(value.getGroupName());

        return goupNetBean;
    }

}
