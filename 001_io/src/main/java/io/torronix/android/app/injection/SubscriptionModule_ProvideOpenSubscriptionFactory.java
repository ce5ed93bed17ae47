/*
 * Supplies an open Subscription from the module singleton with no dependencies. A single shared
 * factory instance is reused for every create call.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.subscription.Subscription;

public final class SubscriptionModule_ProvideOpenSubscriptionFactory implements Provider<Subscription> {
  @Override
  public Subscription get() {
    return provideOpenSubscription();
  }

  public static SubscriptionModule_ProvideOpenSubscriptionFactory create() {
    // Every call returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class is initialised by the JVM the first time INSTANCE is read. This creates the
   * factory lazily and exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SubscriptionModule_ProvideOpenSubscriptionFactory INSTANCE = new SubscriptionModule_ProvideOpenSubscriptionFactory();
  }

  public static Subscription provideOpenSubscription() {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.provideOpenSubscription());
  }
}
