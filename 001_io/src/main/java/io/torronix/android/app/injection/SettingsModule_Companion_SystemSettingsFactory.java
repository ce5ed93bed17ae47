package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.Settings;
import sos.extra.settings.SettingsReader;
import sos.extra.settings.SettingsWriter;

/**
 * Builds the system Settings from the given reader and writer; a null result throws
 * NullPointerException here.
 */
public final class SettingsModule_Companion_SystemSettingsFactory implements Provider {
  public static Settings SystemSettings(SettingsReader systemSettingsReader,
      SettingsWriter systemSettingsWriter) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SystemSettings(systemSettingsReader, systemSettingsWriter));
  }
}
