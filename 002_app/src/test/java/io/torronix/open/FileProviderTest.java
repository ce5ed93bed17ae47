package io.torronix.open;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.AttributionSource;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.IContentProvider;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBinder;

import app.collect.Streams;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SigningPackageManager.class)
public class FileProviderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private AttributionSource caller;

    private static Uri uri(String path) {
        return Uri.parse("content://io.torronix.open.fileprovider/" + path);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            Streams.copy(stream, bytes);
        }
        return bytes.toByteArray();
    }

    /** Reads through the provider's binder as the caller set by callFrom. */
    private InputStream open(String path) throws Exception {
        try (ContentProviderClient client = resolver.acquireContentProviderClient(uri(path))) {
            IContentProvider binder = client.getLocalContentProvider().getIContentProvider();
            return binder.openTypedAssetFile(caller, uri(path), "*/*", null, null).createInputStream();
        }
    }

    /** Makes the next calls come from this package, with its own UID and certificate. */
    private void callFrom(int uid, String packageName, boolean installPackages) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.signatures = new Signature[]{new Signature("0102")};
        if (installPackages) {
            info.requestedPermissions = new String[]{Manifest.permission.INSTALL_PACKAGES};
            info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        }
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
        ShadowBinder.setCallingUid(uid);
        caller = new AttributionSource.Builder(uid).setPackageName(packageName).build();
    }

    @Test
    public void anyCallerReadsTheSetupApkAndOnlyATrustedOneTheOtherPaths() throws Exception {
        byte[] bundled = read(app.getAssets().open("setup/sos.apk"));
        callFrom(10100, "com.example.other", false);
        assertArrayEquals(bundled, read(open("setup/sos.apk")));
        assertThrows(SecurityException.class, () -> open("setup/other.apk"));

        // the kiosk holding INSTALL_PACKAGES passes the check: the path is looked up
        callFrom(10101, "io.torronix.android", true);
        assertThrows(FileNotFoundException.class, () -> open("setup/other.apk"));
    }

    @Test
    public void theKioskWithoutPermissionOrCertificateIsRefused() throws Exception {
        callFrom(10102, "io.torronix.android", false);
        assertThrows(SecurityException.class, () -> open("setup/other.apk"));
    }

    @Test
    public void dotDotIsRefusedAlsoBehindEncodedSlashes() {
        // this app's own UID: trusted for every path
        assertThrows(SecurityException.class, () -> resolver.openInputStream(uri("setup/../setup/sos.apk")));
        assertThrows(SecurityException.class, () -> resolver.openInputStream(uri("setup%2F..%2Fsetup%2fsos.apk")));
    }
}
