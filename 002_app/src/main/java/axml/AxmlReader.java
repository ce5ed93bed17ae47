package axml;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads Android's binary XML (a compiled AndroidManifest.xml) event by event. The reader holds the state;
 * InstallerActivity.readPackageInfo steps it through the chunks. Events: 0 = start of document,
 * 2 = end of document, 3 = start element, 4 = end element.
 */
public final class AxmlReader {
    /** The chunks after the XML header that are still to be read. */
    public final ByteBuffer buffer;
    public int eventType;
    public int depth;
    /** The name of the current element. */
    public String name;
    public StringPool stringPool;
    public ResourceMap resourceMap;
    public int attributeCount;
    public int attributeSize;
    /** The current start element's attributes, attributeSize bytes each. */
    public ByteBuffer attributesContents;
    /** The attributes read so far of the current element, built when first asked for. */
    public Attribute[] attributes;

    public AxmlReader(ByteBuffer data) throws ManifestException {
        ResChunk xml = ResChunk.read(data.order(ByteOrder.LITTLE_ENDIAN));
        if (xml == null || xml.type != 3) {
            throw new ManifestException("Not a binary XML document");
        }
        buffer = xml.getContents();
    }

    public Attribute getAttribute(int index) throws ManifestException {
        if (index < 0 || index >= attributeCount) {
            throw new ManifestException("Attribute index out of bounds: " + index + ", count: " + attributeCount);
        }
        if (attributes == null) {
            attributes = new Attribute[attributeCount];
        }
        if (attributes[index] == null) {
            if (attributeSize < 20) {
                throw new ManifestException("Attribute too short: " + attributeSize + " bytes");
            }
            // namespace, name and raw value indices, then the typed value: size, 0, type, data
            ByteBuffer attribute = slice(attributesContents, (long) index * attributeSize, (long) (index + 1) * attributeSize);
            long nameIndex = attribute.getInt(4) & 0xffffffffL;
            attributes[index] = new Attribute(stringPool, nameIndex, attribute.get(15) & 0xff, attribute.getInt(16));
        }
        return attributes[index];
    }

    public String getStringValue(int index) throws ManifestException {
        Attribute attribute = getAttribute(index);
        if (attribute.type != Attribute.TYPE_STRING) {
            throw new ManifestException("Attribute " + index + " is not a string: type " + attribute.type);
        }
        return stringPool.getString(attribute.data & 0xffffffffL);
    }

    public int getIntValue(int index) throws ManifestException {
        Attribute attribute = getAttribute(index);
        if (attribute.type < Attribute.TYPE_FIRST_INT || attribute.type > Attribute.TYPE_LAST_INT) {
            throw new ManifestException("Attribute " + index + " is not an integer: type " + attribute.type);
        }
        return attribute.data;
    }

    /** Bytes start to end of the buffer, counted from its index 0, as a little-endian buffer of their own. */
    public static ByteBuffer slice(ByteBuffer buffer, long start, long end) {
        ByteBuffer part = buffer.duplicate();
        ((Buffer) part).limit((int) end);
        ((Buffer) part).position((int) start);
        return part.slice().order(ByteOrder.LITTLE_ENDIAN);
    }
}
