package app.core;

import java.nio.ByteBuffer;

/** Stand-in for EmojiCompat's TypefaceEmojiRasterizer: one entry of a metadata repository. */
public final class EmojiEntry {
    private final SlotDaoImpl repository;
    private final int index;

    public EmojiEntry(SlotDaoImpl repository, int index) {
        this.repository = repository;
        this.index = index;
    }

    /** The index-th item of the list's vector (field 6). */
    public EmojiItem item() {
        EmojiTable list = (EmojiTable) repository.components;
        ByteBuffer buffer = (ByteBuffer) list.buffer;
        int vector = list.vectorAt(6);
        int element = vector + 4 + index * 4;
        return new EmojiItem(buffer, element + buffer.getInt(element));
    }

    public int codepointCount() {
        return item().codepointCount();
    }

    public int codepoint(int index) {
        return item().codepoint(index);
    }
}
