package com.sellenia.kiosk.mobile.android.core.feature.screen.injection;

import com.sellenia.kiosk.mobile.android.core.feature.screen.application.MinixNeoX68iOrientationLocker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.screen.orientation.AllwinnerA33Y3OrientationLocker;
import sos.control.screen.orientation.AllwinnerDrccD88OrientationLocker;
import sos.control.screen.orientation.Apc390ROrientationLock;
import sos.control.screen.orientation.Atv1660KOrientationLock;
import sos.control.screen.orientation.FramexxSign3OrientationLock;
import sos.control.screen.orientation.OrientationLock;
import sos.control.screen.orientation.TechnovareOrientationLock;
import sos.control.screen.orientation.WmOrientationLock;
import sos.control.screen.orientation.android.AndroidOrientationLock;
import sos.control.screen.orientation.elo.EloBackpackOrientationLock;
import sos.control.screen.orientation.mbx.MbxOrientationLock;
import sos.control.screen.orientation.philips.PhilipsOpsOrientationLock;
import sos.control.screen.orientation.xbh.XbhOrientationLock;

public final class OrientationModule_Companion_ActualOrientationLockFactory implements Provider {
  /**
   * Thirteen lock candidates arrive as Providers, and none is constructed unless the module calls
   * get() on it. Arguments are passed by position, so this order must match the module method. Two
   * parameters named with "Lock" carry "Locker" types; the type, not the name, decides what is
   * injected. A null return throws NullPointerException.
   */
  public static OrientationLock ActualOrientationLock(
      Provider<AndroidOrientationLock> androidOrientationLock,
      Provider<TechnovareOrientationLock> technovareOrientationLock,
      Provider<MbxOrientationLock> mbxOrientationLock,
      Provider<PhilipsOpsOrientationLock> philipsOpsOrientationLock,
      Provider<XbhOrientationLock> xbhOrientationLock,
      Provider<Atv1660KOrientationLock> atv1660KOrientationLock,
      Provider<Apc390ROrientationLock> apc390ROrientationLock,
      Provider<FramexxSign3OrientationLock> framexxSign3OrientationLock,
      Provider<AllwinnerA33Y3OrientationLocker> allwinnerA33Y3OrientationLock,
      Provider<AllwinnerDrccD88OrientationLocker> allwinnerDrccD88OrientationLock,
      Provider<WmOrientationLock> wmOrientationLock,
      Provider<MinixNeoX68iOrientationLocker> minixNeoX68iOrientationLock,
      Provider<EloBackpackOrientationLock> eloBackpackOrientationLock) {
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.ActualOrientationLock(androidOrientationLock, technovareOrientationLock, mbxOrientationLock, philipsOpsOrientationLock, xbhOrientationLock, atv1660KOrientationLock, apc390ROrientationLock, framexxSign3OrientationLock, allwinnerA33Y3OrientationLock, allwinnerDrccD88OrientationLock, wmOrientationLock, minixNeoX68iOrientationLock, eloBackpackOrientationLock));
  }
}
