package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.android.app.statusbar.AndroidStatusBarVisibility;
import io.torronix.android.app.statusbar.DmStatusBarVisibility;
import io.torronix.feature.cosu.domain.StatusBarVisibility;

import javax.inject.Provider;

public final class KioskModule_Companion_StatusBarVisiblilityFactory implements Provider {
  /**
   * Both implementations arrive as Providers, so only those the module calls get() on are built.
   * The context is handed over with them. A null result throws NullPointerException.
   */
  public static StatusBarVisibility StatusBarVisiblility(Context context,
      Provider<AndroidStatusBarVisibility> androidStatusBarVisibility,
      Provider<DmStatusBarVisibility> dmStatusBarVisibility) {
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.StatusBarVisiblility(context, androidStatusBarVisibility, dmStatusBarVisibility));
  }
}
