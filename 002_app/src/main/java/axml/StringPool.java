package axml;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The string pool chunk: a count and flags in the header, then a table of offsets to the strings, each in
 * UTF-8 or UTF-16 with its length before it. Strings are decoded when asked for.
 */
public final class StringPool {
    private static final int UTF8_FLAG = 1 << 8;

    private final ByteBuffer contents;
    private final int stringCount;
    private final boolean utf8;
    /** Where the strings begin, from the start of the contents. */
    private final long stringsStart;

    public StringPool(ResChunk chunk) throws ManifestException {
        ByteBuffer header = chunk.header.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (header.remaining() < 20) {
            throw new ManifestException("String pool header too short: " + header.remaining() + " bytes");
        }
        long count = header.getInt() & 0xffffffffL;
        header.getInt(); // styles
        utf8 = (header.getInt() & UTF8_FLAG) != 0;
        // the header counts the offset from the start of the chunk
        stringsStart = (header.getInt() & 0xffffffffL) - 8 - header.capacity();
        contents = chunk.getContents();
        if (count * 4 > contents.remaining() || stringsStart < 0 || stringsStart > contents.remaining()) {
            throw new ManifestException("String pool of " + count + " strings does not fit its chunk");
        }
        stringCount = (int) count;
    }

    public String getString(long index) throws ManifestException {
        if (index < 0 || index >= stringCount) {
            throw new ManifestException("String index out of bounds: " + index + ", count: " + stringCount);
        }
        long offset = stringsStart + (contents.getInt((int) index * 4) & 0xffffffffL);
        try {
            ByteBuffer string = AxmlReader.slice(contents, offset, contents.limit());
            if (utf8) {
                length8(string); // in characters
                byte[] bytes = new byte[length8(string)];
                string.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            int length = string.getShort() & 0xffff;
            if ((length & 0x8000) != 0) {
                length = ((length & 0x7fff) << 16) | (string.getShort() & 0xffff);
            }
            byte[] bytes = new byte[length * 2];
            string.get(bytes);
            return new String(bytes, StandardCharsets.UTF_16LE);
        } catch (RuntimeException e) {
            throw new ManifestException("String " + index + " runs past the string pool");
        }
    }

    /** A UTF-8 length: one byte, or two when the first has its high bit set. */
    private static int length8(ByteBuffer string) {
        int length = string.get() & 0xff;
        return (length & 0x80) != 0 ? ((length & 0x7f) << 8) | (string.get() & 0xff) : length;
    }
}
