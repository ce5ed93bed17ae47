package com.sellenia.kiosk.mobile.android.core.feature.application.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.kickstarter.Kickstarter;

import javax.inject.Provider;

public final class ApplicationModule_Companion_KickstarterFactory implements Provider {
  /**
   * Delegates to ApplicationModule.Companion; a null Kickstarter throws NullPointerException
   * rather than being injected.
   */
  public static Kickstarter Kickstarter(Context application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.Kickstarter(application));
  }
}
