package app.core

import com.torvinia.fensheng.data.CloudDeviceTemplate
import com.torvinia.fensheng.model.DeviceProfile

/**
 * A device profile's consistency: [score] out of 100, the share of [ProfileConsistency]'s checks
 * it passes, and the checks it fails.
 */
class ValidationResult2(@JvmField val score: Int, @JvmField val problems: List<String>)

/**
 * How consistent a device profile is, and its repair. Three checks: brand and model are filled
 * in; the Android release is the one of its SDK level; a model that is one of the device
 * templates has that template's brand, release and SDK level.
 */
object ProfileConsistency {
    /** The Android release of each SDK level (32 is 12L, which reports itself as 12). */
    private val RELEASES = mapOf(29 to "10", 30 to "11", 31 to "12", 32 to "12", 33 to "13", 34 to "14", 35 to "15", 36 to "16")

    private fun template(profile: DeviceProfile, templates: List<CloudDeviceTemplate>) =
        templates.firstOrNull { it.model.equals(profile.model, ignoreCase = true) }

    @JvmStatic
    fun check(profile: DeviceProfile, templates: List<CloudDeviceTemplate>): ValidationResult2 {
        val problems = ArrayList<String>()
        if (profile.brand.isBlank() || profile.model.isBlank()) problems += "品牌或机型为空"
        val release = RELEASES[profile.sdkInt]
        if (release == null || release != profile.androidRelease.substringBefore('.')) problems += "Android 版本与 SDK 不符"
        val known = template(profile, templates)
        if (known != null && (!known.brand.equals(profile.brand, ignoreCase = true) || known.androidRelease != profile.androidRelease || known.sdkInt != profile.sdkInt)) {
            problems += "与机型模板不符"
        }
        return ValidationResult2((3 - problems.size) * 100 / 3, problems)
    }

    /**
     * The profile with what can be mended mended: a known model takes its template's brand,
     * release and SDK level; otherwise the release follows a known SDK level, or the SDK level a
     * known release.
     */
    @JvmStatic
    fun repair(profile: DeviceProfile, templates: List<CloudDeviceTemplate>): DeviceProfile {
        val known = template(profile, templates)
        val mended = when {
            known != null -> profile.copy(brand = known.brand, androidRelease = known.androidRelease, sdkInt = known.sdkInt)
            RELEASES[profile.sdkInt] != null -> profile.copy(androidRelease = RELEASES.getValue(profile.sdkInt))
            else -> RELEASES.entries.firstOrNull { it.value == profile.androidRelease.substringBefore('.') }
                ?.let { profile.copy(sdkInt = it.key) } ?: profile
        }
        return if (mended == profile) profile else mended.copy(updatedAt = System.currentTimeMillis())
    }
}
