package io.torronix.display.j2js.control.firmware;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.firmware.update.helper.FirmwareUpdateHelper2;

public final class FirmwareJsModule_ProvideSystemUpgradeFirmwareMethodFactory implements Provider {
  /**
   * FirmwareUpdateHelper2 goes in behind a Provider, so this method never obtains it. A null
   * adapter from the module throws NullPointerException.
   */
  public static PluginMethodAdapter provideSystemUpgradeFirmwareMethod(Provider<FirmwareUpdateHelper2> provider, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(FirmwareJsModule.INSTANCE.provideSystemUpgradeFirmwareMethod(provider, factory));
  }
}
