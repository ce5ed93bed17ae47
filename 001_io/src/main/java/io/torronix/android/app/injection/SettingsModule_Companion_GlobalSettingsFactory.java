/*
 * Builds the global-scope Settings by resolving one reader and one writer and passing both to
 * SettingsModule.Companion.GlobalSettings. The returned value is checked for null before it leaves
 * the factory.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.Settings;
import sos.extra.settings.SettingsReader;
import sos.extra.settings.SettingsWriter;

public final class SettingsModule_Companion_GlobalSettingsFactory implements Provider<Settings> {
  private final Provider<SettingsReader> globalSettingsReaderProvider;

  private final Provider<SettingsWriter> globalSettingsWriterProvider;

  private SettingsModule_Companion_GlobalSettingsFactory(Provider<SettingsReader> globalSettingsReaderProvider, Provider<SettingsWriter> globalSettingsWriterProvider) {
    this.globalSettingsReaderProvider = globalSettingsReaderProvider;
    this.globalSettingsWriterProvider = globalSettingsWriterProvider;
  }

  @Override
  public Settings get() {
    // Both providers are resolved on every call, reader first, and the module method runs again
    // each time. This class keeps no instance between calls.
    return GlobalSettings(globalSettingsReaderProvider.get(), globalSettingsWriterProvider.get());
  }

  public static SettingsModule_Companion_GlobalSettingsFactory create(Provider<SettingsReader> globalSettingsReaderProvider, Provider<SettingsWriter> globalSettingsWriterProvider) {
    return new SettingsModule_Companion_GlobalSettingsFactory(globalSettingsReaderProvider, globalSettingsWriterProvider);
  }

  public static Settings GlobalSettings(SettingsReader globalSettingsReader,
      SettingsWriter globalSettingsWriter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails at this point rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.GlobalSettings(globalSettingsReader, globalSettingsWriter));
  }
}
