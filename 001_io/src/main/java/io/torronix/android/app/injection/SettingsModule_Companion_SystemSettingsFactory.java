/*
 * Builds the system-scope Settings from a resolved reader and writer via
 * SettingsModule.Companion.SystemSettings. The result is rejected if null.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.Settings;
import sos.extra.settings.SettingsReader;
import sos.extra.settings.SettingsWriter;

public final class SettingsModule_Companion_SystemSettingsFactory implements Provider<Settings> {
  private final Provider<SettingsReader> systemSettingsReaderProvider;

  private final Provider<SettingsWriter> systemSettingsWriterProvider;

  private SettingsModule_Companion_SystemSettingsFactory(Provider<SettingsReader> systemSettingsReaderProvider, Provider<SettingsWriter> systemSettingsWriterProvider) {
    this.systemSettingsReaderProvider = systemSettingsReaderProvider;
    this.systemSettingsWriterProvider = systemSettingsWriterProvider;
  }

  @Override
  public Settings get() {
    // The reader and writer are obtained fresh from their providers on each call, and the module
    // method is invoked each time. No instance is kept by this class.
    return SystemSettings(systemSettingsReaderProvider.get(), systemSettingsWriterProvider.get());
  }

  public static SettingsModule_Companion_SystemSettingsFactory create(Provider<SettingsReader> systemSettingsReaderProvider, Provider<SettingsWriter> systemSettingsWriterProvider) {
    return new SettingsModule_Companion_SystemSettingsFactory(systemSettingsReaderProvider, systemSettingsWriterProvider);
  }

  public static Settings SystemSettings(SettingsReader systemSettingsReader,
      SettingsWriter systemSettingsWriter) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at provision
    // time.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SystemSettings(systemSettingsReader, systemSettingsWriter));
  }
}
