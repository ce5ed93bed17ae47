/*
 * Supplies the JavaScript-bridge adapter that reads the current screen resolution, created by
 * ScreenJsModule from a ScreenResolutionReader and a PluginMethodAdapterFactory. create wraps the
 * two providers, and each get resolves both and forwards them to the static provide method.
 */
package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.resolution.ScreenResolutionReader;

public final class ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory implements Provider<PluginMethodAdapter> {
  private final Provider<ScreenResolutionReader> screenResolutionReaderProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory(Provider<ScreenResolutionReader> screenResolutionReaderProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.screenResolutionReaderProvider = screenResolutionReaderProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The module method runs again on every call, so any caching of the adapter must come from a
    // scope outside this factory.
    return provideScreenGetCurrentResolutionMethod(screenResolutionReaderProvider.get(), adapterFactoryProvider.get());
  }

  public static ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory create(Provider<ScreenResolutionReader> screenResolutionReaderProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new ScreenJsModule_ProvideScreenGetCurrentResolutionMethodFactory(screenResolutionReaderProvider, adapterFactoryProvider);
  }

    /**
     * Public and static so code holding ready instances can build the adapter without a factory
     * object or providers.
     */
    public static PluginMethodAdapter provideScreenGetCurrentResolutionMethod(ScreenResolutionReader screenResolutionReader, PluginMethodAdapterFactory adapterFactory) {

        // A null result from the module ends here as a NullPointerException instead of reaching
        // the bridge.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenGetCurrentResolutionMethod(screenResolutionReader, adapterFactory));
    }
}
