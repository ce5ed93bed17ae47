package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.firmware.update.helper.FirmwareUpdateData;

public final class CcFirmwareModule_Companion_FirmwareUpdateHelperDataStoreFactory implements Provider {
  public static DataStore<FirmwareUpdateData> FirmwareUpdateHelperDataStore(Context appContext,
      Provider<SharedPreferences> oldSharedPreferencesProvider) {
    return Preconditions.checkNotNullFromProvides(CcFirmwareModule.Companion.FirmwareUpdateHelperDataStore(appContext, oldSharedPreferencesProvider));
  }
}
