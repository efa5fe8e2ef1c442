package app.core;

import java.nio.ByteBuffer;

/** Stand-in for one emoji's metadata in the FlatBuffers list: its id and its codepoints. */
public final class EmojiItem extends EmojiTable {
    public EmojiItem(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    /** How many codepoints the emoji has (field 6's vector). */
    public int codepointCount() {
        int vector = vectorAt(16);
        return vector == 0 ? 0 : ((ByteBuffer) buffer).getInt(vector);
    }

    public int codepoint(int index) {
        int vector = vectorAt(16);
        return ((ByteBuffer) buffer).getInt(vector + 4 + index * 4);
    }
}
