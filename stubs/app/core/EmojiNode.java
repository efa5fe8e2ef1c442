package app.core;

import android.util.SparseArray;

/** Stand-in for EmojiCompat's metadata trie node: entries found by their codepoint sequences. */
public final class EmojiNode {
    private final SparseArray<EmojiNode> children;
    public EmojiEntry entry;

    public EmojiNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public EmojiNode get(int codepoint) {
        return children.get(codepoint);
    }

    /** Files the entry under its codepoints from start to end. */
    public void put(EmojiEntry entry, int start, int end) {
        int codepoint = entry.codepoint(start);
        EmojiNode child = children.get(codepoint);
        if (child == null) {
            child = new EmojiNode(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.put(entry, start + 1, end);
        } else {
            child.entry = entry;
        }
    }
}
