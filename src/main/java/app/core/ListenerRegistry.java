/*
 * Holds a thread-safe listener set and a volatile callback reference.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile Host callback;
}
