/*
 * Supplies the DataStore that holds action timer rules as a map keyed by String. It takes the
 * application Context from its provider and hands it to ActionTimerModule.Companion.DataStore.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimerRule;

public final class ActionTimerModule_Companion_DataStoreFactory implements Provider<DataStore<Map<String, ActionTimerRule>>> {
  private final Provider<Context> appContextProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private ActionTimerModule_Companion_DataStoreFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DataStore<Map<String, ActionTimerRule>> get() {
    // The Context is resolved on every call and nothing is cached here, so each get() asks the
    // module for a store again.
    return DataStore(appContextProvider.get());
  }

  public static ActionTimerModule_Companion_DataStoreFactory create(Provider<Context> appContextProvider) {
    return new ActionTimerModule_Companion_DataStoreFactory(appContextProvider);
  }

  public static DataStore<Map<String, ActionTimerRule>> DataStore(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // store never reaches a caller.
    return Preconditions.checkNotNullFromProvides(ActionTimerModule.Companion.DataStore(appContext));
  }
}
