/*
 * Supplies the JavaScript-bridge adapter that resizes the screen, built by ScreenJsModule from
 * three dependencies: an OrientationLock, a ScreenResolutionWriter and a
 * PluginMethodAdapterFactory. create captures one provider for each, and get resolves all three
 * and hands them to the static provide method, which checks the module's result for null.
 */
package io.torronix.display.j2js.control.screen;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.resolution.ScreenResolutionWriter;

public final class ScreenJsModule_ProvideScreenResizeMethodFactory implements Provider<PluginMethodAdapter> {
  /**
   * Resize takes the orientation lock as well as the writer, the same lock type that the
   * orientation-reading adapter uses.
   */
  private final Provider<OrientationLock> orientationLockProvider;
  private final Provider<ScreenResolutionWriter> screenResolutionWriterProvider;
  private final Provider<PluginMethodAdapterFactory> adapterFactoryProvider;

  private ScreenJsModule_ProvideScreenResizeMethodFactory(Provider<OrientationLock> orientationLockProvider, Provider<ScreenResolutionWriter> screenResolutionWriterProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    this.orientationLockProvider = orientationLockProvider;
    this.screenResolutionWriterProvider = screenResolutionWriterProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Java evaluates the arguments left to right, so the lock is resolved first, then the writer,
    // then the adapter factory.
    return provideScreenResizeMethod(orientationLockProvider.get(), screenResolutionWriterProvider.get(), adapterFactoryProvider.get());
  }

  public static ScreenJsModule_ProvideScreenResizeMethodFactory create(Provider<OrientationLock> orientationLockProvider, Provider<ScreenResolutionWriter> screenResolutionWriterProvider, Provider<PluginMethodAdapterFactory> adapterFactoryProvider) {
    return new ScreenJsModule_ProvideScreenResizeMethodFactory(orientationLockProvider, screenResolutionWriterProvider, adapterFactoryProvider);
  }

    public static PluginMethodAdapter provideScreenResizeMethod(OrientationLock orientationLock, ScreenResolutionWriter screenResolutionWriter, PluginMethodAdapterFactory adapterFactory) {

        // checkNotNullFromProvides turns a null from the module into a NullPointerException rather
        // than returning it.
        return Preconditions.checkNotNullFromProvides(ScreenJsModule.INSTANCE.provideScreenResizeMethod(orientationLock, screenResolutionWriter, adapterFactory));
    }
}
