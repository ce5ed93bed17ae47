package com.sellenia.kiosk.mobile.android.core.feature.browser.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.content.browser.manager.remote.Implementations;

public final class ActivityBrowserModule_Companion_ImplementationsFactory implements Provider {
  /**
   * Builds Implementations from the application Context; a null result throws
   * NullPointerException.
   */
  public static Implementations Implementations(Context application) {
    return Preconditions.checkNotNullFromProvides(ActivityBrowserModule.Companion.Implementations(application));
  }
}
