package app.core

import android.net.Uri
import android.view.View
import androidx.compose.runtime.mutableStateOf
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.CloudBackupFilter
import com.torvinia.fensheng.model.DeviceProfile
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CloneBackupTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var repository: ProfileRepository

    @Before
    fun freshDatabase() {
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        repository = ProfileRepository(context)
    }

    /** A clone with a profile and a seed archive of two files, one of them in a cache folder. */
    private fun clone() = SlotManager.createSlot(context, "com.example.chat", "工作号", "p1", 31.2, 121.4, "工作", "主号", "SOCKS5", "10.0.0.2", "1080", "u", "pw", "acct-9", true).also {
        repository.save(DeviceProfile("p1", "工作号", "Xiaomi", "M1", "14", 34))
        ZipOutputStream(File(it.seedZipPath!!).outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("shared_prefs/login.xml")); zip.write("token".toByteArray())
            zip.putNextEntry(ZipEntry("cache/big.bin")); zip.write(ByteArray(10))
        }
    }

    private fun export(password: String?): File = File(context.cacheDir, "out-${password}.gc").also { file ->
        file.outputStream().use { CloneBackup.export(context, clone(), it, password?.toCharArray(), CloudBackupFilter(skipDirs = listOf("cache"))) }
    }

    @Test
    fun anExportedCloneIsImportedAsANewPendingCloneWithItsRecordProfileAndLoginState() {
        val file = export("s3cret")
        assertTrue(FileCrypto.isEncryptedUri(context, Uri.fromFile(file)))
        assertThrows(PasswordRequiredException::class.java) { CloneBackup.import(context, Uri.fromFile(file), null, repository) }
        assertThrows(InvalidBackupException::class.java) { CloneBackup.import(context, Uri.fromFile(file), "wrong".toCharArray(), repository) }
        val restored = CloneBackup.import(context, Uri.fromFile(file), "s3cret".toCharArray(), repository)
        assertEquals(2, SlotManager.loadAllSlots(context).map { it.slotPackage }.toSet().size)
        assertEquals(listOf("com.example.chat", "工作号", "工作", "主号", "10.0.0.2", "acct-9", "PENDING_INSTALL"),
            listOf(restored.targetPackage, restored.cloneLabel, restored.groupName, restored.tag, restored.proxyHost, restored.lastAccountId, restored.installState))
        // The profile id was taken here, so the restored clone has a copy of it.
        assertEquals("M1", repository.findById(restored.profileId!!)!!.model)
        assertNotEquals("p1", restored.profileId)
        // The cloud filter left the cache folder out.
        assertEquals(listOf("shared_prefs/login.xml"), ZipFile(restored.seedZipPath!!).use { zip -> zip.entries().toList().map { it.name } })
        assertEquals(2, countEntries(context, export(null).path))
    }

    @Test
    fun aBatchImportsThePlainFilesAndListsTheEncryptedAndTheBrokenOnes() = runBlocking {
        val plain = export(null)
        val locked = export("pw")
        val broken = File(context.cacheDir, "broken.gc").apply { writeText("not a backup") }
        val result = mutableStateOf("")
        val loading = mutableStateOf(false)
        batchImport(listOf(plain, locked, broken).map(Uri::fromFile), View(context), object : ClickAction {
            override fun invoke(): Any? = Unit
        }, loading, context, mutableStateOf(false), mutableStateOf(""), repository, mutableStateOf(0), result)
        assertEquals("""
            批量导入完成：成功 1 个，失败 2 个。
            已生成独立分身：out-null。
            返回首页点击带「待安装」标签的分身卡片即可逐个确认安装（装完打开免重新登录）。

            失败明细：
            · out-pw.gc：加密包请单选导入以输入密码
            · broken.gc：备份文件已损坏或密码错误
        """.trimIndent(), result.value)
        assertEquals(3, SlotManager.loadAllSlots(context).size)
        assertEquals(false, loading.value)
    }
}
