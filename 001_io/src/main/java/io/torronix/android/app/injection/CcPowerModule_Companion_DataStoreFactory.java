/*
 * Supplies the DataStore holding persisted ScreenState, created by
 * CcPowerModule.Companion_2.DataStore from the Context.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.display.persistent.ScreenState;

public final class CcPowerModule_Companion_DataStoreFactory implements Provider<DataStore<ScreenState>> {
  private final Provider<Context> contextProvider;

  private CcPowerModule_Companion_DataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<ScreenState> get() {
    // Every get reaches the module method because nothing is kept here; androidx DataStore fails
    // when two instances are active on one file, so repeated calls must not lead to a second
    // DataStore on the same file.
    return DataStore(contextProvider.get());
  }

  public static CcPowerModule_Companion_DataStoreFactory create(Provider<Context> contextProvider) {
    return new CcPowerModule_Companion_DataStoreFactory(contextProvider);
  }

  public static DataStore<ScreenState> DataStore(final Context context) {
    return Preconditions.checkNotNullFromProvides(CcPowerModule.Companion_2.DataStore(context));
  }
}
