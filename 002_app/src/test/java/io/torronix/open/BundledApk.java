package io.torronix.open;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Puts another APK in the place of the bundled setup/sos.apk, or leaves none there. */
@Implements(AssetManager.class)
public class BundledApk extends ShadowArscAssetManager14 {
    public static byte[] apk;
    public static boolean missing;

    @RealObject AssetManager assets;

    /** An APK holding only the given binary manifest. */
    public static byte[] withManifest(byte[] manifest) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(manifest);
        }
        return bytes.toByteArray();
    }

    @Implementation
    protected InputStream open(String fileName, int accessMode) throws IOException {
        if (missing && fileName.equals("setup/sos.apk")) {
            throw new FileNotFoundException(fileName);
        }
        if (apk != null && fileName.equals("setup/sos.apk")) {
            return new ByteArrayInputStream(apk);
        }
        return reflector(Assets.class, assets).open(fileName, accessMode);
    }

    @ForType(AssetManager.class)
    interface Assets {
        @Direct
        InputStream open(String fileName, int accessMode) throws IOException;
    }
}
