/*
 * Declares screenshot capture as a check-then-perform pair: canTakeScreenshot reports
 * availability, and streamScreenshot, tied to it by annotation, returns the screenshot stream.
 */
package sos.control.screenshot

import java.io.InputStream

import sos.codegen.switching.annotation.CheckingMethod
import sos.codegen.switching.annotation.GenerateSwitching
import sos.codegen.switching.annotation.PerformingMethod

@GenerateSwitching
interface Screenshooter {

	@CheckingMethod
	suspend fun canTakeScreenshot(): Boolean

	@PerformingMethod(checkingMethodName = "canTakeScreenshot")
	suspend fun streamScreenshot(): InputStream

}
