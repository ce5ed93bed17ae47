/*
 * Runs the platform's interactive package-install screen on Android 4.x and reports an integer
 * result through an IntentSender that the launching intent carries. start builds the launching
 * intent with the APK URI and the sender, and onCreate reads the sender back.
 * onStartPackageInstallActivity either shows a confirm dialog or opens the installer with request
 * code 1. onActivityResult reads the install result and reports it unless shouldRetry holds. Every
 * report goes through onResult, which sends the status intent and then finishes the task's
 * activities.
 */
package sos.control.pm.install.android.interactive

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import io.torronix.android.common.device.isBenqSl1k

import timber.log.Timber

class LegacyTrampolineActivity : BaseTrampolineActivity(),
  DialogInterface.OnClickListener,
  DialogInterface.OnCancelListener {

  /**
   * Construction fails on Lollipop and later, so an instance can exist only on older releases.
   */
  init {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      throw IllegalStateException("LegacyAndroidPackageInstaller can only be used on Android 4.x.")
    }
  }

  /**
   * reportResult sends every result through this sender, so it must be assigned before any result
   * is reported.
   */
  private lateinit var resultIntentSender: IntentSender

  /**
   * When no activity handles the intent, this reports -110 and finishes before returning false; no
   * caller reads the Boolean.
   */
  private fun startPackageInstallActivity(intent: Intent): Boolean {
    return try {
      // Request code 1: package installer.
      startActivityForResult(
        intent,
        1,
        ActivityOptions.makeCustomAnimation(this, 0, 0).toBundle()
      )
      true
    } catch (ex: ActivityNotFoundException) {
      Timber.e(ex)
      onResult(-110)
      false
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Assigned before super.onCreate, so it is set before any base-class work in that call; a
    // missing extra throws at once.
    resultIntentSender = intent.getParcelableExtra(
      "sos.control.pm.install.android.interactive.intent.EXTRA_RESULT_INTENT_SENDER"
    )!!
    super.onCreate(savedInstanceState)
  }

  override fun onStartPackageInstallActivity() {
    // The dialog is shown only when the device check passes and the base class's
    // couldRequestPackageInstalls is false; otherwise the installer opens on the intent's data
    // URI.
    if (isBenqSl1k() && !couldRequestPackageInstalls) {
      // Dialog 1: ask to allow installs from unknown sources.
      showDialog(1)
    } else {
      startPackageInstallActivity(intent.data!!)
    }
  }

  /**
   * Only id 1 builds the confirm dialog; both of its buttons and cancelling it call back into this
   * activity.
   */
  override fun onCreateDialog(id: Int): Dialog {
    return if (id == 1) {
      AlertDialog.Builder(this)
        .setTitle(R.string.unknown_apps_dlg_title)
        .setMessage(R.string.unknown_apps_dlg_text)
        .setPositiveButton(android.R.string.ok, this)
        .setNegativeButton(android.R.string.cancel, this)
        .setOnCancelListener(this)
        .create()
    } else {
      super.onCreateDialog(id)
    }
  }

  /**
   * Only the two buttons set on the dialog are handled; any other value does nothing.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (which) {
      DialogInterface.BUTTON_NEGATIVE -> {
        onCancel(dialog)
      }
      DialogInterface.BUTTON_POSITIVE -> {
        startBenqAdminMode()
      }
    }
  }

  /**
   * Opens a fixed launcher activity by explicit component; if that activity is absent, the install
   * screen opens instead.
   */
  private fun startBenqAdminMode() {
    try {
      startActivity(
        Intent().setClassName(
          "com.bellatra.app.tpvlauncher",
          "com.bellatra.app.tpvlauncher.home.MainActivity"
        )
      )
    } catch (ignored: ActivityNotFoundException) {
      startPackageInstallActivity(intent.data!!)
    }
  }

  /**
   * Reached on cancel and on the negative button; both report -110 and finish.
   */
  override fun onCancel(dialog: DialogInterface) {
    onResult(-110)
  }

  /**
   * EXTRA_RETURN_RESULT makes the installer return EXTRA_INSTALL_RESULT to onActivityResult.
   */
  private fun startPackageInstallActivity(uri: Uri) {
    startPackageInstallActivity(
      Intent(Intent.ACTION_INSTALL_PACKAGE)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .putExtra(Intent.EXTRA_RETURN_RESULT, true)
    )
  }

  /**
   * Any value of the unknown-sources setting other than 1 counts as not allowed.
   */
  override fun canRequestPackageInstalls(): Boolean {
    return Settings.Secure.getInt(contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS) == 1
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1) {
      // A null data intent or a missing extra both give 0. For example, if the result is 0 and the
      // setting changed meanwhile, shouldRetry is true and nothing is reported here.
      val installResult = data?.getIntExtra(Intent.EXTRA_INSTALL_RESULT, 0) ?: 0
      if (!shouldRetry(installResult)) {
        onResult(installResult)
      }
    }
  }

  // Retry when no result came back and the unknown-sources setting has changed meanwhile.
  private fun shouldRetry(installResult: Int): Boolean =
    installResult == 0 &&
      couldRequestPackageInstalls != canRequestPackageInstalls()

  /**
   * The report is sent first, then finishAffinity closes this activity and those below it with the
   * same affinity.
   */
  private fun onResult(result: Int) {
    reportResult(result)
    finishAffinity()
  }

  private fun reportResult(result: Int) {
    val intent = _PackageInstallerReceivers.createLegacyStatusIntent(result)
    // Sent with code 0 and no finish callback.
    resultIntentSender.sendIntent(this, 0, intent, null, null)
  }

  companion object {

    fun start(
      context: Context,
      uri: Uri,
      resultIntentSender: IntentSender
    ) {
      context.startActivity(createIntent(context, uri, resultIntentSender))
    }

    @SuppressLint("InlinedApi")
    private fun createIntent(
      context: Context,
      uri: Uri,
      resultIntentSender: IntentSender
    ): Intent {
      // NEW_TASK lets a non-activity context start it, and CLEAR_TASK makes it the root of a fresh
      // task.
      return Intent(context, LegacyTrampolineActivity::class.java)
        .setData(uri)
        .putExtra(
          "sos.control.pm.install.android.interactive.intent.EXTRA_RESULT_INTENT_SENDER",
          resultIntentSender
        )
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
  }
}
