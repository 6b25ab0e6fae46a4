/*
 * Dagger factory for CompanyMapper. create() returns one shared static factory, and get() and
 * newCompanyMapper() construct a new mapper on every call.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class CompanyMapper_Factory implements Factory<CompanyMapper> {
  private static final CompanyMapper_Factory INSTANCE = new CompanyMapper_Factory();

  @Override
  public CompanyMapper get() {
    return new CompanyMapper();
  }

  public static CompanyMapper_Factory create() {
    return INSTANCE;
  }

  public static CompanyMapper newCompanyMapper() {
    return new CompanyMapper();
  }
}
