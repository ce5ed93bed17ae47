/*
 * Builds the method adapter that sets the hardware LED colour. It takes the same two inputs as the
 * can-set-colour factory, a LedController and the adapter factory, and passes them to LedJsModule.
 * A new module result is produced on each get().
 */
package io.torronix.display.j2js.control.led;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.led.LedController;

public final class LedJsModule_ProvideHardwareLedSetColorMethodFactory implements Provider {
  private final Provider<LedController> ledControllerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private LedJsModule_ProvideHardwareLedSetColorMethodFactory(Provider<LedController> ledControllerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.ledControllerProvider = ledControllerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both providers are queried again on every call; no adapter is kept in this class.
    return provideHardwareLedSetColorMethod(ledControllerProvider.get(), factoryProvider.get());
  }

  public static LedJsModule_ProvideHardwareLedSetColorMethodFactory create(Provider<LedController> ledControllerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new LedJsModule_ProvideHardwareLedSetColorMethodFactory(ledControllerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideHardwareLedSetColorMethod(LedController ledController, PluginMethodAdapterFactory factory) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LedJsModule.INSTANCE.provideHardwareLedSetColorMethod(ledController, factory));
  }
}
