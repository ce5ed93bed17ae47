package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import sos.subscription.Subscription;

public final class SubscriptionModule_ProvidePlatformSubscriptionFactory implements Provider {
  /**
   * supportedActions itself is not checked here; only the returned Subscription is checked for
   * null.
   */
  public static Subscription providePlatformSubscription(Set<String> supportedActions) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.providePlatformSubscription(supportedActions));
  }
}
