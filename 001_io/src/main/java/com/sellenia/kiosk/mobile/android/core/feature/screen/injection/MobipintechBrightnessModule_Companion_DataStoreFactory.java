/*
 * Provides the Preferences DataStore used by the Mobipintech brightness code. The module method
 * creates it from the Context that is resolved on each get().
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobipintechBrightnessModule_Companion_DataStoreFactory implements Provider<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private MobipintechBrightnessModule_Companion_DataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is fetched per call rather than at construction, so the factory can exist before
    // any Context is requested.
    return DataStore(contextProvider.get());
  }

  public static MobipintechBrightnessModule_Companion_DataStoreFactory create(Provider<Context> contextProvider) {
    return new MobipintechBrightnessModule_Companion_DataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> DataStore(Context context) {
    // A null result from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MobipintechBrightnessModule.Companion.DataStore(context));
  }
}
