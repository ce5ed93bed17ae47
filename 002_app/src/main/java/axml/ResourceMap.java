package axml;

import java.nio.ByteBuffer;

/** The resource ids of the attribute names, one for each string pool index from 0. */
public final class ResourceMap {
    public final int[] ids;

    public ResourceMap(ResChunk chunk) {
        ByteBuffer contents = chunk.getContents();
        ids = new int[contents.remaining() / 4];
        for (int index = 0; index < ids.length; index++) {
            ids[index] = contents.getInt();
        }
    }
}
