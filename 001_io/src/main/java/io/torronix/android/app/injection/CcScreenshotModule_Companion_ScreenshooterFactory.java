/*
 * Supplies the Screenshooter chosen by CcScreenshotModule.Companion.Screenshooter from seven
 * candidate implementations: A11y, Dm, Android, media projection, root, Philips and activity
 * based. The Context is the only value resolved on each get; every candidate is passed as its
 * provider, so none is constructed here and the module method can build only what its choice
 * needs. Each get reruns the choice because no result is kept.
 */
package io.torronix.android.app.injection;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screenshot.Screenshooter;
import sos.control.screenshot.a11y.A11yScreenshooter;
import sos.control.screenshot.activity.ActivityScreenshooter;
import sos.control.screenshot.android.AndroidScreenshooter;
import sos.control.screenshot.android.MediaProjectionScreenshooter;
import sos.control.screenshot.dm.DmScreenshooter;
import sos.control.screenshot.philips.PhilipsScreenshooter;
import sos.control.screenshot.root.RootScreenshooter;

public final class CcScreenshotModule_Companion_ScreenshooterFactory implements Provider<Screenshooter> {
  /**
   * Context handed to the module for its selection; the only dependency resolved eagerly.
   */
  private final Provider<Context> contextProvider;
  private final Provider<A11yScreenshooter> a11yScreenshooterProvider;
  private final Provider<DmScreenshooter> dmScreenshooterProvider;
  private final Provider<AndroidScreenshooter> androidScreenshooterProvider;
  /**
   * Provider for MediaProjectionScreenshooter, a type for which this package also has its own
   * provider class built on MediaProjectionScreenshooter.Factory.
   */
  private final Provider<MediaProjectionScreenshooter> mediaProjectionScreenshooterProvider;
  private final Provider<RootScreenshooter> rootScreenshooterProvider;
  private final Provider<PhilipsScreenshooter> philipsScreenshooterProvider;
  private final Provider<ActivityScreenshooter> activityScreenshooterProvider;

  /**
   * Every candidate parameter has a distinct Provider type, so a reordered argument list fails to
   * compile; the order matches the module method.
   */
  private CcScreenshotModule_Companion_ScreenshooterFactory(Provider<Context> contextProvider, Provider<A11yScreenshooter> a11yScreenshooterProvider, Provider<DmScreenshooter> dmScreenshooterProvider, Provider<AndroidScreenshooter> androidScreenshooterProvider, Provider<MediaProjectionScreenshooter> mediaProjectionScreenshooterProvider, Provider<RootScreenshooter> rootScreenshooterProvider, Provider<PhilipsScreenshooter> philipsScreenshooterProvider, Provider<ActivityScreenshooter> activityScreenshooterProvider) {
    this.contextProvider = contextProvider;
    this.a11yScreenshooterProvider = a11yScreenshooterProvider;
    this.dmScreenshooterProvider = dmScreenshooterProvider;
    this.androidScreenshooterProvider = androidScreenshooterProvider;
    this.mediaProjectionScreenshooterProvider = mediaProjectionScreenshooterProvider;
    this.rootScreenshooterProvider = rootScreenshooterProvider;
    this.philipsScreenshooterProvider = philipsScreenshooterProvider;
    this.activityScreenshooterProvider = activityScreenshooterProvider;
  }

  @Override
  public Screenshooter get() {
    // Providers go through unresolved, so a costly or failing candidate only matters if the module
    // method calls get on it.
    return Screenshooter(contextProvider.get(), a11yScreenshooterProvider, dmScreenshooterProvider, androidScreenshooterProvider, mediaProjectionScreenshooterProvider, rootScreenshooterProvider, philipsScreenshooterProvider, activityScreenshooterProvider);
  }

  public static CcScreenshotModule_Companion_ScreenshooterFactory create(Provider<Context> contextProvider, Provider<A11yScreenshooter> a11yScreenshooterProvider, Provider<DmScreenshooter> dmScreenshooterProvider, Provider<AndroidScreenshooter> androidScreenshooterProvider, Provider<MediaProjectionScreenshooter> mediaProjectionScreenshooterProvider, Provider<RootScreenshooter> rootScreenshooterProvider, Provider<PhilipsScreenshooter> philipsScreenshooterProvider, Provider<ActivityScreenshooter> activityScreenshooterProvider) {
    return new CcScreenshotModule_Companion_ScreenshooterFactory(contextProvider, a11yScreenshooterProvider, dmScreenshooterProvider, androidScreenshooterProvider, mediaProjectionScreenshooterProvider, rootScreenshooterProvider, philipsScreenshooterProvider, activityScreenshooterProvider);
  }

  public static Screenshooter Screenshooter(final Context context,
      final Provider<A11yScreenshooter> a11yScreenshooter,
      final Provider<DmScreenshooter> dmScreenshooter,
      final Provider<AndroidScreenshooter> androidScreenshooter,
      final Provider<MediaProjectionScreenshooter> mediaProjectionScreenshooter,
      final Provider<RootScreenshooter> rootScreenshooter,
      final Provider<PhilipsScreenshooter> philipsScreenshooter,
      final Provider<ActivityScreenshooter> activityScreenshooter) {
    // A null Screenshooter from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.Screenshooter(context, a11yScreenshooter, dmScreenshooter, androidScreenshooter, mediaProjectionScreenshooter, rootScreenshooter, philipsScreenshooter, activityScreenshooter));
  }
}
