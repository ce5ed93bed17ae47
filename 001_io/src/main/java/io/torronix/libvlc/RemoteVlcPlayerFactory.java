/*
 * Creates players backed by code from another installed package. createExternal builds a context
 * over that package's code and checks its signing certificate. It then reflectively instantiates
 * the package's factory class and wraps the resulting binder as an IPlayerFactory. create splits
 * Options into two Bundles: player options go to the remote factory call, and media options stay
 * with the returned RemoteVlcPlayer for each setMediaItem. Any failure while loading or verifying
 * is reported as LibVlcNotAvailableException.
 */
package io.torronix.libvlc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

@SuppressWarnings("unused")
public final class RemoteVlcPlayerFactory {

    private final IPlayerFactory factory;

    public RemoteVlcPlayerFactory(
        final IPlayerFactory factory
    ) {
        this.factory = factory;
    }

    public RemoteVlcPlayer create() {
        return create(Options.EMPTY);
    }

    public RemoteVlcPlayer create(final Options options) {
        try {
            final IPlayer delegate = factory.create(
                options.getPlayerOptions().toBundle()
            );
            return new RemoteVlcPlayer(delegate, options.getMediaOptions().toBundle());
        } catch (final RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The package context is created first, so a missing package fails immediately. The signature
     * check runs before any class is looked up in that package. A nonzero signingCertificate is a
     * raw resource id of an X.509 certificate the package must match exactly; zero instead
     * requires the package to share this app's signature. Catching Throwable converts reflection
     * errors, SecurityException and package lookup failures alike.
     */
    public static RemoteVlcPlayerFactory createExternal(
        final Context context,
        final String dependency,
        final int signingCertificate
    ) throws LibVlcNotAvailableException {
        try {
            // CONTEXT_INCLUDE_CODE gives the returned context a class loader for the other
            // package's code, and CONTEXT_IGNORE_SECURITY allows that code to be loaded.
            final Context remote = new RemoteContext(
                context.createPackageContext(
                    dependency,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY
                ),
                context
            );

            registerPackageDependencyCompat(context, dependency);

            if (signingCertificate != 0) {
                verifySignature(context, dependency, signingCertificate);
            } else {
                verifySameSignature(context, dependency);
            }

            return createExternal(remote, context);

        } catch (final Throwable t) {
            throw rethrowAsLibVlcNotAvailableException(t);
        }
    }

    @SuppressLint("Recycle")
    private static void registerPackageDependencyCompat(
        final Context context,
        final String providerAuthority
    ) {
        // A content provider client is acquired for the dependency name only below API level 21;
        // newer levels skip this step.
        if (Build.VERSION.SDK_INT < 21) {
            context.getContentResolver().acquireContentProviderClient(providerAuthority);
        }
    }

    /**
     * The other package must contain a class at this fixed name with a public (Context, Context)
     * constructor, and its instances must be IBinders. The class is looked up without being
     * initialized. A missing class or constructor throws ReflectiveOperationException, and a wrong
     * type throws ClassCastException.
     */
    static RemoteVlcPlayerFactory createExternal(
        final Context context,
        final Context localContext
    ) throws ReflectiveOperationException {
        final Class<?> clazz = Class.forName("io.torronix.libvlc.VlcPlayerFactoryDelegate", false, context.getClassLoader());
        final Constructor<?> constructor = clazz.getConstructor(Context.class, Context.class);
        final IBinder delegate = (IBinder) constructor.newInstance(context, localContext);
        final IPlayerFactory factory = IPlayerFactory.Stub.asInterface(delegate);
        return new RemoteVlcPlayerFactory(factory);
    }

    /**
     * Loads the expected certificate from a raw resource and compares it with the package's own
     * signing certificate. An unreadable resource becomes a SecurityException, while package
     * lookup or parsing failures are rethrown as RuntimeException.
     */
    private static void verifySignature(
        final Context context,
        final String packageName,
        final int resId
    ) {
        final CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
        } catch (final CertificateException e) {
            throw new RuntimeException(e);
        }

        final X509Certificate certificate;
        final Resources resources = context.getResources();
        try (final InputStream inputStream = resources.openRawResource(resId)) {
            certificate = (X509Certificate) certificateFactory.generateCertificate(inputStream);
        } catch (final Exception e) {
            throw new SecurityException("Invalid certificate!", e);
        }

        final X509Certificate packageCertificate;
        try {
            final PackageManager pm = context.getPackageManager();
            final PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // the package must be signed by exactly one certificate
            final Signature[] signatures = info.signatures;
            if (signatures.length != 1) {
                throw new SecurityException("Certificate mismatch!");
            }
            final InputStream packageCertificateInput = new ByteArrayInputStream(signatures[0].toByteArray());
            packageCertificate = (X509Certificate)  certificateFactory.generateCertificate(packageCertificateInput);
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }

        // X509Certificate equality compares the encoded forms, so any byte difference counts as a
        // mismatch.
        if (!certificate.equals(packageCertificate)) {
            throw new SecurityException("Certificate mismatch!");
        }
    }

    private static void verifySameSignature(final Context context, final String packageName) {
        if (!isMatchingSignature(context, packageName)) {
            throw new SecurityException("Certificate mismatch!");
        }
    }

    /**
     * checkSignatures compares the caller's package with the target. Only SIGNATURE_MATCH passes,
     * so an unknown package, an unsigned one and differing signatures all fail.
     */
    private static boolean isMatchingSignature(final Context context, final String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        final int signatureMatch = packageManager.checkSignatures(
            context.getPackageName(),
            packageName
        );
        return signatureMatch == PackageManager.SIGNATURE_MATCH;
    }

    /**
     * Always throws; the return type lets callers write throw
     * rethrowAsLibVlcNotAvailableException(t) so the compiler sees the path end. The message and
     * cause come from t's cause when there is one, which unwraps errors raised inside the
     * reflective constructor. Otherwise t's own message is used. For example, a SecurityException
     * with message Certificate mismatch! and no cause gives Failed to load player: Certificate
     * mismatch!.
     */
    static LibVlcNotAvailableException rethrowAsLibVlcNotAvailableException(final Throwable t)
        throws LibVlcNotAvailableException {
        final Throwable cause = t.getCause();
        final String message = "Failed to load player: " + (
            cause != null ? cause.getMessage() : t.getMessage()
        );
        throw new LibVlcNotAvailableException(message, cause);
    }

}
