/*
 * Provides a StorageManager by forwarding the Context from its provider to
 * AndroidModule.INSTANCE.StorageManager and refusing a null answer.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.os.storage.StorageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_StorageManagerFactory implements Provider<StorageManager> {
  private final Provider<Context> contextProvider;

  private AndroidModule_StorageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageManager get() {
    // The Context is fetched at this point, so create() stores a provider without triggering any
    // lookup, and every get() repeats the module call.
    return StorageManager(contextProvider.get());
  }

  public static AndroidModule_StorageManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_StorageManagerFactory(contextProvider);
  }

    public static StorageManager StorageManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.StorageManager(context));
    }
}
