package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeModule_Companion_DataStoreFactory implements Provider {
  /**
   * Builds a DataStore of String from the context; a null result throws NullPointerException.
   */
  public static DataStore<String> DataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.DataStore(context));
  }
}
