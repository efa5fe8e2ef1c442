package app.core;

import java.util.List;

/**
 * A loaded compatibility rule file: its rules, the file's modification time, and the error that
 * left the rules empty (null when it loaded).
 */
public final class RuleFile {
    public final List<PackerRule> rules;
    public final long lastModified;
    public final String error;

    public RuleFile(List<PackerRule> rules, long lastModified, String error) {
        this.rules = rules;
        this.lastModified = lastModified;
        this.error = error;
    }
}
