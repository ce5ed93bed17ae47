/*
 * Turns a description of where an APK lives into a download HttpUrl, given a base URL and an
 * application type.
 */
package sos.control.pm.install.helper

import okhttp3.HttpUrl

sealed interface DownloadSpec {

	fun resolveUrl(baseUrl: HttpUrl, applicationType: String): HttpUrl

	class Absolute(private val url: HttpUrl) : DownloadSpec {

		/**
		 * The base URL and application type are ignored.
		 */
		override fun resolveUrl(baseUrl: HttpUrl, applicationType: String) = url

	}

	class ByOrganization(
		private val ownerOrganizationUid: String,
		private val packageName: String,
		private val buildHash: String,
	) : DownloadSpec {

		/**
		 * With organization o, type t, package p and hash h, the base gains the segments
		 * package/o/t/p/h.
		 */
		override fun resolveUrl(baseUrl: HttpUrl, applicationType: String) = baseUrl.newBuilder()
			.addPathSegment("package")
			.addPathSegment(ownerOrganizationUid)
			.addPathSegment(applicationType)
			.addPathSegment(packageName)
			.addPathSegment(buildHash)
			.build()

	}

	class ByOperator(
		private val packageName: String,
		private val version: String,
		private val build: String?,
	) : DownloadSpec {

		override fun resolveUrl(baseUrl: HttpUrl, applicationType: String): HttpUrl {
			// A build of "42" gives the file name p_42.apk for package p, and a null build gives
			// p.apk. The file goes under type/package/p/version.
			val fileName = build?.let {
				"${packageName}_$it.apk"
			} ?: "$packageName.apk"
			return baseUrl.newBuilder()
				.addPathSegment(applicationType)
				.addPathSegment("package")
				.addPathSegment(packageName)
				.addPathSegment(version)
				.addPathSegment(fileName)
				.build()
		}

	}

}
