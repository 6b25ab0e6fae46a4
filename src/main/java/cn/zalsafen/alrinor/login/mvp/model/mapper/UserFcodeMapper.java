/*
 * Converts UserFcodeEntity to UserFcode and back. It copies fcodes, msg, success and total
 * directly, and passes the nested feeinfo and param through a new FeeInfoMapper and a new
 * LoginParamMapper on every call. Unlike LoginInfoMapper, nothing here depends on success, so both
 * nested mappers always run.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParamMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.UserFcode;
import cn.zalsafen.alrinor.login.mvp.model.entity.UserFcodeEntity;

import javax.inject.Inject;

@FragmentScope
public class UserFcodeMapper extends AbsMapper<UserFcodeEntity, UserFcode> {

    @Inject
    public UserFcodeMapper() { }

    @Override
    public UserFcode transform(UserFcodeEntity input) {
        UserFcode output = new UserFcode();
        output.setFcodes(input.getFcodes());
        output.setMsg(input.getMsg());
        output.setSuccess(input.isSuccess());
        output.setTotal(input.getTotal());
        // FeeInfoMapper.transform reads its input right away, so an entity with a null feeinfo
        // throws NullPointerException here. Because this mapper is built with new, it does not
        // come from Dagger's activity scope.
        output.setFeeinfo(new FeeInfoMapper().transform(input.getFeeinfo()));
        output.setParam(new LoginParamMapper().transform(input.getParam()));
        return output;
    }

    @Override
    public UserFcodeEntity reverseTransform(UserFcode input) {
        UserFcodeEntity output = new UserFcodeEntity();
        output.setFcodes(input.getFcodes());
        output.setMsg(input.getMsg());
        output.setSuccess(input.isSuccess());
        output.setTotal(input.getTotal());
        output.setFeeinfo(new FeeInfoMapper().reverseTransform(input.getFeeinfo()));
        output.setParam(new LoginParamMapper().reverseTransform(input.getParam()));
        return output;
    }

}
