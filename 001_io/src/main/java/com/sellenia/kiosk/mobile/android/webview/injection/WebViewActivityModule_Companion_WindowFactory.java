/*
 * Supplies the activity's Window to Dagger. get() fetches a TheatreActivity from the provider on
 * each call and passes it to the module's Window method.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import android.view.Window;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.TheatreActivity;

import javax.inject.Provider;

public final class WebViewActivityModule_Companion_WindowFactory implements Provider<Window> {
  private final Provider<TheatreActivity> instanceProvider;

  public WebViewActivityModule_Companion_WindowFactory(Provider<TheatreActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public Window get() {
    return Window(instanceProvider.get());
  }

  /**
   * Callable without a factory instance. A null result from the module method makes
   * checkNotNullFromProvides throw.
   */
  public static Window Window(TheatreActivity instance) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.Window(instance));
  }
}
