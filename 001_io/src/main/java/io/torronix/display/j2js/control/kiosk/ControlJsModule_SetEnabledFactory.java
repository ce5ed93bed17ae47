package io.torronix.display.j2js.control.kiosk;

import dagger.internal.Preconditions;

import io.torronix.display.j2js.PluginMethodAdapter;
import io.torronix.display.j2js.PluginMethodAdapterFactory;

import javax.inject.Provider;

import sos.control.kiosk.KioskManager;

public final class ControlJsModule_SetEnabledFactory implements Provider {
  /**
   * This mirrors GetEnabled with the same KioskManager argument. A null adapter from
   * ControlJsModule throws NullPointerException here.
   */
  public static PluginMethodAdapter SetEnabled(KioskManager kioskManager, PluginMethodAdapterFactory factory) {
    return Preconditions.checkNotNullFromProvides(ControlJsModule.INSTANCE.SetEnabled(kioskManager, factory));
  }
}
