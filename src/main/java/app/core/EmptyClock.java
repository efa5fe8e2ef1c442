/*
 * Singleton AnimationRunner subclass that adds no behaviour of its own.
 */
package app.core;

public final class EmptyClock extends AnimationRunner {
   public static final EmptyClock instance = new EmptyClock();
}
