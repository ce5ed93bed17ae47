/*
 * Derives the J2Js Moshi from a base Moshi: get() resolves the base from its provider on every
 * call and hands it to JsonModule.Companion.MoshiForJ2Js.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JsonModule_Companion_MoshiForJ2JsFactory implements Provider<Moshi> {
  private final Provider<Moshi> moshiProvider;

  public JsonModule_Companion_MoshiForJ2JsFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return MoshiForJ2Js(moshiProvider.get());
  }

  public static Moshi MoshiForJ2Js(Moshi moshi) {
    // A null module result throws NullPointerException. Nothing is cached, so every call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(JsonModule.Companion.MoshiForJ2Js(moshi));
  }
}
