/*
 * Chooses a StatusBarVisibility implementation from two candidates, giving the module method the
 * Context alongside them. The Context is resolved on each get(). The two implementations are
 * passed as providers, so only the one the module method calls get() on is built.
 */
package com.sellenia.kiosk.mobile.android.core.feature.kiosk.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import io.torronix.android.app.statusbar.AndroidStatusBarVisibility;
import io.torronix.android.app.statusbar.DmStatusBarVisibility;
import io.torronix.feature.cosu.domain.StatusBarVisibility;

import javax.inject.Provider;

public final class KioskModule_Companion_StatusBarVisiblilityFactory implements Provider<StatusBarVisibility> {
  private final Provider<Context> contextProvider;

  /**
   * This is kept as a Provider, so creating the factory or calling get() builds the Android
   * implementation only if the module method asks for it.
   */
  private final Provider<AndroidStatusBarVisibility> androidStatusBarVisibility;

  /**
   * Also left unresolved, for the same reason as the Android candidate.
   */
  private final Provider<DmStatusBarVisibility> dmStatusBarVisibility;

  private KioskModule_Companion_StatusBarVisiblilityFactory(Provider<Context> contextProvider, Provider<AndroidStatusBarVisibility> androidStatusBarVisibility, Provider<DmStatusBarVisibility> dmStatusBarVisibility) {
    this.contextProvider = contextProvider;
    this.androidStatusBarVisibility = androidStatusBarVisibility;
    this.dmStatusBarVisibility = dmStatusBarVisibility;
  }

  @Override
  public StatusBarVisibility get() {
    // The Context is resolved here, while both candidates stay lazy.
    return StatusBarVisiblility(contextProvider.get(), androidStatusBarVisibility, dmStatusBarVisibility);
  }

  public static KioskModule_Companion_StatusBarVisiblilityFactory create(Provider<Context> contextProvider, Provider<AndroidStatusBarVisibility> androidStatusBarVisibility, Provider<DmStatusBarVisibility> dmStatusBarVisibility) {
    return new KioskModule_Companion_StatusBarVisiblilityFactory(contextProvider, androidStatusBarVisibility, dmStatusBarVisibility);
  }

  public static StatusBarVisibility StatusBarVisiblility(Context context,
      Provider<AndroidStatusBarVisibility> androidStatusBarVisibility,
      Provider<DmStatusBarVisibility> dmStatusBarVisibility) {
    // A null selection throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(KioskModule.Companion.StatusBarVisiblility(context, androidStatusBarVisibility, dmStatusBarVisibility));
  }
}
