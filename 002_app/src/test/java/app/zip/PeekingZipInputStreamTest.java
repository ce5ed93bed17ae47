package app.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;

import app.collect.Streams;

public class PeekingZipInputStreamTest {
    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Streams.copy(in, bytes);
        return bytes.toByteArray();
    }

    /** The kiosk's APK, as bundled: a deflated manifest and a stored resource table. */
    @Test
    public void readsEveryEntryOfTheBundledApk() throws Exception {
        String apk = "target/assets/setup/sos.apk";
        try (ZipFile zip = new ZipFile(apk); PeekingZipInputStream in = new PeekingZipInputStream(new FileInputStream(apk))) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry expected = entries.nextElement();
                assertEquals(expected.getName(), in.getNextEntry().getName());
                assertArrayEquals(read(zip.getInputStream(expected)), read(in));
            }
            assertNull(in.getNextEntry());
        }
    }
}
