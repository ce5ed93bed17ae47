/*
 * Supplies the global-scope SettingsWriter by handing four candidate writer providers, unresolved,
 * to SettingsModule.Companion.GlobalSettingsWriter. Because the providers are passed and not their
 * values, no writer is built by this class. The module decides which candidates, if any, it calls
 * get on. Its result is null-checked before it is returned.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.SettingsWriter;
import sos.extra.settings.android.AndroidSettingsWriter;
import sos.extra.settings.devicepolicy.DevicePolicyGlobalSettingsWriter;
import sos.extra.settings.dm.DmSettingsWriter;
import sos.extra.settings.root.RootSettingsWriter;

public final class SettingsModule_Companion_GlobalSettingsWriterFactory implements Provider<SettingsWriter> {
  /**
   * Holds the first of four candidate providers. All four are stored only so that get can forward
   * them in the same order the module's parameters expect.
   */
  private final Provider<AndroidSettingsWriter> androidSettingsWriterProvider;

  private final Provider<DmSettingsWriter> dmSettingsWriterProvider;

  private final Provider<RootSettingsWriter> rootSettingsWriterProvider;

  /**
   * The device-policy candidate is typed to the global-scope writer class, which separates this
   * binding from the secure and system writer factories.
   */
  private final Provider<DevicePolicyGlobalSettingsWriter> devicePolicySettingsWriterProvider;

  private SettingsModule_Companion_GlobalSettingsWriterFactory(Provider<AndroidSettingsWriter> androidSettingsWriterProvider, Provider<DmSettingsWriter> dmSettingsWriterProvider, Provider<RootSettingsWriter> rootSettingsWriterProvider, Provider<DevicePolicyGlobalSettingsWriter> devicePolicySettingsWriterProvider) {
    this.androidSettingsWriterProvider = androidSettingsWriterProvider;
    this.dmSettingsWriterProvider = dmSettingsWriterProvider;
    this.rootSettingsWriterProvider = rootSettingsWriterProvider;
    this.devicePolicySettingsWriterProvider = devicePolicySettingsWriterProvider;
  }

  @Override
  public SettingsWriter get() {
    // The providers are forwarded as they are, with no get call, so a get here constructs none of
    // the four writers up front. Resolving them at this point would build every candidate on each
    // call, even ones the module never uses.
    return GlobalSettingsWriter(androidSettingsWriterProvider, dmSettingsWriterProvider, rootSettingsWriterProvider, devicePolicySettingsWriterProvider);
  }

  public static SettingsModule_Companion_GlobalSettingsWriterFactory create(Provider<AndroidSettingsWriter> androidSettingsWriterProvider, Provider<DmSettingsWriter> dmSettingsWriterProvider, Provider<RootSettingsWriter> rootSettingsWriterProvider, Provider<DevicePolicyGlobalSettingsWriter> devicePolicySettingsWriterProvider) {
    return new SettingsModule_Companion_GlobalSettingsWriterFactory(androidSettingsWriterProvider, dmSettingsWriterProvider, rootSettingsWriterProvider, devicePolicySettingsWriterProvider);
  }

  public static SettingsWriter GlobalSettingsWriter(Provider<AndroidSettingsWriter> androidSettingsWriter,
      Provider<DmSettingsWriter> dmSettingsWriter, Provider<RootSettingsWriter> rootSettingsWriter,
      Provider<DevicePolicyGlobalSettingsWriter> devicePolicySettingsWriter) {
    // Arguments are positional. Swapping two same-shaped providers would still compile but would
    // hand the module the wrong candidate, so order must match the module signature.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.GlobalSettingsWriter(androidSettingsWriter, dmSettingsWriter, rootSettingsWriter, devicePolicySettingsWriter));
  }
}
