package io.torronix.display.j2js.control.audio

import io.torronix.display.j2js.PluginMethodAdapter
import io.torronix.display.j2js.PluginMethodAdapterFactory
import sos.control.volume.VolumeManager
import sos.control.volume.create

/**
 * `audio.get_volume` and `audio.set_volume`: the volume as a percentage, 0 to 100.
 */
object AudioJsModule {

    fun provideGetVolumeMethod(volumeManager: VolumeManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return factory.createNoInput<Int?> { volumeManager.getVolume()?.toInt(100) }
    }

    fun provideSetVolumeMethod(volumeManager: VolumeManager, factory: PluginMethodAdapterFactory): PluginMethodAdapter {
        return factory.create<Int, Unit> { volumeManager.setVolume(create(it, 100)) }
    }
}
