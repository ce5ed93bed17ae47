/*
 * Gives out the BatteryManager that AndroidModule.INSTANCE returns for the current Context;
 * construction goes through create() because the constructor is private.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.os.BatteryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_BatteryManagerFactory implements Provider<BatteryManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_BatteryManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryManager get() {
    // No result is stored, so each call costs one provider read and one module call, and a null
    // from the module throws here.
    return BatteryManager(contextProvider.get());
  }

  public static AndroidModule_BatteryManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_BatteryManagerFactory(contextProvider);
  }

    public static BatteryManager BatteryManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.BatteryManager(context));
    }
}
