/*
 * Provides the DataStore of PolicyRules by resolving a Context and calling PolicyModule.Companion.
 * Nothing here caches the returned DataStore, so each get() invokes the module again, and any
 * single-instance guarantee for the store has to come from the module or the binding.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.policy.manager.PolicyRules;

public final class PolicyModule_Companion_PolicyManagerStoreFactory implements Provider<DataStore<PolicyRules>> {
  private final Provider<Context> contextProvider;

  private PolicyModule_Companion_PolicyManagerStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<PolicyRules> get() {
    // The Context is fetched on every call and is the only input the module receives.
    return PolicyManagerStore(contextProvider.get());
  }

  public static PolicyModule_Companion_PolicyManagerStoreFactory create(
      Provider<Context> contextProvider) {
    return new PolicyModule_Companion_PolicyManagerStoreFactory(contextProvider);
  }

  public static DataStore<PolicyRules> PolicyManagerStore(Context context) {
    // A null DataStore from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PolicyModule.Companion.PolicyManagerStore(context));
  }
}
