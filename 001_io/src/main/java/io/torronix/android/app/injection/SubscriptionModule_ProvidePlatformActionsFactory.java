package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import sos.platform.action.TypedAction;

/**
 * Derives a Set of String action names from the injected map of TypedAction factories keyed by
 * String, using the module singleton's providePlatformActions. A null set is rejected.
 */
public final class SubscriptionModule_ProvidePlatformActionsFactory implements Provider<Set<String>> {
  /**
   * Provides the whole map of factories. The map is resolved only when get runs, not when this
   * factory is created.
   */
  private final Provider<Map<String, TypedAction.Factory<? extends TypedAction>>> typedActionFactoriesProvider;

  private SubscriptionModule_ProvidePlatformActionsFactory(
      Provider<Map<String, TypedAction.Factory<? extends TypedAction>>> typedActionFactoriesProvider) {
    this.typedActionFactoriesProvider = typedActionFactoriesProvider;
  }

  @Override
  public Set<String> get() {
    // The map is fetched and the set recomputed by the module on every get. This class keeps no
    // result.
    return providePlatformActions(typedActionFactoriesProvider.get());
  }

  public static SubscriptionModule_ProvidePlatformActionsFactory create(
      Provider<Map<String, TypedAction.Factory<? extends TypedAction>>> typedActionFactoriesProvider) {
    return new SubscriptionModule_ProvidePlatformActionsFactory(typedActionFactoriesProvider);
  }

  public static Set<String> providePlatformActions(
      Map<String, TypedAction.Factory<? extends TypedAction>> typedActionFactories) {
    // checkNotNullFromProvides guarantees callers receive a non-null set. A null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.providePlatformActions(typedActionFactories));
  }
}
