package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Which overrides apply to an app: kind 0 keeps the entries for the package in value; kind 1 keeps
 * the entries for any packer and those whose packer part the detected packer in value names.
 */
public final class PackageFilter implements Function1<Object, Boolean> {
    public final String value;
    public final int kind;

    public PackageFilter(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object item) {
        CompatEntry entry = (CompatEntry) item;
        if (this.kind == 0) {
            return entry.packageName.equals(this.value);
        }
        return entry.packerPart == null || (this.value != null && kotlin.text.StringsKt.contains(this.value, entry.packerPart, true));
    }
}
