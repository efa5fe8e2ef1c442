/*
 * Callback around a single listener object that is used in two ways: removeItem drops it from the
 * global Snapshots apply-observer list, while accept forwards a value to the Consumer2 held in a
 * MutableState listener.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListItemRemover implements Callback {

    public final Object listener;

    public ListItemRemover(BinaryOperator block) {
        this.listener = (Lambda3)block;
    }

    public ListItemRemover(Object listener) {
        this.listener = listener;
    }


    public void removeItem() {
        Lambda3 lambda3 = (Lambda3)listener;
        Object lock = Snapshots.lock;
        // The replacement list is built under Snapshots.lock and swapped in whole, so the shared
        // list is never edited in place.
        synchronized (lock) {
            List observers = (List)Snapshots.applyObservers;
            CloneScreenKt.checkParameterNotNull(observers, "<this>");
            ArrayList result = new ArrayList(CollectionUtils.collectionSizeOrDefault(observers, 10));
            boolean flag_filtered = false;
            for (Object obj : observers) {
                boolean new_flag;
                // Only the first element equal to the listener is skipped and later duplicates are
                // kept, so each call removes one registration.
                if (!flag_filtered && CloneScreenKt.objectsEqual(obj, lambda3)) {
                    flag_filtered = true;
                    new_flag = false;
                } else {
                    new_flag = true;
                }
                if (new_flag) {
                    result.add(obj);
                }
            }
            Snapshots.applyObservers = result;
        }
    }


    @Override
    public void accept(Object obj) {
        ((Consumer2)((MutableState)listener).getValue()).apply(obj);
    }

}
