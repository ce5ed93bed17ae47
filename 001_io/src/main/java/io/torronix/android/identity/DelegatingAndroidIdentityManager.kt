package io.torronix.android.identity

import com.sellenia.kiosk.mobile.android.core.feature.fingerprint.domain.DefaultFingerprintProvider
import io.torronix.display.app.ApplicationSetupException
import io.torronix.display.open.OpenManager
import sos.identity.AutoVerification
import sos.identity.IdentityManager
import sos.identity.UnsupportedDeviceException

/**
 * This Android device's identity: the DUID is the fingerprint, which [fingerprints] works out once
 * a process. A device the fingerprint can't be made for is unsupported; the setup error stays the
 * cause, so the app's handler still finds it and shows its screen.
 */
class DelegatingAndroidIdentityManager(
	private val fingerprints: DefaultFingerprintProvider,
	@Suppress("unused") private val open: OpenManager,
) : IdentityManager {

	override val applicationType: String
		get() = "android"

	override val deviceUid: String
		get() = try {
			fingerprints.get()
		} catch (e: ApplicationSetupException) {
			throw UnsupportedDeviceException().apply { initCause(e) }
		}

	/** No organization is provisioned on the device: the server verifies it by its code. */
	override val autoVerification: AutoVerification
		get() = AutoVerification("", null)
}
