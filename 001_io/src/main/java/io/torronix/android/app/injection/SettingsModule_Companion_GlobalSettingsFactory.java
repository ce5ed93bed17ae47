package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.Settings;
import sos.extra.settings.SettingsReader;
import sos.extra.settings.SettingsWriter;

/**
 * Builds the global Settings from the given reader and writer; a null result throws
 * NullPointerException here.
 */
public final class SettingsModule_Companion_GlobalSettingsFactory implements Provider {
  public static Settings GlobalSettings(SettingsReader globalSettingsReader,
      SettingsWriter globalSettingsWriter) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.GlobalSettings(globalSettingsReader, globalSettingsWriter));
  }
}
