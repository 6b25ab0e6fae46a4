/*
 * Converts user records between UserEntity and UserBean by copying the name and uid in each
 * direction, so a round trip keeps both fields.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import bravanix.alrinor.com.ask_price.mvp.model.entity.UserEntity;

import javax.inject.Inject;

@ActivityScope
public class UserMapper extends AbsMapper<UserEntity,UserBean>{
    @Inject
    public UserMapper() {
    }

    @Override
    public UserBean transform(UserEntity entity) {
        // A null entity is not handled here; reading its name throws NullPointerException.
        UserBean bean = new UserBean();
        bean.setName(entity.getName());
        bean.setUid(entity.getUid());
        return bean;
    }

    @Override
    public UserEntity reverseTransform(UserBean bean) {
        UserEntity entity = new UserEntity();
        entity.setName(bean.getName());
        entity.setUid(bean.getUid());
        return entity;
    }
}
