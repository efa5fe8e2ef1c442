/*
 * Resets a clone's location to coordinates resolved from its summary. It fills the latitude,
 * longitude and address fields, moves the map marker, and stores the location on the clone's
 * profile if one exists. It then calls the listener and shows a toast. Lookups and profile writes
 * run on the IO dispatcher, and the loading flag stays true for the whole run.
 */
package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.model.CloneSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetLocationJob(
    private val summary: CloneSummary,
    private val listener: ClickAction,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val latitudeState: MutableState<String>,
    private val longitudeState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val cameraState: MutableState<Any?>,
    private val profileRepository: ProfileRepository,
) {
    suspend fun resetLocation() {
        loading.setBooleanValue(true)
        try {
            // If no coordinates resolve, the method returns early without touching the fields or
            // calling the listener, and finally still clears loading.
            val (latitude, longitude) = withContext(Dispatchers.IO) {
                resolveCoordinates(context, summary)
            } ?: return

            latitudeState.value = latitude.formatCoordinate()
            longitudeState.value = longitude.formatCoordinate()
            val resolvedAddress = withContext(Dispatchers.IO) {
                updateAddress(context, latitude, longitude)
            }
            addressState.value = resolvedAddress
            updateMapMarker(cameraState, latitude, longitude, 14)
            // A null profileId or a missing profile skips only the profile write; the listener and
            // the toast still run.
            val currentProfile = summary.profileId?.let { profileId ->
                profileRepository.getProfile(profileId)
            }
            if (currentProfile != null) {
                withContext(Dispatchers.IO) {
                    applyProfileLocation(
                        profileRepository,
                        currentProfile,
                        latitude,
                        longitude,
                        resolvedAddress
                    )
                }
            }

            listener.perform()
            Toast.makeText(context, "已恢复默认位置", Toast.LENGTH_SHORT).show()
        } finally {
            loading.setBooleanValue(false)
        }
    }
}
