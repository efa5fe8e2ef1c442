/*
 * Builds a ProfileRepository from the activity and asks CloneManager to refresh clones, discarding
 * any result or exception.
 */
package app.core

import com.torvinia.fensheng.MainActivity

class ActivityDataLoader(
    private val activity: MainActivity,
) {
    suspend fun loadData() {
        // Failures while refreshing are ignored.
        runCatching {
            CloneManager.refreshClones(ProfileRepository(activity), activity)
        }
    }
}
