package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.wm.WmSize;
import sos.extra.wm.android.AndroidWmSize;
import sos.extra.wm.dm.DmWmSize;
import sos.extra.wm.root.RootWmSize;

public final class OrientationModule_Companion_WmSizeFactory implements Provider {
  /**
   * Unlike WmRotation, no context is passed. Candidates are Providers, and a null result throws
   * NullPointerException.
   */
  public static WmSize WmSize(Provider<AndroidWmSize> androidWmSize, Provider<DmWmSize> dmWmSize,
      Provider<RootWmSize> rootWmSize) {
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.WmSize(androidWmSize, dmWmSize, rootWmSize));
  }
}
