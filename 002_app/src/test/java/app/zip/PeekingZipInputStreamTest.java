package app.zip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.collect.Streams;

public class PeekingZipInputStreamTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Streams.copy(in, bytes);
        return bytes.toByteArray();
    }

    private static void assertReadsEveryEntry(File archive) throws Exception {
        try (ZipFile zip = new ZipFile(archive); PeekingZipInputStream in = new PeekingZipInputStream(new FileInputStream(archive))) {
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                ZipEntry expected = entries.nextElement();
                assertEquals(expected.getName(), in.getNextEntry().getName());
                assertArrayEquals(read(zip.getInputStream(expected)), read(in));
            }
            assertNull(in.getNextEntry());
        }
    }

    /** The kiosk's APK, as bundled: a deflated manifest and a stored resource table. */
    @Test
    public void readsEveryEntryOfTheBundledApk() throws Exception {
        assertReadsEveryEntry(new File("target/assets/setup/sos.apk"));
    }

    /** Deflated entries whose sizes follow them in data descriptors, as streaming zip writers put them. */
    @Test
    public void readsEntriesWithDataDescriptors() throws Exception {
        File archive = folder.newFile("descriptors.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            for (String name : new String[]{"AndroidManifest.xml", "classes.dex"}) {
                zip.putNextEntry(new ZipEntry(name));
                for (int i = 0; i < 5000; i++) {
                    zip.write((name + i).getBytes());
                }
            }
        }
        assertReadsEveryEntry(archive);
    }
}
