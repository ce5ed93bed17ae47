package axml;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One chunk of Android's binary resource format: a little-endian header of type (16 bits), header size
 * (16 bits) and total size (32 bits), the rest of the header, then the contents.
 */
public final class ResChunk {
    public final int type;
    /** The header after its first 8 bytes. */
    public final ByteBuffer header;
    private final ByteBuffer contents;

    private ResChunk(int type, ByteBuffer header, ByteBuffer contents) {
        this.type = type;
        this.header = header;
        this.contents = contents;
    }

    /**
     * Reads the chunk at the buffer's position and moves past it. Returns null, leaving the position as it
     * was, when no whole chunk is there: fewer than 8 bytes, or sizes that are too small or run past the data.
     */
    public static ResChunk read(ByteBuffer data) {
        int start = data.position();
        if (data.remaining() < 8) {
            return null;
        }
        data.order(ByteOrder.LITTLE_ENDIAN);
        int type = data.getShort(start) & 0xffff;
        int headerSize = data.getShort(start + 2) & 0xffff;
        long size = data.getInt(start + 4) & 0xffffffffL;
        if (headerSize < 8 || size < headerSize || size > data.remaining()) {
            return null;
        }
        ResChunk chunk = new ResChunk(type, AxmlReader.slice(data, start + 8, start + headerSize),
                AxmlReader.slice(data, start + headerSize, start + size));
        data.position((int) (start + size));
        return chunk;
    }

    /** The contents after the header, read from their start each time. */
    public ByteBuffer getContents() {
        return contents.duplicate().order(ByteOrder.LITTLE_ENDIAN);
    }
}
