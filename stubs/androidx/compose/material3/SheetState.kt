/*
 * Stand-in for Material3's SheetState and its opt-in marker (an AAR-only API here): whether the
 * sheet is expanded, which expand sets at once, as nothing is drawn or animated.
 */
package androidx.compose.material3

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api

@ExperimentalMaterial3Api
class SheetState {
    var isExpanded = false
        private set

    @Suppress("RedundantSuspendModifier")
    suspend fun expand() {
        isExpanded = true
    }
}
