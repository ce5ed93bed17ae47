package io.torronix.android.app.injection;

import android.content.Context;
import android.view.View;

import dagger.internal.Preconditions;

import io.torronix.android.app.init.webkit.WebViewManager;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import sos.extra.webview.unified.IWebView;

/**
 * Supplies a function from Context to IWebView, built by WebViewModule.Companion.WebViewFactory
 * from the resolved WebViewManager. Callers invoke the function with a Context whenever they need
 * a web view. This factory creates none itself.
 */
public final class WebViewModule_Companion_WebViewFactoryFactory implements Provider<Function1<Context, IWebView<? extends View, ?, ?>>> {
  private final Provider<WebViewManager> webViewManagerProvider;

  private WebViewModule_Companion_WebViewFactoryFactory(Provider<WebViewManager> webViewManagerProvider) {
    this.webViewManagerProvider = webViewManagerProvider;
  }

  @Override
  public Function1<Context, IWebView<? extends View, ?, ?>> get() {
    // The WebViewManager is resolved on each get, and the module returns a new function value from
    // it.
    return WebViewFactory(webViewManagerProvider.get());
  }

  public static WebViewModule_Companion_WebViewFactoryFactory create(Provider<WebViewManager> webViewManagerProvider) {
    return new WebViewModule_Companion_WebViewFactoryFactory(webViewManagerProvider);
  }

  public static Function1<Context, IWebView<? extends View, ?, ?>> WebViewFactory(
      WebViewManager webViewManager) {
    // Only the function is null-checked here. What it returns when later invoked is not checked by
    // this factory.
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.WebViewFactory(webViewManager));
  }
}
