/*
 * Supplies the system-scope SettingsWriter by passing four candidate writer providers, unresolved,
 * to SettingsModule.Companion.SystemSettingsWriter. The module selects which to use. Any candidate
 * it does not call get on is never built. A null result is rejected before it is returned.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySystemSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsWriter;

public final class SettingsModule_Companion_SystemSettingsWriterFactory implements Provider<SettingsWriter> {
  private final Provider<AndroidSettingsWriter> androidSettingsWriterProvider;

  private final Provider<DmSettingsWriter> dmSettingsWriterProvider;

  private final Provider<RootSettingsWriter> rootSettingsWriterProvider;

  /**
   * The candidate typed to the system-scope device-policy writer. It is the one field that
   * distinguishes this factory from the global and secure ones.
   */
  private final Provider<DevicePolicySystemSettingsWriter> devicePolicySettingsWriterProvider;

  private SettingsModule_Companion_SystemSettingsWriterFactory(Provider<AndroidSettingsWriter> androidSettingsWriterProvider, Provider<DmSettingsWriter> dmSettingsWriterProvider, Provider<RootSettingsWriter> rootSettingsWriterProvider, Provider<DevicePolicySystemSettingsWriter> devicePolicySettingsWriterProvider) {
    this.androidSettingsWriterProvider = androidSettingsWriterProvider;
    this.dmSettingsWriterProvider = dmSettingsWriterProvider;
    this.rootSettingsWriterProvider = rootSettingsWriterProvider;
    this.devicePolicySettingsWriterProvider = devicePolicySettingsWriterProvider;
  }

  @Override
  public SettingsWriter get() {
    // Providers are forwarded without resolution. The construction cost of each writer is
    // therefore paid only if and when the module asks for that writer.
    return SystemSettingsWriter(androidSettingsWriterProvider, dmSettingsWriterProvider, rootSettingsWriterProvider, devicePolicySettingsWriterProvider);
  }

  public static SettingsModule_Companion_SystemSettingsWriterFactory create(Provider<AndroidSettingsWriter> androidSettingsWriterProvider, Provider<DmSettingsWriter> dmSettingsWriterProvider, Provider<RootSettingsWriter> rootSettingsWriterProvider, Provider<DevicePolicySystemSettingsWriter> devicePolicySettingsWriterProvider) {
    return new SettingsModule_Companion_SystemSettingsWriterFactory(androidSettingsWriterProvider, dmSettingsWriterProvider, rootSettingsWriterProvider, devicePolicySettingsWriterProvider);
  }

  public static SettingsWriter SystemSettingsWriter(Provider<AndroidSettingsWriter> androidSettingsWriter,
      Provider<DmSettingsWriter> dmSettingsWriter, Provider<RootSettingsWriter> rootSettingsWriter,
      Provider<DevicePolicySystemSettingsWriter> devicePolicySettingsWriter) {
    // The argument order must match the module's parameters. Same-shaped providers in the wrong
    // slots would compile but bind the wrong writer.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SystemSettingsWriter(androidSettingsWriter, dmSettingsWriter, rootSettingsWriter, devicePolicySettingsWriter));
  }
}
