/*
 * Reads the device serial number from a fixed factory file, doing all file access on the IO
 * dispatcher. canRead reports whether the file is readable, so a caller can check it before await
 * reads and wraps the value.
 */
package com.sellenia.kiosk.mobile.android.core.feature.deviceInfo.application

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

/**
 * Reads the serial number of APC 390R from /tmp/factory/sn.txt
 */
object Apc390RSerialNumbers : SerialNumbers {
    override suspend fun canRead() = withContext(Dispatchers.IO) {
        FILE.canRead()
    }

    override suspend fun await() = withContext(Dispatchers.IO) {
        SerialNumber(readSerial())
    }

    private fun readSerial(): String {
        return FILE.readLines().first().trimEnd('\u0000')
    }

    private val FILE = File("/tmp/factory/sn.txt")
}
