package app.core

/** Kotlin's equality, as the layout policies compare their parts. */
fun objectsEqual(first: Any?, second: Any?): Boolean = first == second
