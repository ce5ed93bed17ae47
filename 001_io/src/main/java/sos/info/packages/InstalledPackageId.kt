/*
 * Identifies one installed package by name, version code and APK SHA-256 digest.
 */
package sos.info.packages

import okio.ByteString

data class InstalledPackageId(
    val packageName: String,
    val versionCode: Long,
    val apkSha256: ByteString,
)
