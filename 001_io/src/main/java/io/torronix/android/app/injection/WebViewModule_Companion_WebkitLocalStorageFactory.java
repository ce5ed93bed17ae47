package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.webview.localstorage.LocalStorage;

/**
 * Supplies LocalStorage built by WebViewModule.Companion.WebkitLocalStorage from the resolved
 * Context. A null result is rejected.
 */
public final class WebViewModule_Companion_WebkitLocalStorageFactory implements Provider<LocalStorage> {
  private final Provider<Context> contextProvider;

  private WebViewModule_Companion_WebkitLocalStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    // The Context is resolved and the module called again on every get. No instance is kept here.
    return WebkitLocalStorage(contextProvider.get());
  }

  public static WebViewModule_Companion_WebkitLocalStorageFactory create(Provider<Context> contextProvider) {
    return new WebViewModule_Companion_WebkitLocalStorageFactory(contextProvider);
  }

  public static LocalStorage WebkitLocalStorage(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.WebkitLocalStorage(context));
  }
}
