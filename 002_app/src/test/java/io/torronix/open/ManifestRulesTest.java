package io.torronix.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BundledApk.class)
public class ManifestRulesTest {
    @After
    public void reset() {
        BundledApk.apk = null;
        BundledApk.missing = false;
    }

    private static Throwable readWith(byte[] apk) {
        BundledApk.apk = apk;
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).create(new Bundle()).get();
        return assertThrows(Throwable.class, activity::readPackageInfo);
    }

    /** A chunk: type, header size, total size, the rest of the header, the contents. */
    private static byte[] chunk(int type, byte[] header, byte[] contents) {
        ByteBuffer chunk = ByteBuffer.allocate(8 + header.length + contents.length).order(ByteOrder.LITTLE_ENDIAN);
        chunk.putShort((short) type).putShort((short) (8 + header.length)).putInt(chunk.capacity());
        return chunk.put(header).put(contents).array();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            bytes.write(part, 0, part.length);
        }
        return bytes.toByteArray();
    }

    /** A UTF-8 string pool of one string. */
    private static byte[] stringPool(String string) {
        ByteBuffer header = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(1).putInt(0).putInt(1 << 8).putInt(28 + 4).putInt(0);
        ByteBuffer contents = ByteBuffer.allocate(4 + 2 + string.length() + 1).order(ByteOrder.LITTLE_ENDIAN);
        contents.putInt(0).put((byte) string.length()).put((byte) string.length()).put(string.getBytes());
        return chunk(1, header.array(), contents.array());
    }

    /** A start element of the string 0 whose attributes, by its own count, go past its end. */
    private static byte[] startElement(int attributeCount) {
        ByteBuffer contents = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        contents.putInt(-1).putInt(0).putShort((short) 20).putShort((short) 20).putShort((short) attributeCount);
        return chunk(0x102, new byte[8], contents.array());
    }

    private static byte[] xml(byte[]... chunks) throws Exception {
        return BundledApk.withManifest(chunk(3, new byte[0], concat(chunks)));
    }

    @Test
    public void withoutTheSetupApkTheErrorIsShownAndTheActivityEnds() throws Exception {
        BundledApk.missing = true;
        InstallerActivity activity = Robolectric.buildActivity(InstallerActivity.class).create().get();
        SystemInstaller.awaitInstallerThread();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The setup package is missing.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPackageOtherThanTheKioskIsRefused() throws Exception {
        // the installer's own APK: a real binary manifest of io.torronix.open
        Throwable thrown = readWith(Files.readAllBytes(Paths.get("target/res.apk")));
        assertEquals(PackageManager.NameNotFoundException.class, thrown.getClass());
    }

    @Test
    public void chunksThatBreakTheFormatAreRefused() throws Exception {
        assertEquals("Multiple string pools not supported",
                readWith(xml(stringPool("manifest"), stringPool("manifest"))).getMessage());
        assertEquals("Named element encountered before string pool",
                readWith(xml(startElement(0), stringPool("manifest"))).getMessage());
        assertEquals("Attributes end offset out of bounds: 40, max: 20",
                readWith(xml(stringPool("manifest"), startElement(1))).getMessage());
        assertEquals("Not a binary XML document",
                readWith(BundledApk.withManifest("<manifest package=\"io.torronix.android\"/>".getBytes())).getMessage());
    }
}
