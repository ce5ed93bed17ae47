package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.subscription.Subscription;

public final class SubscriptionModule_ProvideOpenSubscriptionFactory implements Provider {
  /**
   * Takes no arguments; a null Subscription from the module throws NullPointerException here.
   */
  public static Subscription provideOpenSubscription() {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.provideOpenSubscription());
  }
}
