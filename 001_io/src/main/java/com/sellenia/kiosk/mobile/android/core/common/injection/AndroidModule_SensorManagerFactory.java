/*
 * Produces a SensorManager on each get() by resolving a Context from its provider and passing it
 * through the static SensorManager method to AndroidModule.INSTANCE.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_SensorManagerFactory implements Provider<SensorManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_SensorManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    return SensorManager(contextProvider.get());
  }

  public static AndroidModule_SensorManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_SensorManagerFactory(contextProvider);
  }

    /**
     * Returns the module's value unchanged when it is non-null and throws a NullPointerException
     * otherwise.
     */
    public static SensorManager SensorManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.SensorManager(context));
    }
}
