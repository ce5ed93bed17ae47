/*
 * Chooses the WmSize implementation from AndroidWmSize, DmWmSize and RootWmSize. All three are
 * passed as providers, so the module method builds only the ones it calls get() on. No Context is
 * supplied, so the factory itself resolves nothing at all.
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.wm.WmSize;
import sos.extra.wm.android.AndroidWmSize;
import sos.extra.wm.dm.DmWmSize;
import sos.extra.wm.root.RootWmSize;

public final class OrientationModule_Companion_WmSizeFactory implements Provider<WmSize> {
  private final Provider<AndroidWmSize> androidWmSizeProvider;
  private final Provider<DmWmSize> dmWmSizeProvider;
  private final Provider<RootWmSize> rootWmSizeProvider;

  private OrientationModule_Companion_WmSizeFactory(Provider<AndroidWmSize> androidWmSizeProvider, Provider<DmWmSize> dmWmSizeProvider, Provider<RootWmSize> rootWmSizeProvider) {
    this.androidWmSizeProvider = androidWmSizeProvider;
    this.dmWmSizeProvider = dmWmSizeProvider;
    this.rootWmSizeProvider = rootWmSizeProvider;
  }

  @Override
  public WmSize get() {
    // Each call re-runs the selection, and this class caches nothing between calls.
    return WmSize(androidWmSizeProvider, dmWmSizeProvider, rootWmSizeProvider);
  }

  public static OrientationModule_Companion_WmSizeFactory create(Provider<AndroidWmSize> androidWmSizeProvider, Provider<DmWmSize> dmWmSizeProvider, Provider<RootWmSize> rootWmSizeProvider) {
    return new OrientationModule_Companion_WmSizeFactory(androidWmSizeProvider, dmWmSizeProvider, rootWmSizeProvider);
  }

  public static WmSize WmSize(Provider<AndroidWmSize> androidWmSize, Provider<DmWmSize> dmWmSize,
      Provider<RootWmSize> rootWmSize) {
    // A null WmSize from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.WmSize(androidWmSize, dmWmSize, rootWmSize));
  }
}
