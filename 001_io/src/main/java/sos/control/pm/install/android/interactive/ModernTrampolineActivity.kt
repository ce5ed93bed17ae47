package sos.control.pm.install.android.interactive

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.provider.Settings
import timber.log.Timber

/**
 * Shows the system's confirmation of a package installer session. The installer reports the
 * session's result itself; this only reports an abort when the confirmation can't be shown or is
 * cancelled.
 */
class ModernTrampolineActivity : BaseTrampolineActivity() {

	private val resultIntentSender: IntentSender
		get() = intent.getParcelableExtra(EXTRA_RESULT_INTENT_SENDER)!!

	override fun onStartPackageInstallActivity() {
		try {
			// Request code 1: package installer confirmation.
			startActivityForResult(intent.getParcelableExtra(Intent.EXTRA_INTENT)!!, 1)
		} catch (ex: ActivityNotFoundException) {
			Timber.e(ex)
			onResult(-110) // INSTALL_FAILED_INTERNAL_ERROR
		}
	}

	override fun canRequestPackageInstalls(): Boolean =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			packageManager.canRequestPackageInstalls()
		} else {
			@Suppress("DEPRECATION")
			Settings.Secure.getInt(contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1
		}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 1) {
			// A cancelled confirmation leaves the session open; it is abandoned and reported.
			if (resultCode == RESULT_CANCELED && couldRequestPackageInstalls == canRequestPackageInstalls()) {
				runCatching { packageManager.packageInstaller.abandonSession(intent.getIntExtra(EXTRA_SESSION_ID, -1)) }
				onResult(-115) // INSTALL_FAILED_ABORTED
			} else {
				finish()
			}
		}
	}

	private fun onResult(result: Int) {
		resultIntentSender.sendIntent(this, 0, _PackageInstallerReceivers.createLegacyStatusIntent(result), null, null)
		finish()
	}

	companion object {
		private const val EXTRA_SESSION_ID = "sos.control.pm.install.android.interactive.intent.EXTRA_SESSION_ID"
		private const val EXTRA_RESULT_INTENT_SENDER = "sos.control.pm.install.android.interactive.intent.EXTRA_RESULT_INTENT_SENDER"

		fun start(context: Context, sessionId: Int, confirmIntent: Intent, resultIntentSender: IntentSender) {
			context.startActivity(
				Intent(context, ModernTrampolineActivity::class.java)
					.putExtra(EXTRA_SESSION_ID, sessionId)
					.putExtra(Intent.EXTRA_INTENT, confirmIntent)
					.putExtra(EXTRA_RESULT_INTENT_SENDER, resultIntentSender)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			)
		}
	}
}
