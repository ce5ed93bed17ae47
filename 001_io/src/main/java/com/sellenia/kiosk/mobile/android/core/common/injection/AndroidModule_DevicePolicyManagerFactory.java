/*
 * Supplies a DevicePolicyManager for a Context: get() fetches the Context, the static method asks
 * AndroidModule.INSTANCE for the manager, and checkNotNullFromProvides stops a null result with an
 * exception.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.app.admin.DevicePolicyManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_DevicePolicyManagerFactory implements Provider<DevicePolicyManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_DevicePolicyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DevicePolicyManager get() {
    return DevicePolicyManager(contextProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; it stores the provider
   * and performs no lookup.
   */
  public static AndroidModule_DevicePolicyManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_DevicePolicyManagerFactory(contextProvider);
  }

    public static DevicePolicyManager DevicePolicyManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.DevicePolicyManager(context));
    }
}
