package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.wm.WmRotation;
import sos.extra.wm.android.AndroidWmRotation;
import sos.extra.wm.dm.DmWmRotation;
import sos.extra.wm.root.RootWmRotation;

public final class OrientationModule_Companion_WmRotationFactory implements Provider {
  /**
   * Three rotation candidates arrive as Providers, so only those the module calls get() on are
   * built. The context is passed alongside them. A null result throws NullPointerException.
   */
  public static WmRotation WmRotation(Context context,
      Provider<AndroidWmRotation> androidWmRotation, Provider<DmWmRotation> dmWmRotation,
      Provider<RootWmRotation> rootWmRotation) {
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.WmRotation(context, androidWmRotation, dmWmRotation, rootWmRotation));
  }
}
