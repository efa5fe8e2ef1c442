package app.core;

import com.torvinia.fensheng.model.AppCompatibility;

import java.util.List;

/**
 * One loaded compatibility override: the package, its verdict, the version codes and names it is
 * limited to (empty for all), the note shown with it and the packer it applies to (null for any).
 */
public final class CompatEntry {
    public final String packageName;
    public final AppCompatibility compatibility;
    public final List<Long> versionCodes;
    public final List<String> versionNames;
    public final String note;
    public final String packerPart;

    public CompatEntry(String packageName, AppCompatibility compatibility, List<Long> versionCodes, List<String> versionNames, String note, String packerPart) {
        this.packageName = packageName;
        this.compatibility = compatibility;
        this.versionCodes = versionCodes;
        this.versionNames = versionNames;
        this.note = note;
        this.packerPart = packerPart;
    }
}
