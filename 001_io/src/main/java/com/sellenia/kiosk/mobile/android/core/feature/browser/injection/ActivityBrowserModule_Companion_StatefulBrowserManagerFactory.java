package com.sellenia.kiosk.mobile.android.core.feature.browser.injection;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.content.browser.manager.remote.Implementations;
import sos.content.browser.manager.stateful.StatefulBrowserManager;

public final class ActivityBrowserModule_Companion_StatefulBrowserManagerFactory implements Provider {
  /**
   * Combines the activity with Implementations; a null manager from the module throws
   * NullPointerException instead of being injected.
   */
  public static StatefulBrowserManager StatefulBrowserManager(Activity activity,
      Implementations implementations) {
    return Preconditions.checkNotNullFromProvides(ActivityBrowserModule.Companion.StatefulBrowserManager(activity, implementations));
  }
}
