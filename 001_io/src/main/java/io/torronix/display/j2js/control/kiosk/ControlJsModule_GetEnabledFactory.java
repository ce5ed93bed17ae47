package io.torronix.display.j2js.control.kiosk;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.kiosk.KioskManager;

public final class ControlJsModule_GetEnabledFactory implements Provider {
  /**
   * The method keeps the module's capitalized name GetEnabled. The null check rejects a missing
   * adapter with NullPointerException.
   */
  public static PluginMethodAdapter GetEnabled(KioskManager kioskManager, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(ControlJsModule.INSTANCE.GetEnabled(kioskManager, factory));
  }
}
