package com.sellenia.kiosk.mobile.android.core.feature.application.injection;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_DebugActivityFactory implements Provider {
  /**
   * Delegates to ApplicationModule.Companion; a null ComponentName throws NullPointerException
   * rather than being injected.
   */
  public static ComponentName DebugActivity(Context application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.DebugActivity(application));
  }
}
