/*
 * Describes where a firmware archive is downloaded from: either built from a version under a base
 * URL, or given as a complete URL.
 */
package sos.control.firmware.update.helper

import okhttp3.HttpUrl

sealed interface DownloadSpec {

	fun resolveUrl(baseUrl: HttpUrl, applicationType: String, soc: String): HttpUrl

	class ByVersion(private val version: String) : DownloadSpec {
		/**
		 * Example: version "1.2", type "app" and soc "rk" append app/firmware/rk/1.2.zip to the
		 * base.
		 */
		override fun resolveUrl(baseUrl: HttpUrl, applicationType: String, soc: String): HttpUrl {
			return baseUrl
				.newBuilder()
				.addPathSegment(applicationType)
				.addPathSegment("firmware")
				.addPathSegment(soc)
				.addPathSegment("$version.zip")
				.build()
		}
	}

	class Absolute(private val url: HttpUrl) : DownloadSpec {
		/**
		 * All three arguments are ignored.
		 */
		override fun resolveUrl(baseUrl: HttpUrl, applicationType: String, soc: String): HttpUrl = url
	}

}
