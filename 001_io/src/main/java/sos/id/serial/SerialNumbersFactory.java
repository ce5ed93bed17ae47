/*
 * Static entry points that forward to Kotlin file-level functions wrapping a SerialNumbers; the
 * timeout long is passed on unchanged.
 */
package sos.id.serial;

public final class SerialNumbersFactory {
    public static SerialNumbers safe(SerialNumbers delegate) {
        return SerialNumbersFactory__SerialNumbersFactoryKt.safe(delegate);
    }
    public static SerialNumbers withTimeout_HG0u8IE(SerialNumbers serialNumbers, long timeout) {
        return SerialNumbersFactory__SerialNumbersFactoryKt.withTimeout_HG0u8IE(serialNumbers, timeout);
    }
}
