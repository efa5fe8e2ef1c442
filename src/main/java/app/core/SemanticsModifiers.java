/*
 * Appends semantics properties to a Modifier chain through Compose's AppendedSemanticsElement; the
 * default helper leaves the descendants' semantics unmerged.
 */
package app.core;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
	public static final AtomicInteger idCounter = new AtomicInteger(0);

	public static final Modifier appendSemantics(final Modifier modifier, final boolean isMergingSemanticsOfDescendants, final Consumer2 properties) {
		// properties is cast to a Kotlin Function1, so it must implement that interface.
		return modifier.then(new AppendedSemanticsElement(isMergingSemanticsOfDescendants, (kotlin.jvm.functions.Function1) properties));
	}

	public static Modifier appendSemanticsDefault(Modifier modifier, Consumer2 properties) {
		return appendSemantics(modifier, false, properties);
	}
}
