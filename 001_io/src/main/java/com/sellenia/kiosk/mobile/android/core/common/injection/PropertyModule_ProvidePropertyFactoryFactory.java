package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.SharedPreferences;

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;

import dagger.internal.Preconditions;

import io.torronix.display.json.JsonAdapters;

import javax.inject.Provider;

public final class PropertyModule_ProvidePropertyFactoryFactory implements Provider {
  public static PropertyFactory providePropertyFactory(PropertyModule instance,
      SharedPreferences sharedPreferences, JsonAdapters moshiJsonAdapters) {
    // A null return from the module method throws NullPointerException here, so callers never
    // receive a null PropertyFactory.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyFactory(sharedPreferences, moshiJsonAdapters));
  }
}
