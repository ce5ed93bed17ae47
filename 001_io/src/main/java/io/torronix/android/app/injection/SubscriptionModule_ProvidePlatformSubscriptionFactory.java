package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import sos.subscription.Subscription;

/**
 * Supplies the platform Subscription by resolving a set of supported action names and passing it
 * to the module singleton's providePlatformSubscription. A null result is rejected.
 */
public final class SubscriptionModule_ProvidePlatformSubscriptionFactory implements Provider<Subscription> {
  private final Provider<Set<String>> supportedActionsProvider;

  private SubscriptionModule_ProvidePlatformSubscriptionFactory(
      Provider<Set<String>> supportedActionsProvider) {
    this.supportedActionsProvider = supportedActionsProvider;
  }

  @Override
  public Subscription get() {
    // The set is resolved on every get, so each call builds from whatever set the provider returns
    // at that moment.
    return providePlatformSubscription(supportedActionsProvider.get());
  }

  public static SubscriptionModule_ProvidePlatformSubscriptionFactory create(
      Provider<Set<String>> supportedActionsProvider) {
    return new SubscriptionModule_ProvidePlatformSubscriptionFactory(supportedActionsProvider);
  }

  public static Subscription providePlatformSubscription(Set<String> supportedActions) {
    // A null Subscription from the module causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.providePlatformSubscription(supportedActions));
  }
}
