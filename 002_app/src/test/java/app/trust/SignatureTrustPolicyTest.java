package app.trust;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignatureTrustPolicyTest {
    private final PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    private final Uri other = Uri.parse("content://io.torronix.open.fileprovider/setup/other.apk");

    private void install(String packageName, int uid, String signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.uid = uid;
        info.signatures = new Signature[]{new Signature(signature)};
        shadowOf(pm).installPackage(info);
        shadowOf(pm).setPackagesForUid(uid, packageName);
    }

    @Test
    public void trustsItselfTheSetupApkAndTheKioskSignedByThePlatform() {
        install("android", 1000, "0a0b");
        install("io.torronix.android", 10100, "0a0b");
        SignatureTrustPolicy policy = new SignatureTrustPolicy(pm);

        assertTrue(policy.isTrusted(null, Process.myUid(), other));
        assertTrue(policy.isTrusted("com.example.other", 10200, Uri.parse("content://io.torronix.open.fileprovider/setup/sos.apk")));
        assertTrue(policy.isTrusted(null, 10100, other));
        assertFalse(policy.isTrusted("com.example.other", 10200, other));
    }

    @Test
    public void refusesTheKioskWithAnotherCertificate() {
        install("android", 1000, "0a0b");
        install("io.torronix.android", 10100, "0c0d");
        SignatureTrustPolicy policy = new SignatureTrustPolicy(pm);

        assertThrows(SecurityException.class, () -> policy.enforceTrusted("io.torronix.android", 10100, other));
    }
}
