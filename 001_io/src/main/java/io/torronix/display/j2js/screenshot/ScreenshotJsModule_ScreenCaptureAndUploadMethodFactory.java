/*
 * Supplies the PluginMethodAdapter built by
 * ScreenshotJsModule.INSTANCE.ScreenCaptureAndUploadMethod from a PluginMethodAdapterFactory and a
 * ScreenshotHelper. Unlike most sibling factories, the adapter factory comes first in the argument
 * order and the domain dependency second. The ScreenshotHelper provider has the type that
 * ScreenshotJsModule_ScreenshotHelperFactory supplies.
 */
package io.torronix.display.j2js.screenshot;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.cc.control.screenshot.helper.ScreenshotHelper;

public final class ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory implements Provider {
  private final Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider;
  private final Provider<ScreenshotHelper> screenshotHelperProvider;

  /**
   * Private; create passes both providers through in the same adapter-factory-first order.
   */
  private ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider, Provider<ScreenshotHelper> screenshotHelperProvider) {
    this.pluginMethodAdapterFactoryProvider = pluginMethodAdapterFactoryProvider;
    this.screenshotHelperProvider = screenshotHelperProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are resolved on every call, in the order the module method expects; nothing
    // is cached here.
    return ScreenCaptureAndUploadMethod(pluginMethodAdapterFactoryProvider.get(), screenshotHelperProvider.get());
  }

  public static ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory create(Provider<PluginMethodAdapterFactory> pluginMethodAdapterFactoryProvider, Provider<ScreenshotHelper> screenshotHelperProvider) {
    return new ScreenshotJsModule_ScreenCaptureAndUploadMethodFactory(pluginMethodAdapterFactoryProvider, screenshotHelperProvider);
  }

  public static PluginMethodAdapter ScreenCaptureAndUploadMethod(
      PluginMethodAdapterFactory pluginMethodAdapterFactory,
      ScreenshotHelper screenshotHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ScreenshotJsModule.INSTANCE.ScreenCaptureAndUploadMethod(pluginMethodAdapterFactory, screenshotHelper));
  }
}
