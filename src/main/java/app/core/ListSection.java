/*
 * Mutable holder for a list section with a title, a subtitle and items. Equality and hashing use
 * all three fields through null-tolerant Objects helpers, so sections with equal titles, subtitles
 * and item lists compare equal.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class ListSection {
    public String title;
    public String subtitle;
    public List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSection)) {
            return false;
        }
        ListSection listSection = (ListSection) obj;
        return Objects.equals(this.title, listSection.title) && Objects.equals(this.subtitle, listSection.subtitle) && Objects.equals(this.items, listSection.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.subtitle, this.items);
    }
}
