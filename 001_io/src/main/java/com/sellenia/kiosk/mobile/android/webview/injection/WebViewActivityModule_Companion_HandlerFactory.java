/*
 * Supplies a Handler from WebViewActivityModule.Companion with no inputs, so unlike its sibling
 * factories it holds no providers. A null from the module makes the not-null check throw
 * NullPointerException.
 */
package com.sellenia.kiosk.mobile.android.webview.injection;

import android.os.Handler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewActivityModule_Companion_HandlerFactory implements Provider<Handler> {
  @Override
  public Handler get() {
    return handler();
  }

  public static Handler handler() {
    return Preconditions.checkNotNullFromProvides(WebViewActivityModule.Companion.handler());
  }
}
