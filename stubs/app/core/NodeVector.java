package app.core;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector of nodes: a growable array. */
public final class NodeVector {
    public Object[] content;
    public int size;

    /**
     * The vector starts empty whatever the array holds, whereas MutableVector's constructor also
     * takes the starting size.
     */
    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }

    public Object get(int index) {
        return content[index];
    }

    public Object removeAt(int index) {
        Object value = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return value;
    }

    public boolean isNotEmpty() {
        return size > 0;
    }
}
