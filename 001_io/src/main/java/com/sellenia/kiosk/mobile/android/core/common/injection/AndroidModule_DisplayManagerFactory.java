/*
 * Provides a DisplayManager by delegating to AndroidModule.INSTANCE with the Context taken from
 * its provider at call time.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.hardware.display.DisplayManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_DisplayManagerFactory implements Provider<DisplayManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_DisplayManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayManager get() {
    // Nothing is cached, so if the Context provider returns a different Context later, the next
    // call asks the module with that one.
    return DisplayManager(contextProvider.get());
  }

  public static AndroidModule_DisplayManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_DisplayManagerFactory(contextProvider);
  }

    public static DisplayManager DisplayManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.DisplayManager(context));
    }
}
