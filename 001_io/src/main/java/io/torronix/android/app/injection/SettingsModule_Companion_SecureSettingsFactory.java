/*
 * Builds the secure-scope Settings by resolving a reader and a writer and combining them through
 * SettingsModule.Companion.SecureSettings. A null result from the module is rejected with an
 * exception.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.Settings;
import sos.extra.settings.SettingsReader;
import sos.extra.settings.SettingsWriter;

public final class SettingsModule_Companion_SecureSettingsFactory implements Provider<Settings> {
  private final Provider<SettingsReader> secureSettingsReaderProvider;

  private final Provider<SettingsWriter> secureSettingsWriterProvider;

  private SettingsModule_Companion_SecureSettingsFactory(Provider<SettingsReader> secureSettingsReaderProvider, Provider<SettingsWriter> secureSettingsWriterProvider) {
    this.secureSettingsReaderProvider = secureSettingsReaderProvider;
    this.secureSettingsWriterProvider = secureSettingsWriterProvider;
  }

  @Override
  public Settings get() {
    // Each get resolves both providers, reader first, and calls the module anew. Nothing is cached
    // here, so any sharing of instances depends on the providers handed to create.
    return SecureSettings(secureSettingsReaderProvider.get(), secureSettingsWriterProvider.get());
  }

  public static SettingsModule_Companion_SecureSettingsFactory create(Provider<SettingsReader> secureSettingsReaderProvider, Provider<SettingsWriter> secureSettingsWriterProvider) {
    return new SettingsModule_Companion_SecureSettingsFactory(secureSettingsReaderProvider, secureSettingsWriterProvider);
  }

  public static Settings SecureSettings(SettingsReader secureSettingsReader,
      SettingsWriter secureSettingsWriter) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so a
    // missing Settings is reported where it is provided.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SecureSettings(secureSettingsReader, secureSettingsWriter));
  }
}
