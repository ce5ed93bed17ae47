/*
 * Supplies a PropertyFactory by taking SharedPreferences and JsonAdapters from their providers and
 * passing them, with the stored module instance, to the module's providePropertyFactory method.
 * The static providePropertyFactory holds that logic, so a component can call it directly without
 * building this provider.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.SharedPreferences;

import com.sellenia.kiosk.mobile.android.core.common.domain.PropertyFactory;

import dagger.internal.Preconditions;

import io.torronix.display.json.JsonAdapters;

import javax.inject.Provider;

public final class PropertyModule_ProvidePropertyFactoryFactory implements Provider<PropertyFactory> {
  /**
   * The module object whose instance method builds the factory; the static helper takes it as an
   * explicit argument.
   */
  private final PropertyModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JsonAdapters> moshiJsonAdaptersProvider;

  private PropertyModule_ProvidePropertyFactoryFactory(PropertyModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<JsonAdapters> moshiJsonAdaptersProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiJsonAdaptersProvider = moshiJsonAdaptersProvider;
  }

  @Override
  public PropertyFactory get() {
    // Nothing is cached here: each call pulls fresh values from both providers and asks the module
    // again, so a single shared instance needs a caching wrapper around this provider.
    return providePropertyFactory(module, sharedPreferencesProvider.get(), moshiJsonAdaptersProvider.get());
  }

  public static PropertyModule_ProvidePropertyFactoryFactory create(PropertyModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<JsonAdapters> moshiJsonAdaptersProvider) {
    return new PropertyModule_ProvidePropertyFactoryFactory(module, sharedPreferencesProvider, moshiJsonAdaptersProvider);
  }

  public static PropertyFactory providePropertyFactory(PropertyModule instance,
      SharedPreferences sharedPreferences, JsonAdapters moshiJsonAdapters) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null PropertyFactory.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyFactory(sharedPreferences, moshiJsonAdapters));
  }
}
