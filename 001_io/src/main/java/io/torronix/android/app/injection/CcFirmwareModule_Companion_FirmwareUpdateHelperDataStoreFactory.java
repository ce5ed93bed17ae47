/*
 * Supplies the DataStore of FirmwareUpdateData built by
 * CcFirmwareModule.Companion.FirmwareUpdateHelperDataStore from the application Context and a
 * Provider of SharedPreferences named oldSharedPreferencesProvider. The Context is resolved on
 * each get(), but the SharedPreferences stay behind their provider. They are obtained only if the
 * module calls get() on it.
 */
package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.firmware.update.helper.FirmwareUpdateData;

public final class CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory implements Provider<DataStore<FirmwareUpdateData>> {
  private final Provider<Context> appContextProvider;

  /**
   * This provider is forwarded unresolved. Holding it costs nothing until the module asks for the
   * preferences.
   */
  private final Provider<SharedPreferences> oldSharedPreferencesProvider;

  private CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory(Provider<Context> appContextProvider, Provider<SharedPreferences> oldSharedPreferencesProvider) {
    this.appContextProvider = appContextProvider;
    this.oldSharedPreferencesProvider = oldSharedPreferencesProvider;
  }

  @Override
  public DataStore<FirmwareUpdateData> get() {
    // The Context is resolved here, and the preferences provider is passed as it is.
    return FirmwareUpdateHelperDataStore(appContextProvider.get(), oldSharedPreferencesProvider);
  }

  public static CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory create(Provider<Context> appContextProvider, Provider<SharedPreferences> oldSharedPreferencesProvider) {
    return new CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory(appContextProvider, oldSharedPreferencesProvider);
  }

  /**
   * The second parameter is a Provider rather than a SharedPreferences, so callers of this static
   * method must also supply it unresolved.
   */
  public static DataStore<FirmwareUpdateData> FirmwareUpdateHelperDataStore(Context appContext,
      Provider<SharedPreferences> oldSharedPreferencesProvider) {
    // A null DataStore from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.FirmwareUpdateHelperDataStore(appContext, oldSharedPreferencesProvider));
  }
}
