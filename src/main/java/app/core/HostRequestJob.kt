/*
 * Sends a ConnectionEvent wrapping connection to request.events when that is non-null.
 */
package app.core

internal suspend fun hostRequestJob(
    request: ProfileSource,
    connection: SyncTarget
) {
    request.events?.send(ConnectionEvent(connection))
}
