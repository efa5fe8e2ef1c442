/*
 * Mutable set whose elements are the keys of an IndexedMap, so the set and the map share one state
 * and every change to one shows in the other. Single-element operations go straight to the map.
 * Bulk operations first call the map's checkIsMutable and then reuse the inherited per-element
 * algorithm.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class BackedSet extends AbstractSetBase implements Serializable {
   /**
    * Shared instance backed by IndexedMap.EMPTY_MAP.
    */
   public static final BackedSet EMPTY;
   public final IndexedMap backing;

   static {
      IndexedMap emptyMap = IndexedMap.EMPTY_MAP;
      EMPTY = new BackedSet(IndexedMap.EMPTY_MAP);
   }

   public BackedSet(IndexedMap backing) {
      super();
      Intrinsics.checkParameterNotNull(backing, "backing");
      this.backing = backing;
   }

   public BackedSet() {
      this(new IndexedMap());
   }

   @Override
   public final int getSize() {
      return this.backing.count;
   }

   @Override
   public final boolean add(Object element) {
      // A negative result from addKey counts as "not added", so adding a duplicate returns false.
      return this.backing.addKey(element) >= 0;
   }

   @Override
   public final boolean addAll(Collection elements) {
      Intrinsics.checkParameterNotNull(elements, "elements");
      // The check runs before any element is visited, so it happens even when the collection is
      // empty.
      this.backing.checkIsMutable();
      return super.addAll(elements);
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final Iterator iterator() {
      IndexedMap backing = this.backing;
      return new BackedIterator(backing, 1);
   }

   @Override
   public final boolean remove(Object element) {
      IndexedMap backing = this.backing;
      backing.checkIsMutable();
      // Looking up the slot first lets an absent element return false without calling removeAt.
      int index = backing.indexOf(element);
      boolean removed;
      if (index < 0) {
         removed = false;
      } else {
         backing.removeAt(index);
         removed = true;
      }

      return removed;
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Intrinsics.checkParameterNotNull(elements, "elements");
      this.backing.checkIsMutable();
      return super.removeAll(elements);
   }

   @Override
   public final boolean retainAll(Collection elements) {
      Intrinsics.checkParameterNotNull(elements, "elements");
      this.backing.checkIsMutable();
      return super.retainAll(elements);
   }
}
