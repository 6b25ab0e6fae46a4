/*
 * Fetches the app-version check result for a company and turns it into a CheckVersionResultBean.
 * checkVersion first wraps the company in a one-entry map. It turns that map into a request body
 * through BaseModel's buildRequestBodyByObj and calls LoginService through the repository manager.
 * It then maps the response with the injected CheckVersionResultMapper, which must be set before
 * checkVersion is used.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.login.exception.LoginIllegalArgumentException;
import cn.zalsafen.alrinor.login.mvp.contract.MainContract;
import cn.zalsafen.alrinor.login.mvp.model.bean.CheckVersionResultBean;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CheckVersionResultMapper;
import cn.zalsafen.alrinor.login.mvp.model.service.LoginService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    CheckVersionResultMapper checkVersionResultMapper;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckVersionResultBean> checkVersion(String company) {
        // Capacity 1 because exactly one key is put.
        Map<String, Object> map = new HashMap<>(1);
        map.put("company", company);
        RequestBody body = buildRequestBodyByObj(map);
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .checkAppVersion(body)
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    // Throwing inside map ends the stream with onError carrying
                    // LoginIllegalArgumentException, so no value is emitted.
                    if (response == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    // An unsuccessful response, or one without data (no newer version), yields an
                    // empty bean instead of an error, so callers must treat default fields as
                    // "no result".
                    if (!response.isSuccess() || response.getData() == null) {
                        return new CheckVersionResultBean();
                    }
                    // Only a successful response with non-null data reaches the mapper.
                    return checkVersionResultMapper.transform(response.getData());
                });
    }
}
