/*
 * Marker interface that adds no members to ScopeBase.
 */
package app.core;

public interface ScopeMarker extends ScopeBase {
}
