/*
 * Builds a VolumeManager that answers reads through getter and tries delegates in the given
 * priority order when setting volume.
 */
@file:JvmName("VolumeManagerFactory")
@file:JvmMultifileClass

package sos.control.volume

import javax.inject.Provider

@JvmName("switching")
fun VolumeManager(
    getter: VolumeManager,
    /**
     * sorted from highest to lowest priority
     */
    vararg delegates: Provider<out VolumeManager>,
): VolumeManager = SwitchingVolumeManagerImpl(
    getter = getter,
    delegates = delegates.toList(),
)
