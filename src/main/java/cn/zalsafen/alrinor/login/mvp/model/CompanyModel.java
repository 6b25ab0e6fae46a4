/*
 * Looks up a company's server address. getServerUrl sends the company id, checks the reply, maps
 * it to a Company, then saves the id and address and points later requests at that address.
 * Nothing is saved unless every check passes. Each failed check surfaces as an error on the
 * returned Observable.
 */
package cn.zalsafen.alrinor.login.mvp.model;

import android.app.Application;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.BaseModel;
import cn.zalsafen.alrinor.core.repository.IRepositoryManager;
import cn.zalsafen.alrinor.core.utils.DataHelper;
import cn.zalsafen.alrinor.core.utils.rx.RxUtils;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.Company;
import cn.zalsafen.alrinor.login.exception.LoginIllegalArgumentException;
import cn.zalsafen.alrinor.login.mvp.contract.CompanyContract;
import cn.zalsafen.alrinor.login.mvp.model.mapper.CompanyMapper;
import cn.zalsafen.alrinor.login.mvp.model.service.LoginService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 确认公司：按公司id取服务器地址，存下并设为之后请求的地址
 */
@ActivityScope
public class CompanyModel extends BaseModel implements CompanyContract.Model {

    /**
     * Turns the reply's data into the Company that is returned to callers.
     */
    @Inject
    CompanyMapper companyMapper;
    /**
     * Context used for the two saved values.
     */
    @Inject
    Application application;

    @Inject
    public CompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Company> getServerUrl(String corp) {
        // The body carries a single key, "company", holding the id exactly as given.
        Map<String, Object> map = new HashMap<>(1);
        map.put("company", corp);
        return repositoryManager.obtainRetrofitService(LoginService.class)
                .confirmCompany(buildRequestBodyByObj(map))
                .compose(RxUtils.handleGlobalError())
                .map(response -> {
                    if (response == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    // A refused lookup, or one without data, fails with the server's own message
                    // as the exception text.
                    if (!response.isSuccess() || response.getData() == null) {
                        throw new LoginIllegalArgumentException(response.getMsg());
                    }
                    Company company = companyMapper.transform(response.getData());
                    // This check runs before anything is saved, so a reply with no address leaves
                    // the stored id, the stored address and the global domain as they were.
                    if (company.url() == null) {
                        throw new LoginIllegalArgumentException("Base url is null!");
                    }
                    // "baseUrl" is read when Retrofit is built on the next start; the global
                    // domain switches the requests of this run.
                    DataHelper.setStringSF(application, "CompanyID", corp);
                    DataHelper.setStringSF(application, "baseUrl", company.url().toString());
                    RetrofitUrlManager.getInstance().setGlobalDomain(company.url().toString());
                    return company;
                });
    }
}
