package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class CcPackageModule_Companion_DataStoreFactory implements Provider {
  /**
   * Holds strings as a Set, so duplicates are not kept. The store is built from the application
   * context.
   */
  public static DataStore<Set<String>> DataStore(Context appContext) {
    return Preconditions.checkNotNullFromProvides(CcPackageModule.Companion.DataStore(appContext));
  }
}
