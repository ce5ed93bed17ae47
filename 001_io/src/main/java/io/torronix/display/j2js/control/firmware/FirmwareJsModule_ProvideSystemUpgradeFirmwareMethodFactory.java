/*
 * Builds the firmware-upgrade method adapter through FirmwareJsModule. It hands the module a
 * Provider of FirmwareUpdateHelper2 rather than a helper instance, so no helper has to exist when
 * the adapter is created. The class stores only its two providers and resolves them again on every
 * get().
 */
package io.torronix.display.j2js.control.firmware;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.firmware.update.helper.FirmwareUpdateHelper2;

public final class FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory implements Provider {
  /**
   * Its get() yields another Provider, which is passed on unresolved, so this class never creates
   * a FirmwareUpdateHelper2 itself.
   */
  private final Provider<Provider<FirmwareUpdateHelper2>> providerProvider;
  private final Provider<PluginMethodAdapterFactory> factoryProvider;

  private FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory(Provider<Provider<FirmwareUpdateHelper2>> providerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    this.providerProvider = providerProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PluginMethodAdapter get() {
    return provideSystemUpgradeFirmwareMethod(providerProvider.get(), factoryProvider.get());
  }

  public static FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory create(Provider<Provider<FirmwareUpdateHelper2>> providerProvider, Provider<PluginMethodAdapterFactory> factoryProvider) {
    return new FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory(providerProvider, factoryProvider);
  }

  public static PluginMethodAdapter provideSystemUpgradeFirmwareMethod(Provider<FirmwareUpdateHelper2> provider, PluginMethodAdapterFactory factory) {
    // Guards against a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirmwareJsModule.INSTANCE.provideSystemUpgradeFirmwareMethod(provider, factory));
  }
}
