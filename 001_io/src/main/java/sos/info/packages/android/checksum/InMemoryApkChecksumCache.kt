/*
 * Keeps APK digests in memory, keyed by package name, and trusts an entry only while the package's
 * lastUpdateTime still matches the time recorded at put.
 */
package sos.info.packages.android.checksum

import android.content.pm.PackageInfo
import java.util.concurrent.ConcurrentHashMap
import okio.ByteString

class InMemoryApkChecksumCache : ApkChecksumCache {

    private val cache = ConcurrentHashMap<String, Entry>()

    override suspend fun find(info: PackageInfo): ByteString? {
        val packageName = info.packageName
        return cache[packageName]?.let { entry ->
            when {
                // Example: an entry stored at lastUpdateTime 100 and queried after an update that
                // reports 200 is removed and null is returned, which forces a recompute.
                entry.isValid(info) -> entry.apkSha256
                else -> cache.remove(packageName)
                    .let { null }
            }
        }
    }

    override suspend fun put(info: PackageInfo, sha256: ByteString) {
        cache[info.packageName] = Entry(
            lastUpdateTime = info.lastUpdateTime,
            apkSha256 = sha256
        )
    }

    private class Entry(
        private val lastUpdateTime: Long,
        val apkSha256: ByteString,
    ) {

        fun isValid(packageInfo: PackageInfo): Boolean =
            lastUpdateTime == packageInfo.lastUpdateTime

    }
}
