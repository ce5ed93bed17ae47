/*
 * Chooses the OrientationLock that controls screen rotation on the current device from thirteen
 * candidates: a generic Android lock and twelve other specific locks. All thirteen are handed to
 * the module method as unresolved providers, so only the lock it picks is constructed. The factory
 * holds those providers and create builds it. get() delegates on every call, and the static
 * ActualOrientationLock rejects a null choice.
 */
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

public final class OrientationModule_Companion_ActualOrientationLockFactory implements Provider<OrientationLock> {
  /**
   * This is the generic Android candidate. Like the other twelve fields, it is stored as a
   * Provider that this class never resolves.
   */
  private final Provider<AndroidOrientationLock> androidOrientationLockProvider;
  private final Provider<TechnovareOrientationLock> technovareOrientationLockProvider;
  private final Provider<MbxOrientationLock> mbxOrientationLockProvider;
  private final Provider<PhilipsOpsOrientationLock> philipsOpsOrientationLockProvider;
  private final Provider<XbhOrientationLock> xbhOrientationLockProvider;
  private final Provider<Atv1660KOrientationLock> atv1660KOrientationLockProvider;
  private final Provider<Apc390ROrientationLock> apc390ROrientationLockProvider;
  private final Provider<FramexxSign3OrientationLock> framexxSign3OrientationLockProvider;
  /**
   * The field names end in Lock even though the AllwinnerA33Y3, AllwinnerDrccD88 and MinixNeoX68i
   * types end in Locker. Wiring follows the types, so the naming mismatch has no effect.
   */
  private final Provider<AllwinnerA33Y3OrientationLocker> allwinnerA33Y3OrientationLockProvider;
  private final Provider<AllwinnerDrccD88OrientationLocker> allwinnerDrccD88OrientationLockProvider;
  private final Provider<WmOrientationLock> wmOrientationLockProvider;
  /**
   * This is the only candidate imported from the application's own screen package; the other
   * twelve come from the shared orientation packages.
   */
  private final Provider<MinixNeoX68iOrientationLocker> minixNeoX68iOrientationLockProvider;
  /**
   * This is the last of the thirteen candidates. Its position at the end of each parameter list
   * has to line up with the module method's signature.
   */
  private final Provider<EloBackpackOrientationLock> eloBackpackOrientationLockProvider;

  /**
   * The constructor stores the providers and resolves none, so creating the factory neither builds
   * a lock nor touches the screen.
   */
  private OrientationModule_Companion_ActualOrientationLockFactory(Provider<AndroidOrientationLock> androidOrientationLockProvider, Provider<TechnovareOrientationLock> technovareOrientationLockProvider, Provider<MbxOrientationLock> mbxOrientationLockProvider, Provider<PhilipsOpsOrientationLock> philipsOpsOrientationLockProvider, Provider<XbhOrientationLock> xbhOrientationLockProvider, Provider<Atv1660KOrientationLock> atv1660KOrientationLockProvider, Provider<Apc390ROrientationLock> apc390ROrientationLockProvider, Provider<FramexxSign3OrientationLock> framexxSign3OrientationLockProvider, Provider<AllwinnerA33Y3OrientationLocker> allwinnerA33Y3OrientationLockProvider, Provider<AllwinnerDrccD88OrientationLocker> allwinnerDrccD88OrientationLockProvider, Provider<WmOrientationLock> wmOrientationLockProvider, Provider<MinixNeoX68iOrientationLocker> minixNeoX68iOrientationLockProvider, Provider<EloBackpackOrientationLock> eloBackpackOrientationLockProvider) {
    // Assignments map one to one in parameter order. The thirteen types are all distinct, so a
    // mismatched assignment would not compile.
    this.androidOrientationLockProvider = androidOrientationLockProvider;
    this.technovareOrientationLockProvider = technovareOrientationLockProvider;
    this.mbxOrientationLockProvider = mbxOrientationLockProvider;
    this.philipsOpsOrientationLockProvider = philipsOpsOrientationLockProvider;
    this.xbhOrientationLockProvider = xbhOrientationLockProvider;
    this.atv1660KOrientationLockProvider = atv1660KOrientationLockProvider;
    this.apc390ROrientationLockProvider = apc390ROrientationLockProvider;
    this.framexxSign3OrientationLockProvider = framexxSign3OrientationLockProvider;
    this.allwinnerA33Y3OrientationLockProvider = allwinnerA33Y3OrientationLockProvider;
    this.allwinnerDrccD88OrientationLockProvider = allwinnerDrccD88OrientationLockProvider;
    this.wmOrientationLockProvider = wmOrientationLockProvider;
    this.minixNeoX68iOrientationLockProvider = minixNeoX68iOrientationLockProvider;
    this.eloBackpackOrientationLockProvider = eloBackpackOrientationLockProvider;
  }

