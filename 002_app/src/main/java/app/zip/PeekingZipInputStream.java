package app.zip;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/**
 * Reads a zip archive entry by entry from the local headers itself, without the platform's ZipInputStream
 * code (used below API 24). A stored entry is read by its size, a deflated one through an Inflater; the
 * bytes the Inflater took beyond its entry are pushed back before the next header is peeked at.
 */
public class PeekingZipInputStream extends ZipInputStream {
    private static final int LOCAL_HEADER = 0x04034b50, DATA_DESCRIPTOR = 0x08074b50;

    private final PushbackInputStream input;
    private final Inflater inflater = new Inflater(true);
    private final byte[] buffer = new byte[8192];
    private ZipEntry entry;
    private boolean hasDataDescriptor;
    private boolean ended;
    private long storedRemaining;
    /** How many bytes of buffer the Inflater was last given. */
    private int inputLength;

    public PeekingZipInputStream(InputStream in) {
        this(new PushbackInputStream(in, 8192));
    }

    private PeekingZipInputStream(PushbackInputStream in) {
        super(in);
        this.input = in;
    }

    @Override
    public ZipEntry getNextEntry() throws IOException {
        if (entry != null) {
            closeEntry();
        }
        byte[] header = new byte[30];
        for (int read = 0, count; read < 4; read += count) {
            if ((count = input.read(header, read, 4 - read)) < 0) {
                return null;
            }
        }
        if (intAt(header, 0) != LOCAL_HEADER) {
            return null; // the central directory, or the end of the data
        }
        new DataInputStream(input).readFully(header, 4, 26);
        int flags = shortAt(header, 6);
        byte[] name = new byte[shortAt(header, 26)];
        new DataInputStream(input).readFully(name);
        skipFully(shortAt(header, 28));
        String entryName = new String(name, (flags & 0x800) != 0 ? "UTF-8" : "ISO-8859-1");
        int method = shortAt(header, 8);
        hasDataDescriptor = (flags & 8) != 0;
        if (method == ZipEntry.STORED && hasDataDescriptor || method != ZipEntry.STORED && method != ZipEntry.DEFLATED) {
            throw new ZipException("Unsupported entry " + entryName + ": method " + method + ", flags " + flags);
        }
        entry = new ZipEntry(entryName);
        entry.setMethod(method);
        storedRemaining = intAt(header, 18) & 0xffffffffL;
        inflater.reset();
        ended = false;
        return entry;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (entry == null || ended) {
            return -1;
        }
        if (entry.getMethod() == ZipEntry.STORED) {
            if (storedRemaining == 0) {
                ended = true;
                return -1;
            }
            int count = input.read(b, off, (int) Math.min(len, storedRemaining));
            if (count < 0) {
                throw new EOFException("Unexpected end of entry " + entry.getName());
            }
            storedRemaining -= count;
            return count;
        }
        try {
            while (true) {
                int count = inflater.inflate(b, off, len);
                if (count > 0 || len == 0) {
                    return count;
                }
                if (inflater.finished()) {
                    input.unread(buffer, inputLength - inflater.getRemaining(), inflater.getRemaining());
                    ended = true;
                    return -1;
                }
                if (inflater.needsInput()) {
                    inputLength = input.read(buffer);
                    if (inputLength < 0) {
                        throw new EOFException("Unexpected end of entry " + entry.getName());
                    }
                    inflater.setInput(buffer, 0, inputLength);
                }
            }
        } catch (DataFormatException e) {
            throw new ZipException(e.getMessage());
        }
    }

    @Override
    public int available() {
        return entry != null && !ended ? 1 : 0;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            inflater.end();
        }
    }

    /** Reads to the end of the entry and past its data descriptor, if it has one. */
    @Override
    public void closeEntry() throws IOException {
        byte[] rest = new byte[8192];
        while (read(rest, 0, rest.length) >= 0) {
            // to the end of the entry
        }
        if (entry != null && hasDataDescriptor) {
            byte[] descriptor = new byte[16];
            new DataInputStream(input).readFully(descriptor, 0, 12);
            if (intAt(descriptor, 0) == DATA_DESCRIPTOR) {
                new DataInputStream(input).readFully(descriptor, 12, 4);
            }
        }
        entry = null;
    }

    private void skipFully(int count) throws IOException {
        new DataInputStream(input).readFully(new byte[count]);
    }

    private static int shortAt(byte[] bytes, int at) {
        return (bytes[at] & 0xff) | (bytes[at + 1] & 0xff) << 8;
    }

    private static int intAt(byte[] bytes, int at) {
        return shortAt(bytes, at) | shortAt(bytes, at + 2) << 16;
    }
}
