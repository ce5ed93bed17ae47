package axml;

/** One attribute of a start element: its name as a string pool index, and its typed value. */
public final class Attribute {
    /** Res_value types: a string, and the range of integer types. */
    public static final int TYPE_STRING = 0x03, TYPE_FIRST_INT = 0x10, TYPE_LAST_INT = 0x1f;

    public final StringPool stringPool;
    public final long nameIndex;
    public final int type;
    public final int data;

    public Attribute(StringPool stringPool, long nameIndex, int type, int data) {
        this.stringPool = stringPool;
        this.nameIndex = nameIndex;
        this.type = type;
        this.data = data;
    }
}
