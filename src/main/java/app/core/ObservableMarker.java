/*
 * Marker interface that adds no members to ObservableBase.
 */
package app.core;

public interface ObservableMarker extends ObservableBase {
}
