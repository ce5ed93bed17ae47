package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobipintechBrightnessModule_Companion_DataStoreFactory implements Provider {
  /**
   * Returns a Preferences-backed store built from the context. A null return throws
   * NullPointerException.
   */
  public static DataStore<Preferences> DataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(MobipintechBrightnessModule.Companion.DataStore(context));
  }
}
