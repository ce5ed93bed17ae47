package io.torronix.android.control.brightness.mobipintech

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.control.brightness.mobipintech.lux.AbstractLuxReader
import sos.extra.file.reader.FileReader

/**
 * Reads the ambient light, in lux, that the light sensor's driver writes to [path] as a decimal
 * number, through [files] as the app may not read sysfs itself.
 */
class FileLuxReader(
    private val files: FileReader,
    private val path: String = "/sys/bus/iio/devices/iio:device0/in_illuminance_input",
) : AbstractLuxReader() {

    override suspend fun readLightSensorRaw(): Int = withContext(Dispatchers.IO) {
        files.open(path).bufferedReader().use { it.readText() }.trim().toInt()
    }
}
