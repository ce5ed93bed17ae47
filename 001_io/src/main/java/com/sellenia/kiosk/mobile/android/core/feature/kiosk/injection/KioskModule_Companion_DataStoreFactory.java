/*
 * Provides a DataStore holding a single Boolean for the kiosk feature. The module method builds it
 * from the Context that get() resolves on each call.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskModule_Companion_DataStoreFactory implements Provider<DataStore<Boolean>> {
  private final Provider<Context> contextProvider;

  private KioskModule_Companion_DataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Boolean> get() {
    return DataStore(contextProvider.get());
  }

  public static KioskModule_Companion_DataStoreFactory create(Provider<Context> contextProvider) {
    return new KioskModule_Companion_DataStoreFactory(contextProvider);
  }

  public static DataStore<Boolean> DataStore(Context context) {
    // Each call asks the module method again, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.DataStore(context));
  }
}
