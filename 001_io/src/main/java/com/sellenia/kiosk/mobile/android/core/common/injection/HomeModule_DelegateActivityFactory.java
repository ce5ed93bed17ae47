/*
 * Supplies the delegate activity's ComponentName from HomeModule. It works either through the
 * static delegateActivity or through get(), which first resolves a Context from the injected
 * provider on every call.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_DelegateActivityFactory implements Provider<ComponentName> {
  private final Provider<Context> contextProvider;

  public HomeModule_DelegateActivityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ComponentName delegateActivity(Context context) {
    // A null result from HomeModule throws NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.delegateActivity(context));
  }

  @Override
  public ComponentName get() {
    return delegateActivity(contextProvider.get());
  }
}
