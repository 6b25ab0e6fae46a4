/*
 * Maps between GroupNetBean and GroupBean, copying the code, lpgid and name in both directions.
 * Because the same three fields go each way, a round trip keeps them unchanged.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupBean;
import cn.zalsafen.alrinor.widget.shopping.bean.GroupNetBean;

import javax.inject.Inject;

@ActivityScope
public class PgnameDataMapper extends AbsMapper<GroupNetBean,GroupBean> {


    @Inject
    public PgnameDataMapper() {
    }

    @Override
    public GroupBean transform(GroupNetBean entity) {
        GroupBean bean = new GroupBean();
        // The input must not be null, since reading its code would throw NullPointerException;
        // reverseTransform has the same precondition.
        bean.setGroupCode(entity.getCode());
        bean.setGroupId(entity.getLpgid());
        bean.setGroupName(entity.getName());
        return bean;
    }

    @Override
    public GroupNetBean reverseTransform(GroupBean bean) {
        GroupNetBean netBean = new GroupNetBean();
        netBean.setCode(bean.getGroupCode());
        netBean.setLpgid(bean.getGroupId());
        netBean.setName(bean.getGroupName());
        return netBean;
    }
}
