/*
 * Wraps an int code in a value type whose equality and hash depend only on that code, and whose
 * text form maps 1, 2 and Integer.MIN_VALUE to named labels and every other code to "Invalid".
 */
package app.core;

public final class HyphensValue {
    public final int value;

    public HyphensValue(final int value) {
        this.value = value;
    }

    public static final boolean valuesEqual(int v1, int v2) {
        return v1 == v2;
    }

    public static String describe(int v) {
        if (valuesEqual(v, 1)) {
            return "Hyphens.None";
        }
        if (valuesEqual(v, 2)) {
            return "Hyphens.Auto";
        }
        if (valuesEqual(v, Integer.MIN_VALUE)) {
            return "Hyphens.Unspecified";
        }
        // Reached for every code outside the three matched above, for example 0 or 3.
        return "Invalid";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HyphensValue && this.value == ((HyphensValue) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }
}
