package app.core;

import java.util.Comparator;
import java.util.List;

/**
 * The overrides loaded from compat_overrides.json, kept with the key of the file state they were
 * parsed from. Readers and writers lock on INSTANCE.
 */
public final class AppCompatRegistry {
    public static final AppCompatRegistry INSTANCE = new AppCompatRegistry();
    /** The "path:lastModified:length" key of the parsed file, null before the first load. */
    public static String currentPackage;
    public static List fallback = Defaults.EMPTY;
    /**
     * Entries limited to versions come before entries for all versions; the sort is stable, so
     * otherwise the file order stays.
     */
    public static final Comparator<CompatEntry> compatEntries = (first, second) -> Boolean.compare(isForAllVersions(first), isForAllVersions(second));

    private AppCompatRegistry() {
    }

    private static boolean isForAllVersions(CompatEntry entry) {
        return entry.versionCodes.isEmpty() && entry.versionNames.isEmpty();
    }
}
