/*
 * Describes one zip entry: its name, its payload bytes, whether it is stored without compression,
 * and an alignment amount. It has value-style equals, hashCode and toString.
 */
package app.core;

import java.util.Arrays;

public final class ZipEntryData {
    public final String name;
    public final byte[] bytes;
    public final boolean storeUncompressed;
    public final int alignBytes;

    public ZipEntryData(String name, byte[] bytes, boolean storeUncompressed, int alignBytes) {
        // Only bytes is checked for null; name is stored as given.
        Common.checkParameterNotNull(bytes, "bytes");
        this.name = name;
        this.bytes = bytes;
        this.storeUncompressed = storeUncompressed;
        this.alignBytes = alignBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZipEntryData)) {
            return false;
        }
        ZipEntryData entry = (ZipEntryData) other;
        if (!Common.objectsEqual(this.name, entry.name)) return false;
        if (!Common.objectsEqual(this.bytes, entry.bytes)) return false;
        if (this.storeUncompressed != entry.storeUncompressed) return false;
        if (this.alignBytes != entry.alignBytes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the name, the byte contents and the store flag, then adds alignBytes
        // last.
        return Integer.hashCode(this.alignBytes) + BuilderUtils.mixHash((Arrays.hashCode(this.bytes) + (this.name.hashCode() * 31)) * 31, 31, this.storeUncompressed);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the text grows with the payload size.
        String string = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("ZipEntryData(name=");
        BuilderUtils.appendAll(sb, this.name, ", bytes=", string, ", storeUncompressed=");
        sb.append(this.storeUncompressed);
        sb.append(", alignBytes=");
        sb.append(this.alignBytes);
        sb.append(")");
        return sb.toString();
    }
}
