package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.migrations.SharedPreferencesMigration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.time.good.Time;

public final class TimeModule_Companion_GoodEnoughTimeDataStoreFactory implements Provider {
  /**
   * The migration is passed as a ready instance rather than a Provider, so it already exists when
   * this runs.
   */
  public static DataStore<Time> GoodEnoughTimeDataStore(Context context,
      SharedPreferencesMigration<Time> sharedPreferencesMigration) {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.GoodEnoughTimeDataStore(context, sharedPreferencesMigration));
  }
}
