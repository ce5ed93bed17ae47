package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import android.content.SharedPreferences;

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;

import dagger.internal.Preconditions;

import io.torronix.display.json.JsonAdapters;

import javax.inject.Provider;

public final class DemoModeModule_Companion_PropertyFactoryFactory implements Provider {
  public static PropertyFactory PropertyFactory(SharedPreferences preferences, JsonAdapters adapters) {
    return Preconditions.checkNotNullFromProvides(DemoModeModule.Companion.PropertyFactory(preferences, adapters));
  }
}
