/*
 * Builds a Conscrypt provider once, inserts it at the highest priority in the JCA provider list,
 * then makes it the default for SSL sockets, SSLContext and HttpsURLConnection. insertProvider
 * does this under a lock and reuses the same provider object across calls; if the provider is
 * already registered it returns early. The provider offers no trust manager of its own and
 * defaults to TLSv1.3. HTTPS host names are checked with OkHostnameVerifier against the peer's
 * first certificate.
 */
package io.torronix.conscrypt;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.getkeepsafe.relinker.ReLinker;

import java.lang.reflect.Field;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.conscrypt.Conscrypt;
import org.conscrypt.OkHostnameVerifier;

final class ProviderInstallerImpl {

	private static final Object lock = new Object();

	private static final String TAG = "ProviderInstaller";

	/**
	 * Created lazily by instantiateProvider and read or written only while holding lock.
	 */
	private static Provider provider;

	private static SSLContext getDefaultSslContext() {
		// SSLContext.getDefault() cannot be used because it returns the custom SSLContext
		for (int i = 0; i < 2; ++i) {
			try {
				SSLContext defaultSslContext = SSLContext.getInstance("Default");
				if (defaultSslContext != null) {
					return defaultSslContext;
				}
			} catch (NoSuchAlgorithmException ignored) {
			}
		}

		Log.e(TAG, "Failed to find SSLContext.Default provider");
		throw new SecurityException();
	}

	private static void setupSocketFactoryProviders() {
		if (Build.VERSION.SDK_INT < 28) {
			// Before P, point the default SSLSocketFactory and SSLServerSocketFactory
			// at the Conscrypt versions via reflection.
			try {
				SSLContext context = getDefaultSslContext();
				// Any reflection failure, such as a field missing on a given runtime, becomes a
				// SecurityException that propagates out of insertProvider.
				Field scfField = SSLSocketFactory.class.getDeclaredField("defaultSocketFactory");
				scfField.setAccessible(true);
				scfField.set(null, context.getSocketFactory());
				Field sscfField = SSLServerSocketFactory.class.getDeclaredField("defaultServerSocketFactory");
				sscfField.setAccessible(true);
				sscfField.set(null, context.getServerSocketFactory());
			} catch (Throwable e) {
				Log.e(TAG, "Failed to set socket factory via reflection");
				throw new SecurityException(e);
			}
		}
		// For all versions, set the security properties to register the factories.
		Security.setProperty(
			"ssl.SocketFactory.provider", "org.conscrypt.OpenSSLSocketFactoryImpl");

		Security.setProperty(
			"ssl.ServerSocketFactory.provider",
			"org.conscrypt.OpenSSLServerSocketFactoryImpl");
	}

	public static void insertProvider(@NonNull Context context) {
		synchronized (lock) {
			if (provider == null) {
				instantiateProvider(context);
			}
			// insertProviderAt returns the requested position, 1, on success and -1 when a
			// provider with the same name is already registered; any other value is treated as
			// failure.
			int result = Security.insertProviderAt(provider, 1);
			if (result != 1) {
				if (result == -1) {
					// the provider was already installed, other values are errors
					return;
				}
				Log.e(TAG, "Failed to install security provider torroNix_OpenSSL"
					+ ", result: "
					+ result);
				throw new SecurityException();
			}
			// Reached only after a fresh insertion, so repeated calls that hit the -1 case leave
			// the defaults as the first call set them.
			setupSocketFactoryProviders();
			SSLContext defaultSslContext = getDefaultSslContext();
			// Fetched after insertion so the Default context comes from the newly top-priority
			// provider; HttpsURLConnection then uses its socket factory.
			SSLContext.setDefault(defaultSslContext);

			HttpsURLConnection.setDefaultSSLSocketFactory(defaultSslContext.getSocketFactory());
			HttpsURLConnection.setDefaultHostnameVerifier(getHostnameVerifierCompat());

			Log.i(TAG, "Installed default security provider torroNix_OpenSSL");
		}
	}

	private static HostnameVerifier getHostnameVerifierCompat() {
		return (hostname, session) -> {
			try {
				Certificate[] certificates = session.getPeerCertificates();
				// Only the first peer certificate is checked; an SSLException while reading the
				// chain yields a failed match rather than an error.
				return OkHostnameVerifier.INSTANCE.verify(hostname, (X509Certificate) certificates[0]);
			} catch (SSLException exception) {
				return false;
			}
		};
	}

	private static void instantiateProvider(@NonNull Context context) {
		// The native library must be loaded before the builder creates a provider backed by it.
		ReLinker.loadLibrary(context, "conscrypt_jni");

		provider = Conscrypt.newProviderBuilder()
			.setName("torroNix_OpenSSL")
			.provideTrustManager(/* provide= */ false)
			.defaultTlsProtocol("TLSv1.3")
			.build();
	}
}
