package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.helper.PackageInstallData;

public final class CcPackageModule_Companion_PackageInstallHelperDataStoreFactory implements Provider {
  /**
   * The SharedPreferences arrive as a Provider, so they are not obtained here; the module decides
   * whether and when to read them.
   */
  public static DataStore<PackageInstallData> PackageInstallHelperDataStore(final Context context,
      final Provider<SharedPreferences> lazySharedPreferencesForPm) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackageInstallHelperDataStore(context, lazySharedPreferencesForPm));
  }
}
