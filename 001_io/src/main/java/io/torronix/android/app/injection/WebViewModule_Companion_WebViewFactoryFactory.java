package io.torronix.android.app.injection;

import android.content.Context;
import android.view.View;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.webkit.WebViewManager;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import sos.extra.webview.unified.IWebView;

public final class WebViewModule_Companion_WebViewFactoryFactory implements Provider {
  /**
   * Returns a function that creates web views from a Context; only the function is null-checked,
   * not what it returns.
   */
  public static Function1<Context, IWebView<? extends View, ?, ?>> WebViewFactory(
      WebViewManager webViewManager) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.WebViewFactory(webViewManager));
  }
}
