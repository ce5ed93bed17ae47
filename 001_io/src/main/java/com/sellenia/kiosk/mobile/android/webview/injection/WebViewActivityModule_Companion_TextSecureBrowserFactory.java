/*
 * Supplies a TextView to Dagger. get() takes the TheatreActivity from the injected provider and
 * passes it to the module's textSecureBrowser method.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import android.widget.TextView;

import dagger.internal.Preconditions;

import io.torronix.display.theatre.TheatreActivity;

import javax.inject.Provider;

public final class WebViewActivityModule_Companion_TextSecureBrowserFactory implements Provider<TextView> {
  private final Provider<TheatreActivity> instanceProvider;

  public WebViewActivityModule_Companion_TextSecureBrowserFactory(Provider<TheatreActivity> instanceProvider) {
    this.instanceProvider = instanceProvider;
  }

  @Override
  public TextView get() {
    return textSecureBrowser(instanceProvider.get());
  }

  /**
   * Static so it can be called without a factory instance. checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static TextView textSecureBrowser(TheatreActivity instance) {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.textSecureBrowser(instance));
  }
}
