/*
 * Yields the DeviceRebooter by passing PlatformSocketModule-style providers, unresolved, to
 * RebootModule.Companion. There are nine candidates: Android, A11y, device policy, Dm, Philips Rc,
 * Display, Benq scalar, Xbh and Sony Bravia. Nothing is resolved in get(), so the module can build
 * only the rebooter or rebooters it selects, and a candidate that cannot be constructed on a given
 * device does not fail this call unless the module asks for it. The constructor stores the
 * providers, create() is the entry point, and the static DeviceRebooter method holds the null
 * check.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.power.DeviceRebooter;
import sos.control.power.reboot.a11y.A11yDeviceRebooter;
import sos.control.power.reboot.android.AndroidRebooter;
import sos.control.power.reboot.benq.BenqScalarRebooter;
import sos.control.power.reboot.devicepolicy.DevicePolicyRebooter;
import sos.control.power.reboot.display.DisplayRebooter;
import sos.control.power.reboot.dm.DmRebooter;
import sos.control.power.reboot.philips.PhilipsRcRebooter;
import sos.control.power.reboot.sony.bravia.SonyBraviaRebooter;
import sos.control.power.reboot.xbh.XbhRebooter;

public final class RebootModule_Companion_DeviceRebooterFactory implements Provider<DeviceRebooter> {
  /**
   * First of the nine rebooter providers. All of them are stored as given and never resolved in
   * this class; resolving them is RebootModule's decision.
   */
  private final Provider<AndroidRebooter> androidRebooterProvider;

  private final Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider;

  private final Provider<DevicePolicyRebooter> devicePolicyRebooterProvider;

  /**
   * Held and forwarded unresolved in the same way as the providers around it; the module may never
   * call it.
   */
  private final Provider<DmRebooter> dmRebooterProvider;

  private final Provider<PhilipsRcRebooter> philipsRcRebooterProvider;

  private final Provider<DisplayRebooter> displayRebooterProvider;

  private final Provider<BenqScalarRebooter> benqScalarRebooterProvider;

  private final Provider<XbhRebooter> xbhRebooterProvider;

  /**
   * Last of the nine. Adding a tenth candidate means changing the constructor, create(), get() and
   * the static method together, because all four list the providers in the same order.
   */
  private final Provider<SonyBraviaRebooter> sonyBraviaRebooterProvider;

  private RebootModule_Companion_DeviceRebooterFactory(
      Provider<AndroidRebooter> androidRebooterProvider,
      Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider,
      Provider<DevicePolicyRebooter> devicePolicyRebooterProvider,
      Provider<DmRebooter> dmRebooterProvider,
      Provider<PhilipsRcRebooter> philipsRcRebooterProvider,
      Provider<DisplayRebooter> displayRebooterProvider,
      Provider<BenqScalarRebooter> benqScalarRebooterProvider,
      Provider<XbhRebooter> xbhRebooterProvider,
      Provider<SonyBraviaRebooter> sonyBraviaRebooterProvider) {
    this.androidRebooterProvider = androidRebooterProvider;
    this.a11yDeviceRebooterProvider = a11yDeviceRebooterProvider;
    this.devicePolicyRebooterProvider = devicePolicyRebooterProvider;
    this.dmRebooterProvider = dmRebooterProvider;
    this.philipsRcRebooterProvider = philipsRcRebooterProvider;
    this.displayRebooterProvider = displayRebooterProvider;
    this.benqScalarRebooterProvider = benqScalarRebooterProvider;
    this.xbhRebooterProvider = xbhRebooterProvider;
    this.sonyBraviaRebooterProvider = sonyBraviaRebooterProvider;
  }

  @Override
  public DeviceRebooter get() {
    // The providers are forwarded in constructor order, Android first and Sony Bravia last. Since
    // each has a distinct generic type, a mix-up fails to compile rather than misrouting.
    return DeviceRebooter(androidRebooterProvider, a11yDeviceRebooterProvider, devicePolicyRebooterProvider, dmRebooterProvider, philipsRcRebooterProvider, displayRebooterProvider, benqScalarRebooterProvider, xbhRebooterProvider, sonyBraviaRebooterProvider);
  }

  public static RebootModule_Companion_DeviceRebooterFactory create(
      Provider<AndroidRebooter> androidRebooterProvider,
      Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider,
      Provider<DevicePolicyRebooter> devicePolicyRebooterProvider,
      Provider<DmRebooter> dmRebooterProvider,
      Provider<PhilipsRcRebooter> philipsRcRebooterProvider,
      Provider<DisplayRebooter> displayRebooterProvider,
      Provider<BenqScalarRebooter> benqScalarRebooterProvider,
      Provider<XbhRebooter> xbhRebooterProvider,
      Provider<SonyBraviaRebooter> sonyBraviaRebooterProvider) {
    return new RebootModule_Companion_DeviceRebooterFactory(androidRebooterProvider, a11yDeviceRebooterProvider, devicePolicyRebooterProvider, dmRebooterProvider, philipsRcRebooterProvider, displayRebooterProvider, benqScalarRebooterProvider, xbhRebooterProvider, sonyBraviaRebooterProvider);
  }

  public static DeviceRebooter DeviceRebooter(Provider<AndroidRebooter> androidRebooterProvider,
      Provider<A11yDeviceRebooter> a11yDeviceRebooterProvider,
      Provider<DevicePolicyRebooter> devicePolicyRebooterProvider,
      Provider<DmRebooter> dmRebooterProvider,
      Provider<PhilipsRcRebooter> philipsRcRebooterProvider,
      Provider<DisplayRebooter> displayRebooterProvider,
      Provider<BenqScalarRebooter> benqScalarRebooterProvider,
      Provider<XbhRebooter> xbhRebooterProvider,
      Provider<SonyBraviaRebooter> sonyBraviaRebooterProvider) {
    // If the module returns null, for example when no candidate is chosen,
    // checkNotNullFromProvides throws NullPointerException, so a DeviceRebooter is either returned
    // non-null or not returned at all.
    return Preconditions.checkNotNullFromProvides(RebootModule.Companion.DeviceRebooter(androidRebooterProvider, a11yDeviceRebooterProvider, devicePolicyRebooterProvider, dmRebooterProvider, philipsRcRebooterProvider, displayRebooterProvider, benqScalarRebooterProvider, xbhRebooterProvider, sonyBraviaRebooterProvider));
  }
}
