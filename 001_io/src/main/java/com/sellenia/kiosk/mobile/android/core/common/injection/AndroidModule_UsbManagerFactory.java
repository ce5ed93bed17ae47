/*
 * Supplies a UsbManager by passing the Context from its provider to
 * AndroidModule.INSTANCE.UsbManager each time get() runs.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.hardware.usb.UsbManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_UsbManagerFactory implements Provider<UsbManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_UsbManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    return UsbManager(contextProvider.get());
  }

  public static AndroidModule_UsbManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_UsbManagerFactory(contextProvider);
  }

    /**
     * checkNotNullFromProvides returns the manager unchanged when present and throws a
     * NullPointerException when the module returns null.
     */
    public static UsbManager UsbManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.UsbManager(context));
    }
}
