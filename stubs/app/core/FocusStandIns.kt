/*
 * Stand-ins for Compose UI's FocusManager (LocationStore) and SoftwareKeyboardController
 * (PrefsRepository) under invented names, and the state of an animated Dp (PaddingState). The
 * headless renderer has no focus and no keyboard: HeadlessInput takes their requests.
 */
package app.core

interface LocationStore {
    fun clearFocus(force: Boolean)
}

interface PrefsRepository {
    fun hide()
}

interface PaddingState : androidx.compose.runtime.State<Padding>

object HeadlessInput : LocationStore, PrefsRepository {
    override fun clearFocus(force: Boolean) {}

    override fun hide() {}
}
