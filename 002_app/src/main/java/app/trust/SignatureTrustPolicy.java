/*
 * Decides whether a calling UID may use a Uri: the base class check runs first, then the caller's
 * package is resolved from the given name or from the packages sharing the UID, and only one
 * expected package name goes on to a signature check. That package's single signing certificate is
 * hashed with SHA-256 and compared with a fixed hex digest, then with the platform package's
 * digest, which is computed once on first need through the lazy holder. Verdicts that reach the
 * digest comparison are cached per UID, so later calls for that UID skip the PackageManager.
 */
package app.trust;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.SparseArray;

import c.e;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.security.MessageDigest;
import java.util.Arrays;

public final class SignatureTrustPolicy extends AbstractUriTrust {
    /**
     * Filled by the static initializer with one property reference.
     */
    public static final KProperty[] properties;

    public final PackageManager packageManager;

    @SuppressLint("UseSparseArrays")
    public final SparseArray<Boolean> verifiedUids;

    /**
     * Built with a null lock and mask 2, so the holder synchronizes on itself and runs the digest
     * code at most once successfully.
     */
    public final kotlin.Lazy<String> platformSignature;

    public SignatureTrustPolicy(PackageManager packageManager) {
        if (packageManager == null) {
            Intrinsics.checkNotNullParameter(packageManager, "pm");
            throw null;
        }
        this.packageManager = packageManager;
        this.verifiedUids = new SparseArray<>();
        // Lazily computed SHA-256 of the platform ("android") signing certificate.
        this.platformSignature = new e<>(new kotlin.jvm.functions.Function0<String>() {
            public String invoke() {
                Signature signature;
                try {
                    // A NameNotFoundException is rethrown unchecked, and a null signature
                    // (platform signed by other than exactly one certificate) throws NPE; either
                    // surfaces from the isTrusted call that first needs this value, and the lazy
                    // holder retries on the next call.
                    signature = getSingleSignature("android");
                } catch (PackageManager.NameNotFoundException error) {
                    throw sneakyThrow(error);
                }
                if (signature == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                byte[] signatureBytes = signature.toByteArray();
                Intrinsics.checkNotNullExpressionValue(signatureBytes, "getSingleSignatureOrNull\u2026           .toByteArray()");
                return sha256Hex(signatureBytes);
            }
        }, null, 2);
    }

    /**
     * Hashes a copy of the input and returns the digest as lowercase hex, so any input yields a
     * 64-character string; any failure is rethrown unchecked.
     */
    public final String sha256Hex(byte[] data) {
        try {
            okio.ByteString message = okio.ByteString.of(Arrays.copyOf(data, data.length));
            byte[] digested = MessageDigest.getInstance("SHA-256").digest(message.toByteArray());
            Intrinsics.checkNotNullExpressionValue(digested, "MessageDigest.getInstance(algorithm).digest(data)");
            return okio.ByteString.of(digested).hex();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean isTrusted(String packageName, int uid, Uri uri) {
        if (uri == null) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            throw null;
        }
        // Own-UID and setup-path requests pass without any package lookup and leave the cache
        // untouched.
        if (super.isTrusted(packageName, uid, uri)) {
            return true;
        }
        // A cached verdict wins even if a later call for the same UID passes a different package
        // name.
        Boolean result = (Boolean) this.verifiedUids.get(uid);
        if (result != null) {
            return result.booleanValue();
        } else {
            // With no name given, only the expected package is looked for among the UID's
            // packages; for example packages ["x", expected] give foundIndex 1 and adopt that
            // name, while no match leaves packageName null so the next check rejects.
            if (packageName == null) {
                String[] packages = this.packageManager.getPackagesForUid(uid);
                if (packages == null) {
                    packages = new String[0];
                }
                Intrinsics.checkNotNullExpressionValue(packages, "pm.getPackagesForUid(uid) ?: emptyArray()");
                int foundIndex = -1;
                for (int position = 0; position < packages.length; ++position) {
                    if (Intrinsics.areEqual("io.torronix.android", packages[position])) {
                        foundIndex = position;
                        break;
                    }
                }
                if (foundIndex >= 0) {
                    packageName = "io.torronix.android";
                }
            }

            if (!Intrinsics.areEqual(packageName, "io.torronix.android")) {
                return false;
            } else {
                Signature signature;
                try {
                    // A package that is not installed is rejected without caching.
                    signature = this.getSingleSignature(packageName);
                } catch (PackageManager.NameNotFoundException error) {
                    return false;
                }

                // Zero or several signers both give null here, which rejects.
                if (signature == null) {
                    return false;
                } else {
                    byte[] data = signature.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(data, "signature.toByteArray()");
                    String sha256 = this.sha256Hex(data);
                    // The fixed digest is tried first, so the platform digest is only computed
                    // when this comparison fails.
                    boolean trusted = Intrinsics.areEqual(sha256, "f8048c2259c44a0a847ed0d1c64917fa14abcdfa356e8f6c731b71a561074a88");
                    if (!trusted) {
                        trusted = Intrinsics.areEqual(sha256, this.platformSignature.getValue());
                    }

                    this.verifiedUids.put(uid, Boolean.valueOf(trusted));
                    return trusted;
                }
            }
        }
    }

    @SuppressLint("PackageManagerGetSignatures")
    public final Signature getSingleSignature(String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = packageInfo.signatures;
        boolean single = signatures.length == 1;
        return single ? signatures[0] : null;
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    static {
        // Registers a reference to the platformSignatureSha256 property through Kotlin reflection
        // and keeps it in properties.
        PropertyReference1Impl platformSignatureProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SignatureTrustPolicy.class), "platformSignatureSha256", "getPlatformSignatureSha256()Ljava/lang/String;");
        Reflection.property1(platformSignatureProperty);
        properties = new KProperty[]{platformSignatureProperty};
    }
}
