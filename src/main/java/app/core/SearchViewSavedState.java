/*
 * Parcelable saved state that carries one extra flag, whether the search view is iconified, on top
 * of the superclass state; CREATOR rebuilds it from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends ManifestCompanion {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new ParcelCreator(7);
    public boolean isIconified;

    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads the flag right after the superclass state, mirroring writeToParcel, so both sides
        // must keep this order; a null value would throw when unboxed.
        this.isIconified = (boolean) ((Boolean) parcel.readValue(null)).booleanValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchView.SavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" isIconified=");
        sb.append(this.isIconified);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }
}
