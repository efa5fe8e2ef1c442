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

    private fun import(json: String): Int {
        val file = File(context.cacheDir, "profiles.json").apply { writeText(json) }
        return runBlocking { ProfileImportCoroutine(context, Uri.fromFile(file), repository) }
    }

    private val repository by lazy {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ProfileRepository(context)
    }

    @Test
    fun importsAPackAnArrayOrOneProfileAndCopiesATakenId() {
        val one = """{"id":"p1","name":"工作机","brand":"Xiaomi","model":"M1","androidRelease":"14","sdkInt":34}"""
        assertEquals(1, import(one))
        assertEquals(DeviceProfile("p1", "工作机", "Xiaomi", "M1", "14", 34), repository.getProfile("p1"))
        assertEquals(2, import("""{"profiles":[$one, ${one.replace("p1", "p2")}]}"""))
        assertEquals(1, import("[${one.replace("p1", "p3")}]"))
        assertEquals("工作机", repository.findById("p3")!!.name)
        // p1 was taken: the pack's p1 came in as a copy under a new id.
        val copies = AppDatabase.get(context).db().rawQuery("SELECT json FROM profiles WHERE id NOT IN ('p1', 'p2', 'p3')", null).use { it.count }
        assertEquals(1, copies)
        repository.deleteProfile("p3")
        assertNull(repository.findById("p3"))
        for (bad in listOf("[]", "42")) {
            assertTrue(runCatching { import(bad) }.isFailure)
        }
    }
}
