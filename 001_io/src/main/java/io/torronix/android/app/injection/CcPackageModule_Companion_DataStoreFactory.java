/*
 * Supplies a DataStore holding a Set of String values, created by
 * CcPackageModule.Companion.DataStore from the application Context, and null-checks it.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CcPackageModule_Companion_DataStoreFactory implements Provider<DataStore<Set<String>>> {
  private final Provider<Context> appContextProvider;

  /**
   * The constructor is private, so create() is the only way to build this factory.
   */
  private CcPackageModule_Companion_DataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Set<String>> get() {
    // The Context is resolved each time, and every get() requests a store from the module again.
    return DataStore(appContextProvider.get());
  }

  public static CcPackageModule_Companion_DataStoreFactory create(Provider<Context> appContextProvider) {
    return new CcPackageModule_Companion_DataStoreFactory(appContextProvider);
  }

  public static DataStore<Set<String>> DataStore(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.DataStore(appContext));
  }
}
