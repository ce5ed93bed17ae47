/*
 * Declares how firmware is updated: checks for support and readable locations, copying a package
 * into an accessible file, verifying it, and installing it, which returns Nothing and so must
 * throw if it comes back.
 */
package sos.control.firmware.update

import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.security.GeneralSecurityException

interface FirmwareUpdater {

	suspend fun canUpdateFirmware(): Boolean
	suspend fun canReadPackage(file: File): Boolean

	@Throws(IOException::class)
	suspend fun createAccessibleFile(writer: (OutputStream) -> Unit): File
	@Throws(IOException::class, GeneralSecurityException::class)
	suspend fun checkPackage(file: File)
	@Throws(Exception::class)
	suspend fun installPackage(file: File): Nothing

}
