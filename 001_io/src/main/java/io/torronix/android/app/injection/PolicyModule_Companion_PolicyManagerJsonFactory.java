/*
 * Supplies the kotlinx Json configuration for the policy manager from PolicyModule.Companion. With
 * no inputs, create() always returns the same shared provider object.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class PolicyModule_Companion_PolicyManagerJsonFactory implements Provider<Json> {
  @Override
  public Json get() {
    // The module is asked again on every get().
    return PolicyManagerJson();
  }

  public static PolicyModule_Companion_PolicyManagerJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json PolicyManagerJson() {
    // A null Json from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PolicyModule.Companion.PolicyManagerJson());
  }

  private static final class InstanceHolder {
    private static final PolicyModule_Companion_PolicyManagerJsonFactory INSTANCE = new PolicyModule_Companion_PolicyManagerJsonFactory();
  }
}
