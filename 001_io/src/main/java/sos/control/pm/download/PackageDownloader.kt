/*
 * Contract for fetching a package from a URL into a local file.
 */
package sos.control.pm.download

import java.io.File

import okhttp3.HttpUrl

interface PackageDownloader {
  suspend fun downloadPackage(url: HttpUrl): File
}
