package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KioskModule_Companion_DataStoreFactory implements Provider {
  /**
   * The store holds a single Boolean. A null from the module throws NullPointerException.
   */
  public static DataStore<Boolean> DataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.DataStore(context));
  }
}
