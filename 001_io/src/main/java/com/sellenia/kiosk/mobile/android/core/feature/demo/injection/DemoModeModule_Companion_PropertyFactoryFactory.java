/*
 * Supplies a PropertyFactory from the DemoModeModule companion, built from SharedPreferences and
 * JsonAdapters taken from two providers. The static PropertyFactory helper lets a component pass
 * the values directly, and it turns a null result from the module into a NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.core.feature.demo.injection;

import android.content.SharedPreferences;

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;

import dagger.internal.Preconditions;

import io.torronix.display.json.JsonAdapters;

import javax.inject.Provider;

public final class DemoModeModule_Companion_PropertyFactoryFactory implements Provider<PropertyFactory> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<JsonAdapters> adaptersProvider;

  private DemoModeModule_Companion_PropertyFactoryFactory(Provider<SharedPreferences> preferencesProvider, Provider<JsonAdapters> adaptersProvider) {
    this.preferencesProvider = preferencesProvider;
    this.adaptersProvider = adaptersProvider;
  }

  @Override
  public PropertyFactory get() {
    // Preferences are fetched before adapters, both again on each call, because this provider
    // keeps no cached factory.
    return PropertyFactory(preferencesProvider.get(), adaptersProvider.get());
  }

  public static DemoModeModule_Companion_PropertyFactoryFactory create(Provider<SharedPreferences> preferencesProvider, Provider<JsonAdapters> adaptersProvider) {
    return new DemoModeModule_Companion_PropertyFactoryFactory(preferencesProvider, adaptersProvider);
  }

  public static PropertyFactory PropertyFactory(SharedPreferences preferences, JsonAdapters adapters) {
    return Preconditions.checkNotNullFromProvides(DemoModeModule.Companion.PropertyFactory(preferences, adapters));
  }
}
