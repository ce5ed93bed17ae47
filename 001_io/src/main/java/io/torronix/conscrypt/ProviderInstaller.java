/*
 * Installs the Conscrypt security provider. It prefers code loaded from a separately installed
 * package whose signing certificate must match one bundled as a raw resource. It falls back to the
 * implementation built into this app only when that package is not installed. The remote path
 * verifies the signature, creates a package context that includes code, loads the implementation
 * class through that context's class loader and caches its insertProvider method reflectively.
 * Failures from either path, including a signature mismatch, are wrapped in
 * ConscryptNotAvailableException.
 */
package io.torronix.conscrypt;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Objects;

/**
 * Helper to install the Conscrypt security provider.
 *
 */
public final class ProviderInstaller {

	/**
	 * Guards the one-time reflective lookup of insertProvider.
	 */
	private static final Object lock = new Object();

	private static final String TAG = "ProviderInstaller";

	private static final String PROVIDER_PACKAGE_NAME = "io.torronix.conscrypt";

	/**
	 * Installs the Conscrypt security provider.
	 *
	 * @throws ConscryptNotAvailableException if the security provider couldn't be installed.
	 * @param context the Application Context
	 * @param certificateResId the resource id of X.509 certificate to verify the signature of
	 *     {@code io.torronix.conscrypt} package. Must not be 0.
	 */
	public static void installIfNeeded(@NonNull Context context, @RawRes int certificateResId)
		throws ConscryptNotAvailableException {
		// Zero is rejected because getRemoteContext skips signature verification for id 0; only
		// the package-private entry point can pass 0 through.
		if (certificateResId == 0) {
			throw new IllegalArgumentException("Certificate ID must be a valid resource ID");
		}
		installIfNeededInternal(context, certificateResId);
	}

	static void installIfNeededInternal(@NonNull Context context, @RawRes int certificateResId)
		throws ConscryptNotAvailableException {
		Objects.requireNonNull(context, "Context must not be null");

		// Only NameNotFoundException selects the bundled implementation; any other failure, such
		// as a signature mismatch or a reflection error, skips the fallback and goes straight to
		// the outer handler.
		try {
			try {
				installRemote(context, certificateResId);
			} catch (NameNotFoundException e) {
				// fall back to bundled implementation when the conscrypt package couldn't be found.
				installLocal(context, e);
			}
		} catch (Throwable e) {
			// The message uses the cause's text when a cause exists, otherwise the caught
			// throwable's own message.
			Throwable cause = e.getCause();
			String message = "Failed to install provider: " + (cause == null ? e.getMessage() : cause.getMessage());
			throw new ConscryptNotAvailableException(message, cause);
		}
	}

	/**
	 * Receives the remote lookup's exception so it can be rethrown if the bundled implementation
	 * class can't be linked.
	 */
	private static void installLocal(@NonNull Context context, Throwable e) throws Throwable {
		try {
			ProviderInstallerImpl.insertProvider(context);
		} catch (NoClassDefFoundError noClassDefFoundError) {
			// The bundled implementation isn't available either; report the original failure.
			throw e;
		}
	}

	private static void installRemote(@NonNull Context context, @RawRes int certificateResId)
		throws Throwable {
		Context remoteContext = getRemoteContext(context, certificateResId);

		// Double-checked locking on the volatile field makes the class lookup happen at most once
		// per process; later calls reuse that Method even though each call builds a fresh remote
		// context.
		if (methodInsertProvider == null) {
			synchronized (lock) {
				if (methodInsertProvider == null) {
					Class<?> clazz = remoteContext.getClassLoader().loadClass(
						"io.torronix.conscrypt.ProviderInstallerImpl");
					methodInsertProvider = clazz.getMethod("insertProvider", Context.class);
				}
			}
		}
		try {
			// The target is static, so the receiver is null; unwrapping InvocationTargetException
			// lets the implementation's own exception, such as a SecurityException, reach the
			// outer handler directly.
			methodInsertProvider.invoke(null, remoteContext);
		} catch (InvocationTargetException invocationTargetException) {
			throw invocationTargetException.getTargetException();
		}
	}

	private static Context getRemoteContext(@NonNull Context context, @RawRes int certificateResId)
		throws NameNotFoundException, IOException, CertificateException {
		try {
			if (certificateResId != 0) {
				verifySignature(context, PROVIDER_PACKAGE_NAME, certificateResId);
			}
			// INCLUDE_CODE makes the package's classes loadable through the returned context,
			// IGNORE_SECURITY allows that load without the platform's security restriction, and
			// the signature check above runs before it.
			return context.createPackageContext(PROVIDER_PACKAGE_NAME, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
		} catch (NameNotFoundException e) {
			// Rethrown after logging so installIfNeededInternal can fall back to the bundled
			// implementation.
			Log.w(TAG, "Failed to load remote context for ProviderInstaller: " + e.getMessage());
			throw e;
		}
	}

	private static Certificate generateCertificate(CertificateFactory factory, @NonNull Resources resources, @RawRes int resId)
		throws IOException, CertificateException {
		// try-with-resources closes the raw resource stream even when certificate parsing fails.
		try (InputStream in = resources.openRawResource(resId)) {
			return factory.generateCertificate(in);
		}
	}

	private static void verifySignature(
		@NonNull Context context,
		String packageName,
		@RawRes int certificateResId
	) throws NameNotFoundException, IOException, CertificateException {
		PackageManager packageManager = context.getPackageManager();

		Signature signature = getSingleSignature(packageManager, packageName);
		byte[] certBytes = signature.toByteArray();

		byte[] expectedBytes;
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X509");
			Certificate certificate = generateCertificate(certificateFactory, context.getResources(), certificateResId);
			expectedBytes = certificate.getEncoded();
		} catch (IOException | CertificateException e) {
			Log.w(TAG, "Failed to load certificate: " + context.getResources().getResourceEntryName(certificateResId));
			throw e;
		}
		// The installed package's encoded certificate must equal the resource certificate byte for
		// byte; the SecurityException is not caught above and ends the install with no fallback.
		if (!Arrays.equals(expectedBytes, certBytes)) {
			throw new SecurityException("Signature mismatch");
		}
	}

	@SuppressWarnings("deprecation")
	private static Signature getSingleSignature(PackageManager packageManager, String providerPackageName)
		throws NameNotFoundException {
		PackageInfo packageInfo = packageManager.getPackageInfo(providerPackageName, PackageManager.GET_SIGNATURES);
		Signature[] signatures = packageInfo.signatures;
		// A package signed with more than one certificate is rejected outright, so the caller
		// compares a single signature.
		if (signatures.length > 1) {
			throw new SecurityException("More than one signature");
		}
		return signatures[0];
	}

	/**
	 * Shared across all calls; volatile so the unlocked read in installRemote sees a fully
	 * published value.
	 */
	private static volatile Method methodInsertProvider;
}
