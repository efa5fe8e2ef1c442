/*
 * Opens the source's sequence in the caller's scope and has repo collect it with flag true.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class  ProfileLoader(private  val repo: CloneDao,private  val source: CloneSource) {
    suspend operator fun invoke(client:CoroutineScope) {
        repo.collectSequence(source.openSequence(client), true)
    }
}
