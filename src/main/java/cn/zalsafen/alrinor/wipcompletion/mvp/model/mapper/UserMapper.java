/*
 * Converts a user between UserEntity and the UserBean of the order widget, copying name and uid
 * unchanged in both directions.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.UserEntity;

import javax.inject.Inject;

@ActivityScope
public class UserMapper extends AbsMapper<UserEntity, UserBean> {

    @Inject
    public UserMapper() {
    }

    @Override
    public UserBean transform(UserEntity userEntity) {

        // Neither direction checks for null, so a null argument throws NullPointerException at the
        // first getter. Each call returns a new object.
        UserBean userBean = new UserBean();
        userBean.setName(userEntity.getName());
        userBean.setUid(userEntity.getUid());


        return userBean;
    }

    @Override
    public UserEntity reverseTransform(UserBean userBean) {

        UserEntity userEntity = new UserEntity();

        userEntity.setName(userBean.getName());
        userEntity.setUid(userBean.getUid());

        return userEntity;
    }
}
