/*
 * Declares a suspending check of whether USB device permissions can be granted here.
 */
package sos.extra.usb.permission

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching

@GenerateSwitching
interface UsbPermissionManager {

    @CheckingMethod
    suspend fun canGrantPermissions(): Boolean
}
