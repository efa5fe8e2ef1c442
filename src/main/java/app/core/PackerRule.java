package app.core;

import java.util.List;

/**
 * One compatibility rule: a package, its status, the version codes and names it is limited to
 * (empty for all), a note, and the packer it applies to (null for any).
 */
public final class PackerRule {
    public final String packageName;
    public final String status;
    public final List<Long> versionCodes;
    public final List<String> versionNames;
    public final String note;
    public final String packerPart;

    public PackerRule(String packageName, String status, List<Long> versionCodes, List<String> versionNames, String note, String packerPart) {
        this.packageName = packageName;
        this.status = status;
        this.versionCodes = versionCodes;
        this.versionNames = versionNames;
        this.note = note;
        this.packerPart = packerPart;
    }
}
