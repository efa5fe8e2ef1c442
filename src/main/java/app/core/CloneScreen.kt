package app.core

/** Kotlin's equality, as the layout policies compare their parts. */
fun objectsEqual(first: Any?, second: Any?): Boolean = first == second

/** Kotlin's check that a non-null parameter got a value. */
fun checkParameterNotNull(value: Any?, name: String) {
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
}

/** Modifier.clip(shape). */
fun clip(modifier: Modifier, shape: Any?): UiModifier = (modifier as UiModifier).with("clip", shape)
