/*
 * Returns JsonModule.Companion's Moshi, statically or through get(). Nothing is cached here, so
 * the caller decides reuse, as the root component does with DoubleCheck.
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
public final class JsonModule_Companion_MoshiFactory implements Provider<Moshi> {
  public static Moshi Moshi() {
    return Preconditions.checkNotNullFromProvides(JsonModule.Companion.Moshi());
  }

  @Override
  public Moshi get() {
    return Moshi();
  }
}
