package app.core;

import java.nio.ByteBuffer;

/** Stand-in for a FlatBuffers table (the emoji metadata list): fields found through its vtable. */
public class EmojiTable {
    public Object buffer;
    public int position;

    public EmojiTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a field from the table's start, or 0 when the table has no such field. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }

    /** The position of the vector a field points to (its length comes first). */
    protected int vectorAt(int vtableOffset) {
        int offset = fieldOffset(vtableOffset);
        if (offset == 0) {
            return 0;
        }
        int start = offset + position;
        return ((ByteBuffer) buffer).getInt(start) + start;
    }
}
