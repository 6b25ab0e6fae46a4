/*
 * Backs the work screen. It fetches user function codes, store selection, the module list, the
 * message count and warning messages from LoginService, and maps each response into beans with the
 * injected mappers. getUserFcodes and selectStore also persist results through the injected
 * Application: permissions and login parameters as JSON, and the chosen store into the stored
 * LoginParam and BasicInfo. Readers of that stored data see the new values only once those streams
 * emit. All injected fields are set after construction, so no method may run from the constructor.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.UserInfoOrParamUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.BasicInfo;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.LoginParam;
import cn.zalsafen.alrinor.login.exception.LoginIllegalArgumentException;
import cn.zalsafen.alrinor.login.mvp.contract.WorkContract;
import cn.zalsafen.alrinor.login.mvp.model.bean.ModuleBean;
import cn.zalsafen.alrinor.login.mvp.model.bean.SelectStoreBean;
import cn.zalsafen.alrinor.login.mvp.model.bean.Shop;
import cn.zalsafen.alrinor.login.mvp.model.bean.UserFcode;
import cn.zalsafen.alrinor.login.mvp.model.bean.WarningMessage;
import cn.zalsafen.alrinor.login.mvp.model.entity.ModuleEntity;
import cn.zalsafen.alrinor.login.mvp.model.entity.WarningMessageEntity;
import cn.zalsafen.alrinor.login.mvp.model.mapper.ModuleMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.SelectStoreMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.UserFcodeMapper;
import cn.zalsafen.alrinor.login.mvp.model.mapper.WarningMessageMapper;
import cn.zalsafen.alrinor.login.mvp.model.service.LoginService;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class WorkModel extends BaseModel implements WorkContract.Model {

    @Inject
    ModuleMapper moduleMapper;
    @Inject
    SelectStoreMapper selectStoreMapper;
    @Inject
    UserFcodeMapper userFcodeMapper;
    @Inject
    WarningMessageMapper warningMessageMapper;
    /**
     * Storage context for DataHelper and UserInfoOrParamUtils.
     */
    @Inject
    Application application;

    @Inject
    public WorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserFcode> getUserFcodes(String suid, String lsid) {
        Map<String, String> map = new HashMap<>(2);
        map.put("suid", suid);
        map.put("lsid", lsid);
        // This chain does not compose RxUtils.handleGlobalError, so errors reach the subscriber as
        // the service emits them.
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .getUserFcodes(map)
                .map(userFcodeEntity -> {
                    if (userFcodeEntity == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    // Saving happens inside map, before the subscriber gets the value; an
                    // exception while saving surfaces as onError.
                    UserFcode userFcode = userFcodeMapper.transform(userFcodeEntity);
                    Map<String, List<String>> permissions = userFcode.getFcodes();
                    // The fcode map is stored as JSON under "permission_list", and the login
                    // parameters under "param_list" below.
                    DataHelper.setStringSF(application, "permission_list", new Gson().toJson(permissions));

                    LoginParam loginParam = userFcode.getParam();
                    DataHelper.setStringSF(application, "param_list", new Gson().toJson(loginParam));

                    return userFcode;
                });
    }

    @Override
    public Observable<Shop> selectStore(Shop shop) {
        Map<String, String> map = new HashMap<>(1);
        // shop must be non-null; its lsid is the only request parameter.
        map.put("lsid", shop.getLsid());
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .selectStore(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    // From the response only bshowprice is kept. It goes into the stored
                    // LoginParam by read-modify-write, so that object's other fields survive.
                    SelectStoreBean bean = selectStoreMapper.transform(response.getData());
                    LoginParam loginParam = UserInfoOrParamUtils.getLoginParam(application);
                    loginParam.setBshowprice(bean.getBshowprice());
                    UserInfoOrParamUtils.setLoginParam(application, loginParam);

                    // The same read-modify-write applies to BasicInfo; its four store fields come
                    // from the argument shop, not from the response.
                    BasicInfo basicInfo = UserInfoOrParamUtils.getBasicInfo(application);
                    basicInfo.setLsid(shop.getLsid());
                    basicInfo.setLsname(shop.getLsname());
                    basicInfo.setStype(shop.getStype());
                    basicInfo.setSlsid(shop.getSlsid());
                    UserInfoOrParamUtils.setBasicInfo(application, basicInfo);

                    // Emits the argument shop itself, now persisted, not response data.
                    return shop;
                });
    }

    @Override
    public Observable<List<ModuleBean>> getModuleData(String lsid) {
        // lsid is passed directly rather than in a map.
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .getModuleBeanList(lsid)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    List<ModuleBean> moduleBeans = new ArrayList<>();
                    // Entity order is kept, and an empty data list yields an empty list.
                    for (ModuleEntity entity : response.getData()) {
                        moduleBeans.add(moduleMapper.transform(entity));
                    }
                    return moduleBeans;
                });
    }

    @Override
    public Observable<Integer> getMessageNum(String lsid) {
        Map<String, Object> map = new HashMap<>();
        map.put("lsid", lsid);
        map.put("bread","0");
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .getMessage(map)
                .compose(RxUtils.handleGlobalError())
                .map(respone -> {
                    if (respone == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    // The count is the size of the returned data list: three entries give 3, and
                    // null data gives 0.
                    if (respone.getData() != null) {
                        return respone.getData().size();
                    }
                    return 0;
                });
    }

    @Override
    public Observable<List<WarningMessage>> getWarningMessage(String lsid) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("lsid", lsid);
        map.put("bread", "0");
        map.put("appmodel", "1");
        // _dc is the current time in milliseconds, so requests made in different milliseconds
        // carry different parameters.
        map.put("_dc",System.currentTimeMillis());

        return repositoryManager.obtainRetrofitService(LoginService.class)
                .getWarningMessage(map)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    List<WarningMessage> list = new ArrayList<>();
                    // Each entity maps to one WarningMessage, in the same order.
                    for (WarningMessageEntity entity : response.getData()) {
                        list.add(warningMessageMapper.transform(entity));
                    }
                    return list;
                });
    }
}
