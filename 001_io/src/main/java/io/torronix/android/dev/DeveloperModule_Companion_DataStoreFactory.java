package io.torronix.android.dev;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.dev.options.DeveloperOptions;

public final class DeveloperModule_Companion_DataStoreFactory implements Provider<DataStore<DeveloperOptions>> {
  private final Provider<Context> contextProvider;

  private DeveloperModule_Companion_DataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<DeveloperOptions> get() {
    return DataStore(contextProvider.get());
  }

  public static DeveloperModule_Companion_DataStoreFactory create(Provider<Context> contextProvider) {
    return new DeveloperModule_Companion_DataStoreFactory(contextProvider);
  }

  public static DataStore<DeveloperOptions> DataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DeveloperModule.Companion.DataStore(context));
  }
}
