/*
 * Provider whose single method builds a Function from a SharedEventChannel.
 */
package app.core;

public interface StateProvider extends Provider {
    Function provide(SharedEventChannel sharedEventChannel);
}
