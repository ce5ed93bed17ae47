/*
 * Provides a FakeRotation by reading an OrientationLock from its provider and passing it to
 * FakeRotationModule.Companion. get() resolves the lock and asks the module again on every call,
 * with no caching. A null from the module makes the not-null check throw NullPointerException. The
 * static method lets a caller that already holds a lock skip the provider.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.rotation.fake.FakeRotation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FakeRotationModule_Companion_FakeRotation$app_releaseFactory implements Provider<FakeRotation> {
  private final Provider<OrientationLock> lockProvider;

  private FakeRotationModule_Companion_FakeRotation$app_releaseFactory(
      Provider<OrientationLock> lockProvider) {
    this.lockProvider = lockProvider;
  }

  @Override
  public FakeRotation get() {
    return FakeRotation$app_release(lockProvider.get());
  }

  public static FakeRotation FakeRotation$app_release(OrientationLock lock) {
    return Preconditions.checkNotNullFromProvides(FakeRotationModule.Companion.FakeRotation$app_release(lock));
  }
}
