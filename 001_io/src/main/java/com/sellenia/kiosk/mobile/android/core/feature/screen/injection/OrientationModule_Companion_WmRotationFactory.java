/*
 * Chooses the WmRotation implementation from three candidates: AndroidWmRotation, DmWmRotation and
 * RootWmRotation. A resolved Context is handed to the module method alongside them. Only the
 * Context is resolved on each get(). The three candidates are passed as providers, so any that the
 * module method does not call get() on are never built.
 */
package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.extra.wm.WmRotation;
import sos.extra.wm.android.AndroidWmRotation;
import sos.extra.wm.dm.DmWmRotation;
import sos.extra.wm.root.RootWmRotation;

public final class OrientationModule_Companion_WmRotationFactory implements Provider<WmRotation> {
  private final Provider<Context> contextProvider;
  /**
   * This and the two providers below are stored and forwarded but never resolved by this class.
   */
  private final Provider<AndroidWmRotation> androidWmRotationProvider;
  private final Provider<DmWmRotation> dmWmRotationProvider;
  private final Provider<RootWmRotation> rootWmRotationProvider;

  private OrientationModule_Companion_WmRotationFactory(Provider<Context> contextProvider, Provider<AndroidWmRotation> androidWmRotationProvider, Provider<DmWmRotation> dmWmRotationProvider, Provider<RootWmRotation> rootWmRotationProvider) {
    this.contextProvider = contextProvider;
    this.androidWmRotationProvider = androidWmRotationProvider;
    this.dmWmRotationProvider = dmWmRotationProvider;
    this.rootWmRotationProvider = rootWmRotationProvider;
  }

  @Override
  public WmRotation get() {
    // The Context is resolved here, while the candidates stay lazy. A failure in the Context
    // provider therefore happens before any selection is attempted.
    return WmRotation(contextProvider.get(), androidWmRotationProvider, dmWmRotationProvider, rootWmRotationProvider);
  }

  public static OrientationModule_Companion_WmRotationFactory create(Provider<Context> contextProvider, Provider<AndroidWmRotation> androidWmRotationProvider, Provider<DmWmRotation> dmWmRotationProvider, Provider<RootWmRotation> rootWmRotationProvider) {
    return new OrientationModule_Companion_WmRotationFactory(contextProvider, androidWmRotationProvider, dmWmRotationProvider, rootWmRotationProvider);
  }

  /**
   * The parameter order is Context first, then the Android, Dm and Root candidates, matching the
   * module method.
   */
  public static WmRotation WmRotation(Context context,
      Provider<AndroidWmRotation> androidWmRotation, Provider<DmWmRotation> dmWmRotation,
      Provider<RootWmRotation> rootWmRotation) {
    // A null WmRotation from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.WmRotation(context, androidWmRotation, dmWmRotation, rootWmRotation));
  }
}
