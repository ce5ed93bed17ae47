/*
 * Supplies an AccessibilityManager on demand: get() pulls a Context from the stored provider and
 * passes it to the static AccessibilityManager method, which asks AndroidModule.INSTANCE for the
 * service.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_AccessibilityManagerFactory implements Provider<AccessibilityManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_AccessibilityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return AccessibilityManager(contextProvider.get());
  }

  public static AndroidModule_AccessibilityManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_AccessibilityManagerFactory(contextProvider);
  }

    public static AccessibilityManager AccessibilityManager(Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get() never hands out a null manager.
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.AccessibilityManager(context));
    }
}
