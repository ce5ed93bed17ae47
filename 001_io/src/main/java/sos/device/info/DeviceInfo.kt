package sos.device.info

/**
 * One piece of information about this device, which some devices cannot tell.
 */
interface DeviceInfo<T> {

    /** Whether this device can tell it. */
    suspend fun isAvailable(): Boolean

    /** Reads it; throws when the device cannot tell it. */
    suspend fun await(): T

    suspend operator fun invoke(): T = await()
}

/** The value, or null when the device cannot tell it. */
suspend fun <T> DeviceInfo<T>.awaitIfAvailable(): T? = if (isAvailable()) await() else null
