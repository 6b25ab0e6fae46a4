/*
 * Converts between CompanyEntity and Company, copying only the url in each direction.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.core.utils.userPrivilege.bean.Company;
import cn.zalsafen.alrinor.login.mvp.model.entity.CompanyEntity;

import javax.inject.Inject;

@ActivityScope
public class CompanyMapper extends AbsMapper<CompanyEntity, Company> {

    @Inject
    public CompanyMapper() { }

    @Override
    public Company transform(CompanyEntity input) {
        Company output = new Company();
        output.setUrl(input.getUrl());
        return output;
    }

    @Override
    public CompanyEntity reverseTransform(Company input) {
        CompanyEntity output = new CompanyEntity();
        // Company exposes url() as an object, so it is turned back into a string here. A Company
        // whose url() returns null throws NullPointerException.
        output.setUrl(input.url().toString());
        return output;
    }
    
}
