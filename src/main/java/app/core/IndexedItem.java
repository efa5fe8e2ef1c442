/*
 * Immutable pairing of an int index with a Config item.
 */
package app.core;

public final class IndexedItem {
	public final int index;
	public final Config item;

	public IndexedItem(int index, Config item) {
		this.index = index;
		this.item = item;
	}
}
