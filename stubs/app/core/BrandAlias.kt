package app.core

/** Stand-in: kotlin.Pair under an invented name. */
typealias BrandAlias = Pair<Any?, Any?>
