/*
 * Sets up an OkHttp builder's TLS for old Android. A security provider is installed first, then
 * below API 24 a manifest-configured trust manager and its socket factory are wrapped as needed
 * and handed to the builder. Reflection into the trust-manager library reads whether per-domain
 * network security rules exist, which decides whether host-verifying factories are added. Before
 * the factory is set, a check below API 21 confirms that newer OkHttp can run, which requires a
 * provider named torroNix_OpenSSL to be registered.
 */
@file:JvmName("SslSetup")

package io.torronix.security.net

import android.content.Context
import android.os.Build
import android.util.Log

import com.commonsware.cwac.netsecurity.CompositeTrustManager
import com.commonsware.cwac.netsecurity.TrustManagerBuilder
import com.commonsware.cwac.netsecurity.X509ExtensionsWrapper
import com.commonsware.cwac.netsecurity.config.ApplicationConfig
import com.commonsware.cwac.netsecurity.config.RootTrustManager

import io.torronix.conscrypt.ProviderInstaller

import java.security.Security

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient
import okhttp3.OkHttp
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

import timber.log.Timber

import com.google.android.gms.security.ProviderInstaller as GmsProviderInstaller

/**
 * Configures an SSLSocketFactory with TLS and host verification fixes for Android below 7.0.
 *
 * @see Tls12SocketFactory
 * @see KitkatHostVerifyingSSLSocketFactory
 * @see LollipopHostVerifyingSSLSocketFactory
 */
fun OkHttpClient.Builder.fixedSslSocketFactory(context: Context) = apply {
	// Runs on every API level, before the early return, so a provider is installed even where no
	// socket changes are made.
	val customProviderInstalled = installCustomProvider(context)

	if (Build.VERSION.SDK_INT >= 24) {
		return@apply
	}

	val trustManager = TrustManagerBuilder().withManifestConfig(context).build()

	var sslSocketFactory: SSLSocketFactory = trustManager.socketFactory
	// A working provider makes the wrappers unnecessary. For example, API 19 without one and with
	// per-domain configs yields Kitkat(Tls12(base)), while API 23 with per-domain configs yields
	// Lollipop(base).
	if (!customProviderInstalled) {
		if (Build.VERSION.SDK_INT < 22) {
			sslSocketFactory = Tls12SocketFactory(sslSocketFactory)
		}
		if (trustManager.hasPerDomainConfigs()) {
			sslSocketFactory = if (Build.VERSION.SDK_INT >= 21) {
				LollipopHostVerifyingSSLSocketFactory(sslSocketFactory, trustManager)
			} else {
				KitkatHostVerifyingSSLSocketFactory(sslSocketFactory, trustManager)
			}
		}
	}

	ensurePlatformCompatibility()

	this.sslSocketFactory(sslSocketFactory, trustManager)
}

/**
 * Installs the torroNix security provider, falling back to the Google Play Services one.
 */
fun installCustomProvider(context: Context): Boolean =
	try {
		// Returns true if either provider installs, and each failure is logged as a warning before
		// the next step.
		ProviderInstaller.installIfNeeded(context, R.raw.torronix_conscrypt)
		if (Timber.isLoggable(Log.INFO, null)) {
			Timber.log(Log.INFO, null, null, "Installed torroNix security provider.")
		}
		true
	} catch (thrown: Throwable) {
		if (Timber.isLoggable(Log.WARN, null)) {
			Timber.log(Log.WARN, null, null, "Failed to install torroNix security provider: $thrown")
		}
		try {
			GmsProviderInstaller.installIfNeeded(context)
			if (Timber.isLoggable(Log.INFO, null)) {
				Timber.log(Log.INFO, null, null, "Installed Google security provider.")
			}
			true
		} catch (thrown: Throwable) {
			if (Timber.isLoggable(Log.WARN, null)) {
				Timber.log(Log.WARN, null, null, "Failed to install Google security provider: $thrown")
			}
			false
		}
	}

private fun CompositeTrustManager.hasPerDomainConfigs(): Boolean =
	try {
		// Walks private fields: the composite's first manager, that wrapper's inner tm, then the
		// root manager's config. Any missing field, failed cast or empty list lands in the catch
		// and counts as having no per-domain configs.
		@Suppress("UNCHECKED_CAST") val trustManagers = javaClass.getDeclaredField("managers").run {
			isAccessible = true
			get(this@hasPerDomainConfigs)
		} as List<X509TrustManager>
		val wrappedTrustManager = trustManagers[0] as X509ExtensionsWrapper
		val rootTrustManager = wrappedTrustManager.javaClass.getDeclaredField("tm").run {
			isAccessible = true
			get(wrappedTrustManager)
		} as X509TrustManager
		val applicationConfig = (rootTrustManager as RootTrustManager).javaClass.getDeclaredField("mConfig").run {
			isAccessible = true
			get(rootTrustManager)
		} as ApplicationConfig
		applicationConfig.hasPerDomainConfigs()
	} catch (thrown: Throwable) {
		if (Timber.isLoggable(Log.ERROR, null)) {
			Timber.log(Log.ERROR, null, thrown, "Non-standard Network Security Configuration.")
		}
		false
	}

private fun ensurePlatformCompatibility() {
	// Only API 20 and below with OkHttp 3.13 or newer go on, and these need the named provider to
	// be registered already.
	if (Build.VERSION.SDK_INT >= 21 || !isAtLeastOkHttp3_13()) {
		return
	}

	if (Security.getProvider("torroNix_OpenSSL") == null) {
		throw Error("OkHttp 3.13+ requires Android 5+ or Conscrypt.")
	}

	if (!isAtLeastOkHttp4_10()) {
		throw Error("Workaround requires OkHttp 4.10+.")
	}

	val previousVm = System.getProperty("java.vm.name")
	// The finally puts the original VM name back even if Platform initialization throws.
	try {
		System.setProperty("java.vm.name", "Dalvik with a twist ;)")
		Platform.get() // Initializes Platform while the VM name is replaced.
	} finally {
		System.setProperty("java.vm.name", previousVm)
	}
	// The platform chosen during initialization is then replaced with a Conscrypt platform.
	Platform.resetForTests(ConscryptPlatform.buildIfSupported() ?: Platform.get())
}

private fun isAtLeastOkHttp3_13() =
	try {
		val userAgent = "okhttp/${OkHttp.VERSION}"
		// For example, version 3.12.1 gives major 3, minor 12 and false, while 4.9.0 gives true. A
		// missing OkHttp class is read as the newest version.
		val (major, minor, _) = "okhttp/(\\d+)\\.(\\d+)\\.(\\d+)".toRegex().matchEntire(userAgent)!!.destructured
		Integer.parseInt(major) > 3 || (Integer.parseInt(major) == 3 && Integer.parseInt(minor) >= 13)
	} catch (_: ClassNotFoundException) {
		true // Assume latest.
	}

private fun isAtLeastOkHttp4_10() =
	try {
		val (major, minor, _) = "(\\d+)\\.(\\d+)\\.(\\d+)".toRegex().matchEntire("4.10.0")!!.destructured
		Integer.parseInt(major) > 4 || (Integer.parseInt(major) == 4 && Integer.parseInt(minor) >= 10)
	} catch (_: NoClassDefFoundError) {
		false
	}
