/*
 * Performs the login request. When the server accepts it, the model saves the user's basic info,
 * user name, permission list and any login parameters for later screens. loginCompany hashes the
 * password before sending, maps the reply to LoginInfo and returns it, so callers must check
 * isSuccess themselves.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginInfo;
import cn.zalsafen.alrinor.login.exception.LoginIllegalArgumentException;
import cn.zalsafen.alrinor.login.mvp.contract.LoginContract;
import cn.zalsafen.alrinor.login.mvp.model.mapper.LoginInfoMapper;
import cn.zalsafen.alrinor.login.mvp.model.service.LoginService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 登录：成功后存下用户、门店、权限和参数，供之后的页面读取
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    /**
     * Turns the raw reply into the LoginInfo that is returned and read for the saved values.
     */
    @Inject
    LoginInfoMapper loginInfoMapper;
    @Inject
    Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginInfo> loginCompany(String name, String pwd) {
        // The form has two keys: "username" as typed and "pwd" as a hash. A null pwd throws
        // NullPointerException inside md5 before any request is built.
        Map<String, String> map = new HashMap<>(2);
        map.put("username", name);
        // The company server compares the MD5 of the password (upper-case hex), never the password.
        map.put("pwd", md5(pwd));
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .login(map)
                .map(entity -> {
                    // A missing reply becomes an error on the Observable, unlike a reply that
                    // refuses the login.
                    if (entity == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    LoginInfo loginInfo = loginInfoMapper.transform(entity);
                    // A refused login is returned as is; LoginPresenter reports its message.
                    if (loginInfo.isSuccess()) {
                        // suid, token, rname, lsid, lsname, stype and slsid are copied from the
                        // reply into one BasicInfo, which is saved as a unit.
                        BasicInfo basicInfo = new BasicInfo();
                        basicInfo.setSuid(loginInfo.getSuid());
                        basicInfo.setToken(loginInfo.getToken());
                        basicInfo.setRname(loginInfo.getRname());
                        basicInfo.setLsid(loginInfo.getLsid());
                        basicInfo.setLsname(loginInfo.getLsname());
                        basicInfo.setStype(loginInfo.getStype());
                        basicInfo.setSlsid(loginInfo.getSlsid());
                        UserInfoOrParamUtils.setBasicInfo(application, basicInfo);
                        // The saved name is the one the user typed, not one taken from the reply.
                        UserInfoOrParamUtils.setUserName(application, name);
                        // The permission data is stored as a JSON string under "permission_list",
                        // written by a fresh Gson instance.
                        DataHelper.setStringSF(application, "permission_list", new Gson().toJson(loginInfo.getData()));
                        // Login parameters are saved only when present, so a reply without them
                        // leaves whatever was stored before.
                        if (loginInfo.getParam() != null) {
                            UserInfoOrParamUtils.setLoginParam(application, loginInfo.getParam());
                        }
                    }
                    return loginInfo;
                });
    }

    /**
     * Returns 32 upper-case hex digits, because each of the 16 digest bytes becomes two: 0x0A
     * gives "0A" and -1 gives "FF".
     */
    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
