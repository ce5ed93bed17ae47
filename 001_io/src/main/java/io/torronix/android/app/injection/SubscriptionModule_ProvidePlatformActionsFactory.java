package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import sos.platform.action.TypedAction;

public final class SubscriptionModule_ProvidePlatformActionsFactory implements Provider {
  /**
   * The module turns the map of TypedAction factories into a string set; only the returned set is
   * null-checked.
   */
  public static Set<String> providePlatformActions(
      Map<String, TypedAction.Factory<? extends TypedAction>> typedActionFactories) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.INSTANCE.providePlatformActions(typedActionFactories));
  }
}
