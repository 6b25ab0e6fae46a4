/*
 * Fills the four injected fields of an existing RequestInterceptor. injectMembers takes one value
 * from each provider and assigns it through the static inject methods, which
 * RequestInterceptor_Factory also calls directly. The assignments reach package-private fields, so
 * this class has to stay in the same package as RequestInterceptor.
 */
package cn.zalsafen.alrinor.core.repository.http.log;

import android.app.Application;

import cn.zalsafen.alrinor.core.repository.http.HttpInterceptorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestInterceptor_MembersInjector implements MembersInjector<RequestInterceptor> {
  private final Provider<HttpInterceptorHandler> handlerProvider;

  private final Provider<FormatPrinter> printerProvider;

  private final Provider<RequestInterceptor.Level> printLevelProvider;

  private final Provider<Application> applicationProvider;

  public RequestInterceptor_MembersInjector(
      Provider<HttpInterceptorHandler> handlerProvider,
      Provider<FormatPrinter> printerProvider,
      Provider<RequestInterceptor.Level> printLevelProvider,
      Provider<Application> applicationProvider) {
    this.handlerProvider = handlerProvider;
    this.printerProvider = printerProvider;
    this.printLevelProvider = printLevelProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<RequestInterceptor> create(
      Provider<HttpInterceptorHandler> handlerProvider,
      Provider<FormatPrinter> printerProvider,
      Provider<RequestInterceptor.Level> printLevelProvider,
      Provider<Application> applicationProvider) {
    return new RequestInterceptor_MembersInjector(
        handlerProvider, printerProvider, printLevelProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RequestInterceptor instance) {
    // A provider that yields null leaves its field null; intercept then falls back to ALL, the
    // default printer, no handler or an assumed network.
    injectHandler(instance, handlerProvider.get());
    injectPrinter(instance, printerProvider.get());
    injectPrintLevel(instance, printLevelProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectHandler(RequestInterceptor instance, HttpInterceptorHandler handler) {
    // A later call replaces the value; RequestInterceptor reads the field on each intercept, so
    // the change applies from the next request on.
    instance.handler = handler;
  }

  public static void injectPrinter(RequestInterceptor instance, FormatPrinter printer) {
    instance.printer = printer;
  }

  public static void injectPrintLevel(RequestInterceptor instance, RequestInterceptor.Level printLevel) {
    instance.printLevel = printLevel;
  }

  public static void injectApplication(RequestInterceptor instance, Application application) {
    instance.application = application;
  }
}
