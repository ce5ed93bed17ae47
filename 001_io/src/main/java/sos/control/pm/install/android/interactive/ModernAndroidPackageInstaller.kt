/*
 * Installs an APK through a PackageInstaller session and maps the outcome to a Status. Each
 * overload builds a Source and calls installPackageImpl; the overloads that take options ignore
 * them. installPackageImpl writes the APK into one session and commits it to a local receiver's
 * IntentSender. It then loops while the platform asks for user confirmation, handing each request
 * to ModernTrampolineActivity with that same sender. The final intent is turned into an integer
 * that Statuses.get maps.
 */
package sos.control.pm.install.android.interactive

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageInstaller.SessionParams
import android.net.Uri

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sos.control.pm.install.Options
import sos.control.pm.install.Status
import sos.control.pm.install.Statuses
import sos.control.pm.install.android.BaseAndroidPackageInstaller
import sos.control.pm.install.android.Source
import sos.extra.localintentreceiver.LocalIntentReceivers
import sos.extra.localintentreceiver.ktx.awaitResult

import timber.log.Timber

class ModernAndroidPackageInstaller(
  private val context: Context,
  private val packageInstaller: PackageInstaller
) : BaseAndroidPackageInstaller(context) {

  /**
   * The copy and fsync block, so the session work runs off the caller's thread.
   */
  private var dispatcher: CoroutineDispatcher = Dispatchers.IO

  override suspend fun installPackage(
    resolver: ContentResolver,
    uri: Uri,
    options: Options
  ): Status = installPackage(resolver, uri)

  override suspend fun installPackage(
    resolver: ContentResolver,
    uri: Uri
  ): Status {
    // A "file" URI is read straight from its scheme-specific part as a path; any other scheme is
    // read through the resolver.
    val source = when (uri.scheme) {
      "file" -> Source(File(uri.schemeSpecificPart))
      else -> Source(resolver, uri)
    }
    return Statuses.get(installPackageImpl(source))
  }

  override suspend fun installPackage(
    file: File,
    options: Options
  ): Status = installPackage(file)

  suspend fun installPackage(file: File): Status {
    return Statuses.get(installPackageImpl(Source(file)))
  }

  private suspend fun installPackageImpl(source: Source): Int {
    return withContext(dispatcher) {
      val parentSessionId = packageInstaller.createSession(
        SessionParams(SessionParams.MODE_FULL_INSTALL)
      )
      val parentSession = packageInstaller.openSession(parentSessionId)
      try {
        // Writes one entry named "main" from offset 0, declaring source.size as its length.
        parentSession.openWrite("main", 0, source.size)
          .use { output ->
            source.inputStream().use { input -> input.copyTo(output) }
            // Flushes the written bytes to storage before the stream closes and the commit
            // happens.
            parentSession.fsync(output)
          }
      } catch (e: Throwable) {
        // Any failure while writing abandons the session so it is not left behind, then rethrows.
        parentSession.abandon()
        throw e
      }
      // Created before commit because the commit needs its IntentSender to deliver the result.
      val receiver = LocalIntentReceivers.create(context)
      try {
        parentSession.commit(receiver.intentSender)
      } finally {
        // The session handle is closed whether or not commit throws; the outcome arrives through
        // the receiver.
        parentSession.close()
      }
      // A missing EXTRA_STATUS reads as 0, which is STATUS_SUCCESS, so it ends the loop.
      var result = receiver.awaitResult()
      // The installer may ask for user confirmation; hand it to the trampoline and wait again.
      while (result.data!!.getIntExtra(PackageInstaller.EXTRA_STATUS, 0) == PackageInstaller.STATUS_PENDING_USER_ACTION) {
        Timber.d("Modern package installer: $source -> ?")
        val trampolineIntent = result.data!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Reuses the same receiver sender, so the outcome after confirmation arrives at the
        // awaitResult below.
        ModernTrampolineActivity.start(context, parentSessionId, trampolineIntent, receiver.intentSender)
        result = receiver.awaitResult()
      }
      val status = _PackageInstallerReceivers.extractLegacyStatus(result.data!!)
      Timber.d("Modern package installer: $source -> $status")
      status
    }
  }
}
