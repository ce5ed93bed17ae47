/*
 * Picks the device's volume controller by matching the hardware model. It also offers a separate
 * unscoped manager assembled from the Android, DM and runner variants.
 */
package io.torronix.android.app.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.torronix.android.common.device.isBenqSl1k
import io.torronix.android.common.device.isPanasonic
import io.torronix.android.common.device.isPhilips24BDL4151T
import io.torronix.android.common.device.isPhilipsTv
import io.torronix.android.common.device.isSharp
import io.torronix.android.common.device.isVestel
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import sos.control.volume.VolumeManager
import sos.control.volume.android.AndroidVolumeManager
import sos.control.volume.benq.BenqVolumeManager
import sos.control.volume.dm.DmVolumeManager
import sos.control.volume.panasonic.PanasonicVolumeManager
import sos.control.volume.philips.PhilipsVolumeManager
import sos.control.volume.runner.RunnerVolumeManager
import sos.control.volume.sharp.SharpVolumeManager
import sos.control.volume.vestel.VestelVolumeManager

@InstallIn(SingletonComponent::class)
@Module
@ExperimentalCoroutinesApi
internal object AudioModule {

	/**
	 * Model checks run top to bottom and the first match wins, so a device that matches several
	 * checks gets the earliest one. Only the chosen Provider's get is called, so the other vendor
	 * managers are never constructed.
	 */
	@Provides
	@Singleton
	fun VolumeManager(
		panasonic: Provider<PanasonicVolumeManager>,
		sharp: Provider<SharpVolumeManager>,
		benq: Provider<BenqVolumeManager>,
		philips: Provider<PhilipsVolumeManager>,
		vestel: Provider<VestelVolumeManager>,
		default: Provider<VolumeManager>,
	): VolumeManager = when {
		isBenqSl1k() -> benq
		isPanasonic() -> panasonic
		isSharp() -> sharp
		// Philips TVs and the 24BDL4151T model share one manager.
		isPhilipsTv() || isPhilips24BDL4151T() -> philips
		isVestel() -> vestel
		else -> default
	}.get()

	/**
	 * Unscoped, so each injection builds a new instance. The Android manager is passed both built
	 * and as a Provider, while DM and runner stay Providers and are created lazily.
	 */
	@Provides
	@ExperimentalCoroutinesApi
	fun SwitchingVolumeManager(
		android: Provider<AndroidVolumeManager>,
		dm: Provider<DmVolumeManager>,
		runner: Provider<RunnerVolumeManager>,
	) = sos.control.volume.VolumeManager(android.get(), android, dm, runner)

}
