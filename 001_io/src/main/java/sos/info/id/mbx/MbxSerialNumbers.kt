package sos.info.id.mbx

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sos.id.serial.SerialNumber
import sos.id.serial.SerialNumbers

object MbxSerialNumbers : SerialNumbers {

    internal val FILE = File("/sys/class/hw_version/hw_version/use_id")

    override suspend fun canRead(): Boolean = withContext(Dispatchers.IO) {
        FILE.canRead()
    }

    override suspend fun await() = withContext(Dispatchers.IO) {
        SerialNumber(readSerial())
    }

    /**
     * An empty file makes first() throw NoSuchElementException.
     */
    private fun readSerial(): String {
        return FILE.readLines()
            .first()
            .trimEnd('\u0000')
    }
}
