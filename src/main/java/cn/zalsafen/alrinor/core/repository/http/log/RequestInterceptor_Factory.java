/*
 * Builds RequestInterceptor instances for Dagger. get constructs one with the no-argument
 * constructor and then sets its four fields from the providers, in the same order as the members
 * injector. Each get call creates a new instance and asks every provider again.
 */
package cn.zalsafen.alrinor.core.repository.http.log;

import android.app.Application;

import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<HttpInterceptorHandler> handlerProvider;

  private final Provider<FormatPrinter> printerProvider;

  private final Provider<RequestInterceptor.Level> printLevelProvider;

  private final Provider<Application> applicationProvider;

  public RequestInterceptor_Factory(
      Provider<HttpInterceptorHandler> handlerProvider,
      Provider<FormatPrinter> printerProvider,
      Provider<RequestInterceptor.Level> printLevelProvider,
      Provider<Application> applicationProvider) {
    this.handlerProvider = handlerProvider;
    this.printerProvider = printerProvider;
    this.printLevelProvider = printLevelProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestInterceptor get() {
    // Fields are set only after construction, so the constructor must not use them; intercept
    // reads them at call time.
    RequestInterceptor instance = newRequestInterceptor();
    RequestInterceptor_MembersInjector.injectHandler(instance, handlerProvider.get());
    RequestInterceptor_MembersInjector.injectPrinter(instance, printerProvider.get());
    RequestInterceptor_MembersInjector.injectPrintLevel(instance, printLevelProvider.get());
    RequestInterceptor_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it only forwards the four providers.
   */
  public static RequestInterceptor_Factory create(
      Provider<HttpInterceptorHandler> handlerProvider,
      Provider<FormatPrinter> printerProvider,
      Provider<RequestInterceptor.Level> printLevelProvider,
      Provider<Application> applicationProvider) {
    return new RequestInterceptor_Factory(
        handlerProvider, printerProvider, printLevelProvider, applicationProvider);
  }

  /**
   * An instance returned here has all four fields null until the inject methods run.
   */
  public static RequestInterceptor newRequestInterceptor() {
    return new RequestInterceptor();
  }
}
