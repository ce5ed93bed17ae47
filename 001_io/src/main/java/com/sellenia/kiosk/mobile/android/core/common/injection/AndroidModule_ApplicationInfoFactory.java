/*
 * Provides the ApplicationInfo that AndroidModule.INSTANCE derives from a Context; each get()
 * reads the Context provider again and passes the value through the static ApplicationInfo method.
 */
package com.sellenia.kiosk.mobile.android.core.common.injection;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ApplicationInfoFactory implements Provider<ApplicationInfo> {
  private final Provider<Context> contextProvider;

  private AndroidModule_ApplicationInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationInfo get() {
    return ApplicationInfo(contextProvider.get());
  }

  public static AndroidModule_ApplicationInfoFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ApplicationInfoFactory(contextProvider);
  }

    /**
     * A null ApplicationInfo from the module ends here with a NullPointerException rather than
     * reaching the injected class.
     */
    public static ApplicationInfo ApplicationInfo(Context context) {
        return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.ApplicationInfo(context));
    }
}
