/*
 * Copies a user's name and uid in both directions between the model entity and the order widget's
 * UserBean. A round trip therefore preserves those two fields and nothing else.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.processstoreissue.mvp.model.entity.UserEntity;
import cn.zalsafen.alrinor.widget.order.bean.UserBean;

import javax.inject.Inject;

@ActivityScope
public class UserMapper extends AbsMapper<UserEntity, UserBean> {

    @Inject
    public UserMapper() {
    }

    @Override
    public UserBean transform(UserEntity userEntity) {
        UserBean userBean = new UserBean();
        // A null userEntity throws NullPointerException at this first getter, and reverseTransform
        // does the same for a null bean.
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
