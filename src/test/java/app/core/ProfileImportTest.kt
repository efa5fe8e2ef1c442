/*
 * Writes JSON to a cache file and feeds it through ProfileImportCoroutine into a
 * ProfileRepository. It then checks how many profiles each input shape yields and what the
 * repository holds afterwards. It also checks ProfileConsistency scoring and repair against the
 * repository's templates. The repository is built lazily, after the AppDatabase singleton has been
 * cleared by reflection, so each test gets its own database.
 */
package app.core

import android.net.Uri
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.model.DeviceProfile
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileImportTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every call reuses one file name and overwrites the previous JSON; the result is the number
     * of profiles imported.
     */
    private fun import(json: String): Int {
        val file = File(context.cacheDir, "profiles.json").apply { writeText(json) }
        return runBlocking { ProfileImportCoroutine(context, Uri.fromFile(file), repository) }
    }

    private val repository by lazy {
        // Clears the private static instance so that AppDatabase.get opens a database for this
        // test's application instead of reusing an earlier one.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ProfileRepository(context)
    }

    @Test
    fun importsAPackAnArrayOrOneProfileAndCopiesATakenId() {
        val one = """{"id":"p1","name":"工作机","brand":"Xiaomi","model":"M1","androidRelease":"14","sdkInt":34}"""
        assertEquals(1, import(one))
        assertEquals(DeviceProfile("p1", "工作机", "Xiaomi", "M1", "14", 34), repository.getProfile("p1"))
        // The pack form: its p1 entry clashes with the profile imported above, yet it still
        // counts, so two come back.
        assertEquals(2, import("""{"profiles":[$one, ${one.replace("p1", "p2")}]}"""))
        // A bare top-level array is accepted as well.
        assertEquals(1, import("[${one.replace("p1", "p3")}]"))
        assertEquals("工作机", repository.findById("p3")!!.name)
        // p1 was taken: the pack's p1 came in as a copy under a new id.
        val copies = AppDatabase.get(context).db().rawQuery("SELECT json FROM profiles WHERE id NOT IN ('p1', 'p2', 'p3')", null).use { it.count }
        assertEquals(1, copies)
        repository.deleteProfile("p3")
        assertNull(repository.findById("p3"))
        // An empty array and a bare number both make the import fail rather than return 0.
        for (bad in listOf("[]", "42")) {
            assertTrue(runCatching { import(bad) }.isFailure)
        }
    }

    @Test
    fun consistencyFailsEachCheckOnItsOwnAndTheRepairMendsReleaseOrSdkOfAnUnknownModel() {
        val templates = repository.templates()
        val fine = DeviceProfile("p1", "工作机", "Google", "Pixel 6a", "12", 32)
        assertEquals(100, ProfileConsistency.check(fine, templates).score)
        assertEquals(listOf("品牌或机型为空"), ProfileConsistency.check(fine.copy(brand = " "), templates).problems)
        // A model not among the templates is not held to one; its SDK level still is to its release.
        assertEquals(listOf("Android 版本与 SDK 不符"), ProfileConsistency.check(fine.copy(sdkInt = 27), templates).problems)
        // A template model with an empty name and release 13 paired with SDK 34 falls to 33.
        assertEquals(33, ProfileConsistency.check(DeviceProfile("p2", "", "vivo", "V2309A", "13", 34), templates).score)
        // repair returns the very same instance when nothing needs changing, so identity tells
        // whether it changed anything.
        assertTrue(ProfileConsistency.repair(fine, templates) === fine)
        // For this unknown model, SDK 33 with release 12 is mended by changing the release to 13,
        // whereas SDK 27 is mended by changing the SDK to 31, the level that matches release 12.
        assertEquals("13", ProfileConsistency.repair(fine.copy(sdkInt = 33), templates).androidRelease)
        assertEquals(31, ProfileConsistency.repair(fine.copy(sdkInt = 27), templates).sdkInt)
        // Brand and model match a template regardless of case, and the repair takes the template's
        // brand spelling and its release and SDK: vivo, 14 and 34.
        assertEquals(listOf("vivo", "14", 34), ProfileConsistency.repair(DeviceProfile("p2", "", "VIVO", "v2309a", "12", 31), templates).let { listOf(it.brand, it.androidRelease, it.sdkInt) })
    }
}
