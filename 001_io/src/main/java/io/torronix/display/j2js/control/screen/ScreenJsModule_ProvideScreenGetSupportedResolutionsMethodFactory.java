/*
 * Supplies the JavaScript-bridge adapter that lists the screen resolutions the device supports,
 * built by ScreenJsModule from a ScreenResolutionReader and a PluginMethodAdapterFactory. The same
 * reader type also feeds the current-resolution adapter, so both read from whatever instance the
 * injected provider returns.
 */
package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.resolution.ScreenResolutionReader;

public final class ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<ScreenResolutionReader> screenResolutionReaderProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  /**
   * Private, so instances come only from create, which keeps construction in one place.
   */
  private ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory(Provider<ScreenResolutionReader> screenResolutionReaderProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.screenResolutionReaderProvider = screenResolutionReaderProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are resolved on each call, in argument order, before the module is asked for
    // a new adapter.
    return provideScreenGetSupportedResolutionsMethod(screenResolutionReaderProvider.get(), adapterFactoryProvider.get());
  }

  public static ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory create(Provider<ScreenResolutionReader> screenResolutionReaderProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new ScreenJsModule_ProvideScreenGetSupportedResolutionsMethodFactory(screenResolutionReaderProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideScreenGetSupportedResolutionsMethod(ScreenResolutionReader screenResolutionReader, PluginMethodAdapterFactory adapterFactory) {

        // Rejects a null adapter from the module with a NullPointerException, so callers of get
        // may rely on a non-null result.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenGetSupportedResolutionsMethod(screenResolutionReader, adapterFactory));
    }
}
