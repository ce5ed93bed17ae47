package sos.control.firmware.download

import java.io.File
import java.io.IOException

import okhttp3.HttpUrl

/**
 * Callers must handle IOException; the result is a temporary file.
 */
interface FirmwareDownloader {
    /**
     * Downloads a firmware package into a temporary file and returns it.
     */
    @Throws(IOException::class)
    suspend fun downloadPackage(url: HttpUrl): File
}
