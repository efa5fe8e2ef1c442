/*
 * Growable char buffer: getValue copies the first length chars, and getIntValue reports length.
 */
package app.core;

import java.util.Arrays;

public final class CharArrayBuilder extends IntAccessor {
    public char[] chars;
    public int length;

    @Override
    public Object getValue() {
        return Arrays.copyOf(chars, length);
    }

    @Override
    public int getIntValue() {
        return length;
    }

    @Override
    public void setValue(int n) {
        if (chars.length < n) {
            // grow to at least twice the current size
            int doubled = chars.length * 2;
            // setValue only grows capacity and leaves length alone. Example: capacity 4 and n 5
            // gives 8, while n 20 gives 20.
            chars = Arrays.copyOf(chars, n < doubled ? doubled : n);
        }
    }
}
