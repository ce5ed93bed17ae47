/*
 * Hands out the FirebaseCrashlytics instance obtained from FirebaseModule.INSTANCE. With no
 * dependencies, one shared provider object returned by create() serves every request.
 */
package io.torronix.android.app.injection;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvideCrashlyticsFactory implements Provider<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics();
  }

  public static FirebaseModule_ProvideCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    // Rejects a null Crashlytics result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideCrashlytics());
  }

  /**
   * The shared provider is created lazily, on first use of create().
   */
  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideCrashlyticsFactory INSTANCE = new FirebaseModule_ProvideCrashlyticsFactory();
  }
}
