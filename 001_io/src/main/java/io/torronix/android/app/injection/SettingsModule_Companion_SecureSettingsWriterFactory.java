/*
 * Supplies the secure-scope SettingsWriter by forwarding four unresolved candidate providers to
 * SettingsModule.Companion.SecureSettingsWriter. The module chooses among them. Only the
 * candidates it calls get on are ever constructed. The chosen writer is null-checked before
 * return.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicySecureSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsWriter;

public final class SettingsModule_Companion_SecureSettingsWriterFactory implements Provider<SettingsWriter> {
  private final Provider<AndroidSettingsWriter> androidSettingsWriterProvider;

  private final Provider<DmSettingsWriter> dmSettingsWriterProvider;

  private final Provider<RootSettingsWriter> rootSettingsWriterProvider;

  /**
   * This is the only field whose type differs from the global and system writer factories. Here it
   * is the secure-scope device-policy writer.
   */
  private final Provider<DevicePolicySecureSettingsWriter> devicePolicySettingsWriterProvider;

  private SettingsModule_Companion_SecureSettingsWriterFactory(Provider<AndroidSettingsWriter> androidSettingsWriterProvider, Provider<DmSettingsWriter> dmSettingsWriterProvider, Provider<RootSettingsWriter> rootSettingsWriterProvider, Provider<DevicePolicySecureSettingsWriter> devicePolicySettingsWriterProvider) {
    this.androidSettingsWriterProvider = androidSettingsWriterProvider;
    this.dmSettingsWriterProvider = dmSettingsWriterProvider;
    this.rootSettingsWriterProvider = rootSettingsWriterProvider;
    this.devicePolicySettingsWriterProvider = devicePolicySettingsWriterProvider;
  }

  @Override
  public SettingsWriter get() {
    // No provider is resolved here. Calling get on the candidates at this point would construct
    // all four writers for every request, including those the module never selects.
    return SecureSettingsWriter(androidSettingsWriterProvider, dmSettingsWriterProvider, rootSettingsWriterProvider, devicePolicySettingsWriterProvider);
  }

  public static SettingsModule_Companion_SecureSettingsWriterFactory create(Provider<AndroidSettingsWriter> androidSettingsWriterProvider, Provider<DmSettingsWriter> dmSettingsWriterProvider, Provider<RootSettingsWriter> rootSettingsWriterProvider, Provider<DevicePolicySecureSettingsWriter> devicePolicySettingsWriterProvider) {
    return new SettingsModule_Companion_SecureSettingsWriterFactory(androidSettingsWriterProvider, dmSettingsWriterProvider, rootSettingsWriterProvider, devicePolicySettingsWriterProvider);
  }

  public static SettingsWriter SecureSettingsWriter(Provider<AndroidSettingsWriter> androidSettingsWriter,
      Provider<DmSettingsWriter> dmSettingsWriter, Provider<RootSettingsWriter> rootSettingsWriter,
      Provider<DevicePolicySecureSettingsWriter> devicePolicySettingsWriter) {
    // The four providers are passed positionally in the module's parameter order. Reordering them
    // breaks the binding silently, not at compile time, wherever two share a shape.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SecureSettingsWriter(androidSettingsWriter, dmSettingsWriter, rootSettingsWriter, devicePolicySettingsWriter));
  }
}