  @Override
  public OrientationLock get() {
    // No lock is cached between calls, so each get() asks the module method to choose again.
    // Whether the same lock comes back depends on that method and on the candidates' own
    // providers.
    return ActualOrientationLock(androidOrientationLockProvider, technovareOrientationLockProvider, mbxOrientationLockProvider, philipsOpsOrientationLockProvider, xbhOrientationLockProvider, atv1660KOrientationLockProvider, apc390ROrientationLockProvider, framexxSign3OrientationLockProvider, allwinnerA33Y3OrientationLockProvider, allwinnerDrccD88OrientationLockProvider, wmOrientationLockProvider, minixNeoX68iOrientationLockProvider, eloBackpackOrientationLockProvider);
  }

  /**
   * This static entry point is the only way to obtain an instance, because the constructor is
   * private.
   */
  public static OrientationModule_Companion_ActualOrientationLockFactory create(Provider<AndroidOrientationLock> androidOrientationLockProvider, Provider<TechnovareOrientationLock> technovareOrientationLockProvider, Provider<MbxOrientationLock> mbxOrientationLockProvider, Provider<PhilipsOpsOrientationLock> philipsOpsOrientationLockProvider, Provider<XbhOrientationLock> xbhOrientationLockProvider, Provider<Atv1660KOrientationLock> atv1660KOrientationLockProvider, Provider<Apc390ROrientationLock> apc390ROrientationLockProvider, Provider<FramexxSign3OrientationLock> framexxSign3OrientationLockProvider, Provider<AllwinnerA33Y3OrientationLocker> allwinnerA33Y3OrientationLockProvider, Provider<AllwinnerDrccD88OrientationLocker> allwinnerDrccD88OrientationLockProvider, Provider<WmOrientationLock> wmOrientationLockProvider, Provider<MinixNeoX68iOrientationLocker> minixNeoX68iOrientationLockProvider, Provider<EloBackpackOrientationLock> eloBackpackOrientationLockProvider) {
    return new OrientationModule_Companion_ActualOrientationLockFactory(androidOrientationLockProvider, technovareOrientationLockProvider, mbxOrientationLockProvider, philipsOpsOrientationLockProvider, xbhOrientationLockProvider, atv1660KOrientationLockProvider, apc390ROrientationLockProvider, framexxSign3OrientationLockProvider, allwinnerA33Y3OrientationLockProvider, allwinnerDrccD88OrientationLockProvider, wmOrientationLockProvider, minixNeoX68iOrientationLockProvider, eloBackpackOrientationLockProvider);
  }

  /**
   * Lets callers run the selection with their own providers, without creating a factory. The
   * parameters are the same thirteen in the same order.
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
    // The choice must not be null. A null return from the module method becomes a
    // NullPointerException here instead of a later failure wherever the lock is used.
    return Preconditions.checkNotNullFromProvides(OrientationModule.Companion.ActualOrientationLock(androidOrientationLock, technovareOrientationLock, mbxOrientationLock, philipsOpsOrientationLock, xbhOrientationLock, atv1660KOrientationLock, apc390ROrientationLock, framexxSign3OrientationLock, allwinnerA33Y3OrientationLock, allwinnerDrccD88OrientationLock, wmOrientationLock, minixNeoX68iOrientationLock, eloBackpackOrientationLock));
  }
}
