package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DataStore of String built by TimeModule.Companion.DataStore from the resolved
 * Context. A null store is rejected.
 */
public final class TimeModule_Companion_DataStoreFactory implements Provider<DataStore<String>> {
  private final Provider<Context> contextProvider;

  private TimeModule_Companion_DataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<String> get() {
    // The Context is resolved and the module invoked on each call. This class keeps no store
    // between calls.
    return DataStore(contextProvider.get());
  }

  public static TimeModule_Companion_DataStoreFactory create(Provider<Context> contextProvider) {
    return new TimeModule_Companion_DataStoreFactory(contextProvider);
  }

  public static DataStore<String> DataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no DataStore.
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.DataStore(context));
  }
}
