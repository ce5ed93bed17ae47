/*
 * Wraps a PackageInstallHelper and passes every interface call through to it. It adds
 * installPackage overloads that take a DownloadSpec and an optional base URL. Each overload first
 * works out a concrete URL, then calls the HttpUrl-based installPackage.
 */
package sos.control.pm.install.helper

import javax.inject.Provider

import okhttp3.HttpUrl

import sos.identity.IdentityManager

class PackageInstallHelper2(
	private val impl: PackageInstallHelper,
	private val identities: IdentityManager,
	private val defaultBaseUrl: Provider<HttpUrl>
) :
	PackageInstallHelper by impl {

	suspend fun installPackage(
		commandId: String,
		url: HttpUrl?,
		spec: DownloadSpec,
		packageName: String,
		options: Options
	) = installPackage(commandId, buildUrl(url, spec), packageName, options)

	suspend fun installPackage(commandId: String, url: HttpUrl?, spec: DownloadSpec, packageName: String) =
		installPackage(commandId, buildUrl(url, spec), packageName)

	/**
	 * When url is null, defaultBaseUrl is read again on each call; the spec then resolves the
	 * final URL from that base and the identity manager's application type.
	 */
	private fun buildUrl(url: HttpUrl?, spec: DownloadSpec): HttpUrl =
		spec.resolveUrl(url ?: defaultBaseUrl.get(), identities.applicationType)
}
