package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.volume.VolumeManager;
import sos.control.volume.benq.BenqVolumeManager;
import sos.control.volume.panasonic.PanasonicVolumeManager;
import sos.control.volume.philips.PhilipsVolumeManager;
import sos.control.volume.sharp.SharpVolumeManager;
import sos.control.volume.vestel.VestelVolumeManager;

/**
 * Decides which VolumeManager the app ends up with by handing AudioModule.INSTANCE.VolumeManager
 * six providers: five brand-specific managers and one typed only as VolumeManager. Every
 * dependency is passed as a Provider rather than as an instance, so this factory constructs none
 * of them. A manager is built only if the module method calls get() on its provider. The result is
 * null-checked before it is returned.
 */
public final class AudioModule_VolumeManagerFactory implements Provider<VolumeManager> {
  private final Provider<PanasonicVolumeManager> panasonicVolumeManagerProvider;

  private final Provider<SharpVolumeManager> sharpVolumeManagerProvider;

  private final Provider<BenqVolumeManager> benqVolumeManagerProvider;

  private final Provider<PhilipsVolumeManager> philipsVolumeManagerProvider;

  private final Provider<VestelVolumeManager> vestelVolumeManagerProvider;

  /**
   * This field is typed as the VolumeManager interface rather than a concrete brand class, so any
   * binding supplied for VolumeManager is accepted here.
   */
  private final Provider<VolumeManager> switchingVolumeManagerProvider;

  /**
   * The parameter order is Panasonic, Sharp, Benq, Philips, Vestel, then the plain VolumeManager,
   * and it is the same in create() and VolumeManager(). Each position has a distinct type, so a
   * misordered argument fails to compile.
   */
  private AudioModule_VolumeManagerFactory(Provider<PanasonicVolumeManager> panasonicVolumeManagerProvider,
      Provider<SharpVolumeManager> sharpVolumeManagerProvider,
      Provider<BenqVolumeManager> benqVolumeManagerProvider,
      Provider<PhilipsVolumeManager> philipsVolumeManagerProvider,
      Provider<VestelVolumeManager> vestelVolumeManagerProvider,
      Provider<VolumeManager> switchingVolumeManagerProvider) {
    this.panasonicVolumeManagerProvider = panasonicVolumeManagerProvider;
    this.sharpVolumeManagerProvider = sharpVolumeManagerProvider;
    this.benqVolumeManagerProvider = benqVolumeManagerProvider;
    this.philipsVolumeManagerProvider = philipsVolumeManagerProvider;
    this.vestelVolumeManagerProvider = vestelVolumeManagerProvider;
    this.switchingVolumeManagerProvider = switchingVolumeManagerProvider;
  }

  @Override
  public VolumeManager get() {
    // No provider is resolved here, so calling get() builds no brand manager by itself;
    // construction waits on the module.
    return VolumeManager(panasonicVolumeManagerProvider, sharpVolumeManagerProvider, benqVolumeManagerProvider, philipsVolumeManagerProvider, vestelVolumeManagerProvider, switchingVolumeManagerProvider);
  }

  public static AudioModule_VolumeManagerFactory create(Provider<PanasonicVolumeManager> panasonicVolumeManagerProvider,
      Provider<SharpVolumeManager> sharpVolumeManagerProvider,
      Provider<BenqVolumeManager> benqVolumeManagerProvider,
      Provider<PhilipsVolumeManager> philipsVolumeManagerProvider,
      Provider<VestelVolumeManager> vestelVolumeManagerProvider,
      Provider<VolumeManager> switchingVolumeManagerProvider) {
    return new AudioModule_VolumeManagerFactory(panasonicVolumeManagerProvider, sharpVolumeManagerProvider, benqVolumeManagerProvider, philipsVolumeManagerProvider, vestelVolumeManagerProvider, switchingVolumeManagerProvider);
  }

  /**
   * The static form lets callers that already hold the six providers get the same null-checked
   * result without creating a factory object.
   */
  public static VolumeManager VolumeManager(Provider<PanasonicVolumeManager> panasonicVolumeManagerProvider,
      Provider<SharpVolumeManager> sharpVolumeManagerProvider,
      Provider<BenqVolumeManager> benqVolumeManagerProvider,
      Provider<PhilipsVolumeManager> philipsVolumeManagerProvider,
      Provider<VestelVolumeManager> vestelVolumeManagerProvider,
      Provider<VolumeManager> switchingVolumeManagerProvider) {
    // A null return from the module raises a NullPointerException here, so a VolumeManager
    // consumer never gets null.
    return Preconditions.checkNotNullFromProvides(AudioModule.INSTANCE.VolumeManager(panasonicVolumeManagerProvider, sharpVolumeManagerProvider, benqVolumeManagerProvider, philipsVolumeManagerProvider, vestelVolumeManagerProvider, switchingVolumeManagerProvider));
  }
}
