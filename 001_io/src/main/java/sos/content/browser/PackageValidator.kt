package sos.content.browser

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Process
import android.util.Base64
import androidx.annotation.XmlRes
import org.xmlpull.v1.XmlPullParser

/**
 * Decides which binder callers may use the browser service: this app's own uid and the system, and
 * any package whose signing certificate is listed for it in the XML resource [certificatesResId]
 * (`<certificate packageName="...">Base64 of the certificate</certificate>` entries).
 */
class PackageValidator(context: Context, @XmlRes certificatesResId: Int) {

    private val certificates: Map<String, Set<String>> = readCertificates(context.resources, certificatesResId)

    fun isCallerAllowed(context: Context, callingUid: Int): Boolean {
        if (callingUid == Process.myUid() || callingUid == Process.SYSTEM_UID) return true
        val packageManager = context.packageManager
        val packages = packageManager.getPackagesForUid(callingUid) ?: return false
        return packages.any { packageName ->
            val allowed = certificates[packageName] ?: return@any false
            signatures(packageManager, packageName).any { it in allowed }
        }
    }

    private fun signatures(packageManager: PackageManager, packageName: String): List<String> = try {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty()
            .map { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
    } catch (e: PackageManager.NameNotFoundException) {
        emptyList()
    }

    private companion object {
        fun readCertificates(resources: Resources, resId: Int): Map<String, Set<String>> {
            if (resId == Resources.ID_NULL) return emptyMap()
            val result = mutableMapOf<String, MutableSet<String>>()
            resources.getXml(resId).use { parser ->
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name == "certificate") {
                        val packageName = parser.getAttributeValue(null, "packageName")
                        val certificate = parser.nextText().replace(Regex("\\s"), "")
                        result.getOrPut(packageName) { mutableSetOf() } += certificate
                    }
                }
            }
            return result
        }
    }
}
