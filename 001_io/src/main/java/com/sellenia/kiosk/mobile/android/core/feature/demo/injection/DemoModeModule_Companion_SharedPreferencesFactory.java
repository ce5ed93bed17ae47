package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemoModeModule_Companion_SharedPreferencesFactory implements Provider {
  public static SharedPreferences SharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DemoModeModule.Companion.SharedPreferences(context));
  }
}
