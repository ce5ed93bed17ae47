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

public final class CcScreenshotModule_Companion_ScreenshooterFactory implements Provider {
  /**
   * Seven screenshooter strategies come as Providers, so none is created here; the module can
   * choose using the context and obtain only that one. Distinct types make reordering a compile
   * error.
   */
  public static Screenshooter Screenshooter(final Context context,
      final Provider<A11yScreenshooter> a11yScreenshooter,
      final Provider<DmScreenshooter> dmScreenshooter,
      final Provider<AndroidScreenshooter> androidScreenshooter,
      final Provider<MediaProjectionScreenshooter> mediaProjectionScreenshooter,
      final Provider<RootScreenshooter> rootScreenshooter,
      final Provider<PhilipsScreenshooter> philipsScreenshooter,
      final Provider<ActivityScreenshooter> activityScreenshooter) {
    return Preconditions.checkNotNullFromProvides(CcScreenshotModule.Companion.Screenshooter(context, a11yScreenshooter, dmScreenshooter, androidScreenshooter, mediaProjectionScreenshooter, rootScreenshooter, philipsScreenshooter, activityScreenshooter));
  }
}
