// Part of the stand-in for felHR85's UsbSerial driver (see UsbSerialDevice.kt): a serial port's
// calls and its line-setting values.
package com.felhr.usbserial

interface UsbSerialInterface {
    fun open(): Boolean
    fun setBaudRate(baudRate: Int)
    fun setDataBits(dataBits: Int)
    fun setStopBits(stopBits: Int)
    fun setParity(parity: Int)
    fun read(callback: UsbReadCallback)
    fun write(buffer: ByteArray)
    fun close()

    fun interface UsbReadCallback {
        fun onReceivedData(data: ByteArray)
    }

    companion object {
        const val DATA_BITS_5 = 5
        const val DATA_BITS_6 = 6
        const val DATA_BITS_7 = 7
        const val DATA_BITS_8 = 8
        const val STOP_BITS_1 = 1
        const val STOP_BITS_15 = 3
        const val STOP_BITS_2 = 2
        const val PARITY_NONE = 0
        const val PARITY_ODD = 1
        const val PARITY_EVEN = 2
        const val PARITY_MARK = 3
        const val PARITY_SPACE = 4
    }
}
