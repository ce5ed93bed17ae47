package io.torronix.open;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/** The system's check of a UID's signing certificate by its SHA-256 digest, which Robolectric lacks. */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SigningPackageManager extends ShadowApplicationPackageManager {
    @Implementation
    protected boolean hasSigningCertificate(int uid, byte[] certificate, int type) throws Exception {
        for (String packageName : getPackagesForUid(uid)) {
            for (Signature signature : getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
                if (Arrays.equals(certificate, MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
