package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsWriter;

public final class SettingsModule_Companion_SystemSettingsWriterFactory implements Provider {
  /**
   * The device-policy Provider has the system-specific type, and no candidate writer is
   * constructed until the module calls get() on it.
   */
  public static SettingsWriter SystemSettingsWriter(Provider<AndroidSettingsWriter> androidSettingsWriter,
      Provider<DmSettingsWriter> dmSettingsWriter, Provider<RootSettingsWriter> rootSettingsWriter,
      Provider<DevicePolicySystemSettingsWriter> devicePolicySettingsWriter) {
    // A null SettingsWriter from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SystemSettingsWriter(androidSettingsWriter, dmSettingsWriter, rootSettingsWriter, devicePolicySettingsWriter));
  }
}
