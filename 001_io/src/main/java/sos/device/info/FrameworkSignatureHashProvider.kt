package sos.device.info

import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** SHA-256 of the certificate the system framework ("android" package) is signed with. */
class FrameworkSignatureHashProvider(private val packageManager: PackageManager) {

    @Suppress("DEPRECATION")
    suspend fun sha256(): ByteString = withContext(Dispatchers.IO) {
        val info = packageManager.getPackageInfo("android", PackageManager.GET_SIGNATURES)
        checkNotNull(info.signatures?.firstOrNull()) { "The framework has no signature." }
            .toByteArray().toByteString().sha256()
    }
}
