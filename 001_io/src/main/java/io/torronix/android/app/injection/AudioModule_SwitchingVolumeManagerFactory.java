/*
 * Yields a VolumeManager from AudioModule.INSTANCE.SwitchingVolumeManager, given providers for the
 * Android, Dm and Runner volume managers. None of the three is resolved in this class. Each is
 * passed as a Provider, so no backend object is built until the module's code calls get() on it,
 * and a backend the module never asks for is never created.
 */
package io.torronix.android.app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import sos.control.volume.VolumeManager;
import sos.control.volume.android.AndroidVolumeManager;
import sos.control.volume.dm.DmVolumeManager;
import sos.control.volume.runner.RunnerVolumeManager;

public final class AudioModule_SwitchingVolumeManagerFactory implements Provider<VolumeManager> {
  private final Provider<AndroidVolumeManager> androidVolumeManagerProvider;

  private final Provider<DmVolumeManager> dmVolumeManagerProvider;

  private final Provider<RunnerVolumeManager> runnerVolumeManagerProvider;

  /**
   * The constructor is private, so the only way in is create(), which takes the same three
   * providers in the same order.
   */
  private AudioModule_SwitchingVolumeManagerFactory(Provider<AndroidVolumeManager> androidVolumeManagerProvider,
      Provider<DmVolumeManager> dmVolumeManagerProvider,
      Provider<RunnerVolumeManager> runnerVolumeManagerProvider) {
    this.androidVolumeManagerProvider = androidVolumeManagerProvider;
    this.dmVolumeManagerProvider = dmVolumeManagerProvider;
    this.runnerVolumeManagerProvider = runnerVolumeManagerProvider;
  }

  @Override
  public VolumeManager get() {
    // All three providers go through untouched, so a get() call costs only the module call itself,
    // and a new VolumeManager is requested each time.
    return SwitchingVolumeManager(androidVolumeManagerProvider, dmVolumeManagerProvider, runnerVolumeManagerProvider);
  }

  public static AudioModule_SwitchingVolumeManagerFactory create(Provider<AndroidVolumeManager> androidVolumeManagerProvider,
      Provider<DmVolumeManager> dmVolumeManagerProvider,
      Provider<RunnerVolumeManager> runnerVolumeManagerProvider) {
    return new AudioModule_SwitchingVolumeManagerFactory(androidVolumeManagerProvider, dmVolumeManagerProvider, runnerVolumeManagerProvider);
  }

  /**
   * The parameter order is Android, Dm, Runner. Each position has a distinct generic type, so
   * passing them in the wrong order fails to compile.
   */
  public static VolumeManager SwitchingVolumeManager(Provider<AndroidVolumeManager> androidVolumeManagerProvider,
      Provider<DmVolumeManager> dmVolumeManagerProvider,
      Provider<RunnerVolumeManager> runnerVolumeManagerProvider) {
    // This calls the module's INSTANCE rather than a Companion and throws a NullPointerException
    // if the result is null.
    return Preconditions.checkNotNullFromProvides(AudioModule.INSTANCE.SwitchingVolumeManager(androidVolumeManagerProvider, dmVolumeManagerProvider, runnerVolumeManagerProvider));
  }
}
