/*
 * Builds the kiosk get-enabled method adapter by resolving a KioskManager and the adapter factory
 * and calling ControlJsModule.GetEnabled. Each get() resolves both providers anew, and a null
 * result from the module is rejected.
 */
package io.torronix.display.j2js.control.kiosk;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.kiosk.KioskManager;

public final class ControlJsModule_GetEnabledFactory implements Provider {
  private final Provider<KioskManager> kioskManagerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private ControlJsModule_GetEnabledFactory(Provider<KioskManager> kioskManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.kioskManagerProvider = kioskManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // The manager is fetched before the factory; neither is held between calls.
    return GetEnabled(kioskManagerProvider.get(), factoryProvider.get());
  }

  public static ControlJsModule_GetEnabledFactory create(Provider<KioskManager> kioskManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new ControlJsModule_GetEnabledFactory(kioskManagerProvider, factoryProvider);
  }

  public static PluginMethodAdapter GetEnabled(KioskManager kioskManager, PluginMethodAdapterFactory factory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ControlJsModule.INSTANCE.GetEnabled(kioskManager, factory));
  }
}
