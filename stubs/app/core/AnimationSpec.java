package app.core;

/** Stand-in: Compose's AnimationSpec under the same simple name in this package. */
public interface AnimationSpec extends androidx.compose.animation.core.AnimationSpec<Object> {
}
