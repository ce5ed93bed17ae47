package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.settings.Settings;
import sos.extra.settings.SettingsReader;
import sos.extra.settings.SettingsWriter;

/**
 * Builds the secure Settings from the given reader and writer; a null result throws
 * NullPointerException here.
 */
public final class SettingsModule_Companion_SecureSettingsFactory implements Provider {
  public static Settings SecureSettings(SettingsReader secureSettingsReader,
      SettingsWriter secureSettingsWriter) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.SecureSettings(secureSettingsReader, secureSettingsWriter));
  }
}
