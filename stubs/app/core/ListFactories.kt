package app.core

/** Stand-in: kotlin's listOf(element) under an invented name. */
fun <T> createCloneList(item: T): List<T> = listOf(item)
