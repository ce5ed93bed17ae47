package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.webview.localstorage.LocalStorage;

public final class WebViewModule_Companion_WebkitLocalStorageFactory implements Provider {
  /**
   * Builds the local storage from the context; a null result throws NullPointerException.
   */
  public static LocalStorage WebkitLocalStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.WebkitLocalStorage(context));
  }
}
