package app.core;

/**
 * Stand-in under an invented name that serves several library helpers; so far the string
 * building that the Kotlin compiler emits, Compose's row measure policy and the node updater.
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** The prefix followed by the index. */
    public static String indexMessage(int index, String prefix) {
        return prefix + index;
    }

    public static String appendAndBuild(StringBuilder builder, String part, String end) {
        return joinParts(builder, part, end);
    }

    public static String joinParts(StringBuilder builder, String part, String end) {
        return builder.append(part).append(end).toString();
    }

    /** A row whose children stand spacing apart. */
    public static RowMeasurePolicy spacedRow(float spacing, VerticalAlignment alignment, Composer composer, int changed) {
        // Compose's rowMeasurePolicy remembers the policy through the composer; this stub ignores
        // composer and changed and builds a new policy on each call.
        return new RowMeasurePolicy(new HorizontalArrangement("spacedBy", spacing), alignment);
    }

    public static RowMeasurePolicy spacedRowPolicy(float spacing, Object alignment, Composer composer, int changed) {
        return row(spacing, alignment, composer, changed);
    }

    public static RowMeasurePolicy row(float spacing, Object alignment, Composer composer, int changed) {
        return RowMeasure.create(new SpacedArrangement(spacing), alignment, composer, changed);
    }

    public static RowMeasurePolicy rowMeasurePolicy(float spacing, VerticalAlignment alignment, Composer composer, int changed) {
        return spacedRow(spacing, alignment, composer, changed);
    }

    public static String formatMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixWith(String prefix, String text) {
        return prefix + text;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void updateCompositeKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void setCompoundKey(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void updateCompoundKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void applyKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void reconcile(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void updateKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void applyCompositeKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    public static void setCompositeKeyHash(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        updateKey(value, composer, key, setter);
    }

    /** Updater.set for the compound key: remembers it and hands it to the node. */
    public static void updateKey(int value, Composer composer, int key, kotlin.jvm.functions.Function2 setter) {
        // Compose's Updater.set stores and applies the hash only when inserting or when the
        // remembered value differs; this stub always does both.
        composer.updateRememberedValue(value);
        composer.real.apply(key, setter);
    }
}
