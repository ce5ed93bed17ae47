/*
 * Asks PackageManager whether the UID holds a signing certificate with the given SHA-256 digest;
 * needs API 28.
 */
package signing;

import android.content.pm.PackageManager;

public abstract class SigningCertificates {
    public static boolean hasCertificate(PackageManager packageManager, int uid, byte[] cert) {
        return packageManager.hasSigningCertificate(uid, cert, PackageManager.CERT_INPUT_SHA256);
    }
}
