/*
 * Supplies the DataStore of PackageInstallData. get resolves the Context immediately but hands the
 * SharedPreferences provider through unresolved, so
 * CcPackageModule.Companion.PackageInstallHelperDataStore decides whether and when those
 * preferences are ever obtained. No instance is kept in this class, so each get call produces a
 * new result from the module method.
 */
package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.pm.install.helper.PackageInstallData;

public final class CcPackageModule_Companion_PackageInstallHelperDataStoreFactory implements Provider<DataStore<PackageInstallData>> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a Provider rather than a value, so neither constructing this class nor calling get
   * opens the preferences by itself.
   */
  private final Provider<SharedPreferences> lazySharedPreferencesForPmProvider;

  private CcPackageModule_Companion_PackageInstallHelperDataStoreFactory(Provider<Context> contextProvider, Provider<SharedPreferences> lazySharedPreferencesForPmProvider) {
    this.contextProvider = contextProvider;
    this.lazySharedPreferencesForPmProvider = lazySharedPreferencesForPmProvider;
  }

  @Override
  public DataStore<PackageInstallData> get() {
    return PackageInstallHelperDataStore(contextProvider.get(), lazySharedPreferencesForPmProvider);
  }

  public static CcPackageModule_Companion_PackageInstallHelperDataStoreFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> lazySharedPreferencesForPmProvider) {
    return new CcPackageModule_Companion_PackageInstallHelperDataStoreFactory(contextProvider, lazySharedPreferencesForPmProvider);
  }

  public static DataStore<PackageInstallData> PackageInstallHelperDataStore(final Context context,
      final Provider<SharedPreferences> lazySharedPreferencesForPm) {
    // A null DataStore from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.PackageInstallHelperDataStore(context, lazySharedPreferencesForPm));
  }
}
