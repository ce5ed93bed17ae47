package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import sos.control.timer.action.ActionTimerRule;

public final class ActionTimerModule_Companion_DataStoreFactory implements Provider {
  /**
   * Returns the module's store of action timer rules keyed by String. A null store from the module
   * throws here.
   */
  public static DataStore<Map<String, ActionTimerRule>> DataStore(Context appContext) {
    return Preconditions.checkNotNullFromProvides(ActionTimerModule.Companion.DataStore(appContext));
  }
}
