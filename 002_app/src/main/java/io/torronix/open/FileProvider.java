/*
 * Content provider that serves its AssetProvider parent's files only to callers that pass
 * checkCaller, while call, insert, update and delete always throw. onCreate must run first,
 * because it builds the TrustedAppsCache that checkCaller reads; openFile, openAssetFile, getType,
 * getStreamTypes and query each check the caller before delegating to the superclass. The check
 * admits this app's own UID, the setup APK path, or a package listed in TrustedPackages.hashes
 * whose signing certificate matches the stored SHA-256 hex, and caches the verdict per UID.
 * openFile also rejects paths with a '..' segment.
 */
package io.torronix.open;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;

import signing.SigningCertificates;
import signing.TrustedAppsCache;

import installer.TrustedPackages;

import app.collect.Streams;


import java.io.FileNotFoundException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import util.HexUtils;

public final class FileProvider extends AssetProvider {
    /**
     * Set in onCreate; until then checkCaller fails with an uninitialized-property exception. Its
     * cache is shared across binder threads.
     */
    public TrustedAppsCache trustedApps;

    /** Rejects every call; no methods are supported. */
    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        Intrinsics.checkNotNullParameter(method, "method");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean onCreate() {
        // The cache is created only when the parent reports success, so a failed parent leaves
        // trustedApps unset.
        boolean result = super.onCreate();
        if (result) {
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            PackageManager pm = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
            this.trustedApps = new TrustedAppsCache(pm);
        }
        return result;
    }

    /**
     * This method checks that the calling application is trusted and that the path
     * contains no '..' segment, then opens the file.
     */
    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // The caller check runs first; the path check below only runs for callers it allows.
        checkCaller(uri);
        String fixedUri = uri.toString();
        Intrinsics.checkNotNullExpressionValue(fixedUri, "toString(...)");
        // Replace encoded slashes (ignoring case) so that hidden '..' segments become visible
        final String slash = "%2F", slashSlash = "/";
        int copiedUpTo = 0;
        // Case-insensitive search, so %2F and %2f are both replaced; for example a%2F..%2Fb
        // becomes a/../b, whose segments include '..' and are rejected below.
        int nextOccurrence = StringsKt.indexOf(fixedUri, slash, 0, true);
        if (nextOccurrence >= 0) {
            int slashLength = slash.length();
            int step = Math.max(slashLength, 1);
            // Initial builder size is the length minus one encoded slash plus one plain slash,
            // e.g. 20 - 3 + 1 = 18; the builder grows if more occurrences follow.
            int capacity = fixedUri.length() - slashLength + slashSlash.length();
            if (capacity < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder buf = new StringBuilder(capacity);
            do {
                buf = buf.append(fixedUri, copiedUpTo, nextOccurrence).append(slashSlash);
                // Resume copying just past the three-character %2F.
                copiedUpTo = nextOccurrence + slashLength;
                if (nextOccurrence >= fixedUri.length()) {
                    break;
                }
                nextOccurrence = StringsKt.indexOf(fixedUri, slash, nextOccurrence + step, true);
            } while (nextOccurrence > 0);
            // Append the tail after the last replaced occurrence.
            fixedUri = buf.append(fixedUri, copiedUpTo, fixedUri.length()).toString();
            Intrinsics.checkNotNullExpressionValue(fixedUri, "toString(...)");
        }
        // Only this rewritten copy is inspected; the original uri is what gets passed to the
        // parent.
        Uri fixedUri2 = Uri.parse(fixedUri);
        if (fixedUri2.getPathSegments().contains("..")) {
            throw new SecurityException("'..' is not allowed in path: " + uri);
        }
        return super.openFile(uri, mode);
    }

