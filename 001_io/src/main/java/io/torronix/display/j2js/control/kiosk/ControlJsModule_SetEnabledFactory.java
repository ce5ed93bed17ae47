/*
 * Builds the kiosk set-enabled method adapter from a KioskManager and the adapter factory via
 * ControlJsModule.SetEnabled. It shares the getter's inputs, and the static SetEnabled helper can
 * be called with already-resolved values, bypassing the providers.
 */
package io.torronix.display.j2js.control.kiosk;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.kiosk.KioskManager;

public final class ControlJsModule_SetEnabledFactory implements Provider {
  private final Provider<KioskManager> kioskManagerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private ControlJsModule_SetEnabledFactory(Provider<KioskManager> kioskManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.kioskManagerProvider = kioskManagerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    // Both dependencies are resolved on every call, so the module is asked for a new adapter each
    // time.
    return SetEnabled(kioskManagerProvider.get(), factoryProvider.get());
  }

  public static ControlJsModule_SetEnabledFactory create(Provider<KioskManager> kioskManagerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new ControlJsModule_SetEnabledFactory(kioskManagerProvider, factoryProvider);
  }

  public static PluginMethodAdapter SetEnabled(KioskManager kioskManager, PluginMethodAdapterFactory factory) {
    // A null adapter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ControlJsModule.INSTANCE.SetEnabled(kioskManager, factory));
  }
}
