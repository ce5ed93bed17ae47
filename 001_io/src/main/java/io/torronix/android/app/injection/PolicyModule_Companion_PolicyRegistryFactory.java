/*
 * Produces the PolicyRegistry by resolving a DaggerPolicyRegistry.Factory and passing it to
 * PolicyModule.Companion. Each get() fetches the factory and calls the module anew, with no
 * caching here.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.policy.PolicyRegistry;
import sos.policy.dagger.DaggerPolicyRegistry;

public final class PolicyModule_Companion_PolicyRegistryFactory implements Provider<PolicyRegistry> {
  private final Provider<DaggerPolicyRegistry.Factory> factoryProvider;

  private PolicyModule_Companion_PolicyRegistryFactory(
      Provider<DaggerPolicyRegistry.Factory> factoryProvider) {
    // This is the provider of the factory, not the registry itself; it is resolved on every get().
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PolicyRegistry get() {
    return PolicyRegistry(factoryProvider.get());
  }

  public static PolicyModule_Companion_PolicyRegistryFactory create(
      Provider<DaggerPolicyRegistry.Factory> factoryProvider) {
    return new PolicyModule_Companion_PolicyRegistryFactory(factoryProvider);
  }

  public static PolicyRegistry PolicyRegistry(DaggerPolicyRegistry.Factory factory) {
    // A null registry from the module raises NullPointerException rather than being returned to
    // callers.
    return Preconditions.checkNotNullFromProvides(PolicyModule.Companion.PolicyRegistry(factory));
  }
}
