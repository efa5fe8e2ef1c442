/* Stand-in: kotlinx.coroutines' CoroutineScope under an invented name. */
package app.core

import kotlinx.coroutines.CoroutineScope

interface CoroutineScope2 : CoroutineScope
