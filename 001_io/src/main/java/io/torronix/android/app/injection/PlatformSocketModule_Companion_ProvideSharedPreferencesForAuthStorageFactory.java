/*
 * Provides the SharedPreferences used for auth storage by resolving a Context and passing it to
 * PlatformSocketModule.Companion. The module decides which preferences file is opened. Each get()
 * resolves the Context and calls the module again.
 */
package io.torronix.android.app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory implements Provider<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is obtained on every call and is the only input the module receives.
    return provideSharedPreferencesForAuthStorage(contextProvider.get());
  }

  public static PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory create(
      Provider<Context> contextProvider) {
    return new PlatformSocketModule_Companion_ProvideSharedPreferencesForAuthStorageFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferencesForAuthStorage(Context context) {
    // A null SharedPreferences from the module raises NullPointerException rather than reaching
    // the auth-storage code.
    return Preconditions.checkNotNullFromProvides(PlatformSocketModule.Companion.provideSharedPreferencesForAuthStorage(context));
  }
}
