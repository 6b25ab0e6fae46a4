/*
 * Converts login responses between LoginInfoEntity and LoginInfo, and hands the nested param to a
 * new LoginParamMapper on each call. In the forward direction, msg and success are always copied,
 * while the session fields are copied only when success is true. reverseTransform copies neither
 * msg nor success and always runs the param mapper, whatever the outcome.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParamMapper;
import cn.zalsafen.alrinor.login.mvp.model.entity.LoginInfoEntity;

import javax.inject.Inject;

@ActivityScope
public class LoginInfoMapper extends AbsMapper<LoginInfoEntity, LoginInfo> {

    @Inject
    public LoginInfoMapper() { }

    @Override
    public LoginInfo transform(LoginInfoEntity input) {
        LoginInfo output = new LoginInfo();
        output.setMsg(input.getMsg());
        output.setSuccess(input.isSuccess());
        // Example: an entity with success false and a message gives a LoginInfo holding that
        // message and false. lsid, token, data and the other session fields stay unset, and
        // LoginParamMapper is never invoked.
        if (input.isSuccess()) {
            output.setLsid(input.getLsid());
            output.setLsname(input.getLsname());
            output.setSuid(input.getSuid());
            output.setToken(input.getToken());
            output.setSlsid(input.getSlsid());
            output.setStype(input.getStype());
            output.setRname(input.getRname());
            output.setData(input.getData());
            output.setParams(input.getParams());
            output.setParam(new LoginParamMapper().transform(input.getParam()));
        }
        return output;
    }

    @Override
    public LoginInfoEntity reverseTransform(LoginInfo input) {
        LoginInfoEntity output = new LoginInfoEntity();
        output.setLsid(input.getLsid());
        output.setLsid(input.getLsid());
        output.setLsname(input.getLsname());
        output.setSuid(input.getSuid());
        output.setToken(input.getToken());
        output.setSlsid(input.getSlsid());
        output.setStype(input.getStype());
        output.setRname(input.getRname());
        output.setData(input.getData());
        output.setParams(input.getParams());
        // Unlike transform, this step does not check success, so the param is always converted.
        output.setParam(new LoginParamMapper().reverseTransform(input.getParam()));
        return output;
    }
    
}
