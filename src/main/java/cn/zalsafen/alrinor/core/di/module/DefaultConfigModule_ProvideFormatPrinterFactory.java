/*
 * Supplies the module's FormatPrinter to Dagger through get() and a static proxy that calls
 * provideFormatPrinter on each use.
 */
package cn.zalsafen.alrinor.core.di.module;

import cn.zalsafen.alrinor.core.repository.http.log.FormatPrinter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultConfigModule_ProvideFormatPrinterFactory implements Factory<FormatPrinter> {
  private final DefaultConfigModule module;

  public DefaultConfigModule_ProvideFormatPrinterFactory(DefaultConfigModule module) {
    this.module = module;
  }

  @Override
  public FormatPrinter get() {
    return proxyProvideFormatPrinter(module);
  }

  public static DefaultConfigModule_ProvideFormatPrinterFactory create(DefaultConfigModule module) {
    return new DefaultConfigModule_ProvideFormatPrinterFactory(module);
  }

  public static FormatPrinter proxyProvideFormatPrinter(DefaultConfigModule instance) {
    // The null check never fails, since provideFormatPrinter returns the configured printer or a
    // new DefaultFormatPrinter; with no printer set, each call creates a fresh one.
    return Preconditions.checkNotNull(instance.provideFormatPrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
