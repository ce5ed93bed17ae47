/*
 * Exposes a factory, under the JVM facade name AndroidUsbPermissionManagerFactory, that wraps
 * delegate providers in the switching manager.
 */
@file:JvmMultifileClass
@file:JvmName("AndroidUsbPermissionManagerFactory")

package sos.extra.usb.permission.android

import android.hardware.usb.UsbManager

import javax.inject.Provider

/**
 * Vararg order becomes the try order, and providers are only stored here, so get() runs at call
 * time.
 */
fun switching(
    usb: UsbManager,
    vararg delegates: Provider<out AndroidUsbPermissionManager>,
): BaseAndroidUsbPermissionManager = SwitchingAndroidUsbPermissionManagerImpl(
    usb = usb,
    delegates = delegates.toList()
)