    /**
     * This method checks that the calling application is trusted, then does the same
     * as {@link AssetProvider#getType(Uri)}.
     */
    @Override
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkCaller(uri);
        return super.getType(uri);
    }

    /**
     * This method checks that the calling application is trusted, then does the same
     * as {@link AssetProvider#getStreamTypes(Uri, String)}.
     */
    @Override
    public final String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mimeTypeFilter, "mimeTypeFilter");
        checkCaller(uri);
        return super.getStreamTypes(uri, mimeTypeFilter);
    }

    /**
     * The caller is checked here too, but no '..' check of its own is applied before delegating.
     */
    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode)
            throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mode, "mode");
        checkCaller(uri);
        return super.openAssetFile(uri, mode);
    }

    /**
     * Throws a SecurityException unless the caller is this application, the path is the
     * public setup APK, or the caller is a trusted package.
     */
    public final void checkCaller(Uri uri) {
        try {
            TrustedAppsCache trustedAppsCache = this.trustedApps;
            if (trustedAppsCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("trustedApps");
            }
            String callingPackage = this.getCallingPackage();
            int uid = Binder.getCallingUid();
            boolean allow = true;
            // Calls from this app's own process UID are allowed without consulting the cache.
            if (uid != android.os.Process.myUid()) {
                // One leading slash is stripped, so /setup/sos.apk and setup/sos.apk both match
                // the exemption below; a null path never matches.
                String uriPath = uri.getPath();
                if (uriPath != null) {
                    if (uriPath.startsWith("/")) {
                        uriPath = uriPath.substring(1);
                        Intrinsics.checkNotNullExpressionValue(uriPath, "substring(...)");
                    }
                }
                if (!Intrinsics.areEqual(uriPath, "setup/sos.apk")) {
                    SparseArray cache = trustedAppsCache.cache;
                    Boolean cached;
                    // SparseArray is not thread-safe and provider calls arrive on several binder
                    // threads, hence the lock around each read and write.
                    synchronized (cache) {
                        cached = (Boolean) cache.get(uid);
                    }
                    // A cached verdict for this UID is reused without re-checking the package name
                    // or signature.
                    if (cached != null) {
                        allow = cached;
                    } else {
                        PackageManager packageManager = trustedAppsCache.packageManager;
                        String trustedPackage;
                        // The package reported for the call is used as is; only when it is null is
                        // a name picked from the UID's packages.
                        if (callingPackage != null) {
                            trustedPackage = callingPackage;
                        } else {
                            String[] packagesForUid = packageManager.getPackagesForUid(uid);
                            if (packagesForUid == null) {
                                packagesForUid = new String[0];
                            }
                            // With no reported package, the first name in TrustedPackages.hashes
                            // iteration order that also belongs to this UID is chosen; a UID
                            // sharing several packages is reduced to a set for the intersection.
                            Set<String> trustedNames = TrustedPackages.hashes.keySet();
                            int length = packagesForUid.length;
                            Collection requestedPackages;
                            if (length != 0) {
                                if (length != 1) {
                                    LinkedHashSet<String> packageSet = new LinkedHashSet<>(Streams.newHashMapCapacity(packagesForUid.length));
                                    for (String packageName : packagesForUid) {
                                        packageSet.add(packageName);
                                    }
                                    requestedPackages = packageSet;
                                } else {
                                    requestedPackages = Collections.singleton(packagesForUid[0]);
                                    Intrinsics.checkNotNullExpressionValue(requestedPackages, "singleton(...)");
                                }
                            } else {
                                // An empty set makes the intersection empty, so trustedPackage
                                // ends up null and access is denied.
                                requestedPackages = Collections.emptySet();
                            }
                            Intrinsics.checkNotNullParameter(trustedNames, "<this>");
                            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>(trustedNames);
                            // retainAll keeps the trusted names' order, so the pick below follows
                            // TrustedPackages.hashes, not the order from getPackagesForUid.
                            linkedHashSet.retainAll(requestedPackages);
                            Object first = null;
                            if (linkedHashSet instanceof List) {
                                List<String> list = (List<String>) linkedHashSet;
                                if (!list.isEmpty()) {
                                    first = list.get(0);
                                }
                            } else {
                                Iterator<String> iterator = linkedHashSet.iterator();
                                if (iterator.hasNext()) {
                                    first = iterator.next();
                                }
                            }
                            trustedPackage = (String) first;
                        }
                        // A null or unlisted package name is denied without caching, so the next
                        // call from this UID is checked again.
                        if (trustedPackage != null) {
                            String expectedHash = (String) TrustedPackages.hashes.get(trustedPackage);
                            if (expectedHash != null) {
                                // The signature check runs only when the package has not been
                                // granted INSTALL_PACKAGES (0 is PERMISSION_GRANTED); when it has,
                                // allow stays true and that verdict is cached.
                                if (packageManager.checkPermission("android.permission.INSTALL_PACKAGES", trustedPackage) != 0) {
                                    boolean signatureMatches;
                                    // API 28 and later ask PackageManager about the UID's signing
                                    // certificates directly; older releases hash the package's
                                    // single signature and compare hex strings.
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        // Two hex characters make one byte, so an odd length
                                        // cannot be decoded and throws, which sneakyThrow passes
                                        // on to the caller.
                                        if (expectedHash.length() % 2 != 0) {
                                            throw new IllegalArgumentException("Unexpected hex string: ".concat(expectedHash));
                                        }
                                        int byteCount = expectedHash.length() / 2;
                                        byte[] bytes = new byte[byteCount];
                                        for (int index = 0; index < byteCount; index++) {
                                            int charIndex = index * 2;
                                            // Each byte is the first character's digit value
                                            // shifted left four bits plus the second's, e.g. digit
                                            // values 10 and 5 give 165, stored as the byte -91.
                                            int high = HexUtils.decodeDigit(expectedHash.charAt(charIndex)) << 4;
                                            bytes[index] = (byte) (HexUtils.decodeDigit(expectedHash.charAt(charIndex + 1)) + high);
                                        }
                                        byte[] certificateHash = Arrays.copyOf(bytes, byteCount);
                                        Intrinsics.checkNotNullExpressionValue(certificateHash, "copyOf(...)");
                                        signatureMatches = SigningCertificates.hasCertificate(packageManager, uid, certificateHash);
                                    } else {
                                        // Flag 64 is PackageManager.GET_SIGNATURES; a missing
                                        // package makes getPackageInfo throw
                                        // NameNotFoundException, which escapes through the catch
                                        // below.
                                        Signature[] signatures = packageManager.getPackageInfo(trustedPackage, 64).signatures;
                                        Intrinsics.checkNotNull(signatures);
                                        int signatureCount = signatures.length;
                                        // Exactly one signature is required: none throws
                                        // NoSuchElementException and several throw
                                        // IllegalArgumentException, both failing the call.
                                        if (signatureCount == 0) {
                                            throw new NoSuchElementException("Array is empty.");
                                        }
                                        if (signatureCount != 1) {
                                            throw new IllegalArgumentException("Array has more than one element.");
                                        }
                                        Signature signature = signatures[0];
                                        Intrinsics.checkNotNullExpressionValue(signature, "single(...)");
                                        byte[] signatureBytes = signature.toByteArray();
                                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "toByteArray(...)");
                                        byte[] data = Arrays.copyOf(signatureBytes, signatureBytes.length);
                                        Intrinsics.checkNotNullParameter(data, "data");
                                        byte[] dataCopy = Arrays.copyOf(data, data.length);
                                        Intrinsics.checkNotNullExpressionValue(dataCopy, "copyOf(...)");
                                        // SHA-256 of the raw certificate bytes, the same digest
                                        // form the API 28 path passes as CERT_INPUT_SHA256.
                                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                        digest.update(dataCopy, 0, dataCopy.length);
                                        byte[] hash = digest.digest();
                                        Intrinsics.checkNotNull(hash);
                                        // Lower-case hex of the SHA-256 digest
                                        char[] hexChars = new char[hash.length * 2];
                                        int position = 0;
                                        for (byte value : hash) {
                                            int next = position + 1;
                                            char[] digits = HexUtils.HEX_DIGITS;
                                            // Masking after the shift strips sign extension: byte
                                            // -91 shifts to -6, and -6 & 0xf is 10, the high
                                            // nibble of 0xA5.
                                            hexChars[position] = digits[value >> 4 & 0xf];
                                            position += 2;
                                            hexChars[next] = digits[value & 0xf];
                                        }
                                        // Exact, case-sensitive comparison with the stored hash.
                                        signatureMatches = new String(hexChars).equals(expectedHash);
                                    }
                                    if (!signatureMatches) {
                                        allow = false;
                                    }
                                }
                                // Once stored, this UID's verdict is reused by later calls;
                                // nothing in this class removes entries.
                                synchronized (cache) {
                                    cache.put(uid, allow);
                                }
                            } else {
                                allow = false;
                            }
                        } else {
                            allow = false;
                        }
                    }
                }
            }
            if (!allow) {
                // The message carries the reported package name, which is null when the UID was
                // resolved through its package list.
                throw new SecurityException("Application " + callingPackage + " with UID " + uid + " isn't trusted.");
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones such as NameNotFoundException or
            // NoSuchAlgorithmException, is rethrown unchanged although this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Not supported. */
    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    /** Not supported. */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    /**
     * This method checks that the calling application is trusted, then does the same
     * as {@link AssetProvider#query(Uri, String[], String, String[], String)}.
     */
    @Override
    public final Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        checkCaller(uri);
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /** Not supported. */
    @Override
    public final int update(
            Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException();
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
