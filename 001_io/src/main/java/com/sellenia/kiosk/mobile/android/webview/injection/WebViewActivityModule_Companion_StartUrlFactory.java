/*
 * Dagger factory for the start URL string, taken from WebViewActivityModule.Companion.startUrl();
 * it throws if that call returns null.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewActivityModule_Companion_StartUrlFactory implements Provider<String> {
  @Override
  public String get() {
    return startUrl();
  }

  public static String startUrl() {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.startUrl());
  }
}
