/*
 * Exercises SlotManager, SlotRegistry, the slot DAO, CloneListFilter, copySlot and selfCheck
 * against Robolectric's package manager and a fresh Room database for each test. freshProcess
 * resets the process-wide state between tests: the AppDatabase singleton, SlotManager's migration
 * flag and SlotRuntimeCache. create makes a slot with fixed package, profile, location and proxy
 * values. install adds a package to the shadow package manager, so a slot's shell can be seen as
 * installed. waitFor drives the main looper for checks that depend on asynchronous emissions.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.AppDatabase_Impl
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.model.CloneStatus
import com.torvinia.fensheng.model.CloneSummary
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SlotManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The database and the migration flag live for the process; each test starts from none. */
    @Before
    fun freshProcess() {
        // Clearing the private static instance makes the next AppDatabase.get open a new database.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (SlotManager::class.java.getDeclaredField("migrated").apply { isAccessible = true }.get(SlotManager) as AtomicBoolean).set(false)
        SlotRuntimeCache.states.clear()
    }

    /**
     * All slots made here share package, profile p1 and proxy settings; only the label and whether
     * a seed archive path is set differ.
     */
    private fun create(label: String = "微信", seed: Boolean = false) =
        SlotManager.createSlot(context, "com.tencent.mm", label, "p1", 31.2, 121.5, "工作", "A", "socks5", "127.0.0.1", "1080", "", "", "acct", seed)

    private fun install(pkg: String, version: Int = 0) {
        // Only package name and versionCode are set, which is all the lookups below need.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = pkg; versionCode = version })
    }

    @Test
    fun createsFindsAndUpdatesSlots() {
        val slot = create(seed = true)
        // A new slot's package lies in the slot namespace and waits for installation.
        assertTrue(SlotManager.isSlotPackage(slot.slotPackage))
        assertEquals("PENDING_INSTALL", slot.installState)
        assertEquals(File(File(context.filesDir, "slot_seeds"), slot.slotId + ".zip").absolutePath, slot.seedZipPath)
        // The stored record reads back equal to the returned one, except that sourceUserId reads
        // back as -1.
        assertEquals(slot.copy(sourceUserId = -1), SlotManager.findSlot(context, slot.slotId))
        // Clone ids are slot: followed by the slot id.
        assertEquals(slot.slotId, SlotManager.findByCloneId(context, "slot:" + slot.slotId)!!.slotId)
        assertNull(SlotManager.findByCloneId(context, "slot:nothing"))
        // updateSlot applies the function to the stored record and saves the result; the order of
        // the given set does not matter when it is read back.
        val updated = SlotManager.updateSlot(context, slot.slotId) { it.copy(cloneLabel = "工作号", deniedPermissions = setOf("b", "a")) }
        assertEquals("工作号", SlotManager.findSlot(context, slot.slotId)!!.cloneLabel)
        assertEquals(setOf("a", "b"), SlotManager.findSlot(context, slot.slotId)!!.deniedPermissions)
        assertNotNull(updated)
        // An unknown slot id makes updateSlot return null.
        assertNull(SlotManager.updateSlot(context, "missing") { it })
    }

    @Test
    fun runtimeStateGoesToTheDatabaseAndTheCache() {
        val slot = create()
        // Marks the slot running with last account acct2, which goes to the database and also
        // makes SlotRegistry report it active.
        SlotManager.updateRuntimeState(context, slot.slotId, true, "acct2")
        assertTrue(SlotRegistry.isActive(slot.slotId))
        val running = SlotManager.findSlot(context, slot.slotId)!!
        assertTrue(running.running)
        assertEquals("acct2", running.lastAccountId)
        assertTrue(running.lastRunningAt > 0)
        // Stopping clears running in the database but keeps the last account; the cache keeps
        // acct2 in extData.
        SlotRegistry.stopSlot(context, slot.slotId)
        assertFalse(SlotRegistry.isActive(slot.slotId))
        val stopped = SlotManager.findSlot(context, slot.slotId)!!
        assertFalse(stopped.running)
        assertEquals("acct2", stopped.lastAccountId)
        assertEquals("acct2", SlotRuntimeCache.states[slot.slotId]!!.extData)
    }

    @Test
    fun countsInstalledShellsAndPendingRecordsAndCleansUpGoneShells() {
        val pending = create()
        val installed = create()
        val gone = create()
        install(installed.slotPackage)
        // A shell in the slot namespace with no record still counts as installed.
        install("com.torvinia.fs.sabcdef0")
        // Recorded as INSTALLED although its package is absent, so the cleanup treats its shell as
        // gone.
        SlotManager.updateSlot(context, gone.slotId) { it.copy(installState = "INSTALLED") }
        // Two installed shells, and the one pending record whose shell is not installed.
        assertEquals(3, SlotManager.countSlots(context))
        // Cleanup removes the record whose shell is gone and returns p1, the profile of that
        // removed record.
        val orphaned = SlotManager.cleanUpSlots(context)
        assertEquals(listOf("p1"), orphaned)
        assertNull(SlotManager.findSlot(context, gone.slotId))
        assertNotNull(SlotManager.findSlot(context, pending.slotId))
        // The cleanup marks the installed shell's record, created as PENDING_INSTALL, as
        // INSTALLED.
        assertEquals("INSTALLED", SlotManager.findSlot(context, installed.slotId)!!.installState)
        SlotManager.deleteSlot(context, pending.slotId)
        assertNull(SlotManager.findSlot(context, pending.slotId))
    }

    @Test
    fun theCloneListReadsOldPendingRunningAndStaleShells() {
        val old = create()
        val pending = create()
        val running = create()
        val stale = create()
        // Installed at version 50, which the list reports as NEEDS_KERNEL_UPDATE.
        install(old.slotPackage, 50)
        for (slot in listOf(running, stale)) {
            install(slot.slotPackage)
            SlotManager.updateRuntimeState(context, slot.slotId, true, null)
        }
        // Only the running slot's shell has a process; the other one's record says running.
        val process = android.app.ActivityManager.RunningAppProcessInfo().apply { processName = running.slotPackage }
        // The ActivityManager shadow reports only this process, so only the running slot has a
        // live shell.
        shadowOf(context.getSystemService(android.app.ActivityManager::class.java)).setProcesses(listOf(process))
        fun summary(slot: IndependentSlotRecord) = CloneSummary("slot:" + slot.slotId, "com.tencent.mm", "微信", "微", "m", "14", 0, CloneStatus.STOPPED)
        // Every summary starts as STOPPED; the filter derives each status from the records, the
        // installed packages and the processes.
        val list = runBlocking { CloneListFilter(context, mutableStateOf(listOf(old, pending, running, stale).map(::summary)), mutableStateOf(ConcurrentHashMap())).invoke() }
        // The stale slot's record says running, but it has no process, so it is listed as STOPPED.
        assertEquals(listOf(CloneStatus.NEEDS_KERNEL_UPDATE, CloneStatus.PENDING_INSTALL, CloneStatus.RUNNING, CloneStatus.STOPPED), list.map { it.status })
        assertTrue(list[0].needsKernelUpdate)
        // The filter also stores its result in CloneListCache.
        assertEquals(list, CloneListCache.summaries)
    }

    @Test
    fun migratesTheLegacyListOnceAndKeepsStoredRows() {
        // A row already in the database under the same id as a legacy entry; its stored label must
        // survive the migration.
        val stored = IndependentSlotRecord("s00000aa", "com.torvinia.fs.s00000aa", "t", "com.x", "已存")
        // with(SlotManager) brings the toEntity extension into scope.
        with(SlotManager) { AppDatabase.get(context).slotDao().upsertSync(stored.toEntity()) }
        val legacy = listOf(
            stored.copy(cloneLabel = "旧的"),
            IndependentSlotRecord("s0000001", "com.torvinia.fs.s0000001", "t", "com.x", "迁入"),
            IndependentSlotRecord("", "com.torvinia.fs.s0000002", "t", "com.x", "无 id"),
        )
        val prefs = context.getSharedPreferences("fs_independent_slots", Context.MODE_PRIVATE)
        // commit, not apply, so the preference is written before loadAllSlots reads it.
        prefs.edit().putString("records_json", Json.encodeToString(ListSerializer(IndependentSlotRecord.serializer()), legacy)).commit()
        // The legacy copy of the stored id is ignored, the new id is migrated and the entry with
        // an empty id is dropped, leaving two labels.
        assertEquals(listOf("已存", "迁入"), SlotManager.loadAllSlots(context).map { it.cloneLabel }.sorted())
        // The migration records that it is done in the same preferences file.
        assertTrue(prefs.getBoolean("migrated_to_room_v8", false))
    }

    @Test
    fun badOrBlankLegacyJsonEndsTheMigration() {
        for (raw in listOf("not json", "  ")) {
            val prefs = context.getSharedPreferences("fs_independent_slots", Context.MODE_PRIVATE)
            // clear drops the done mark left by the previous round, and freshProcess below resets
            // the flag, so each round migrates again.
            prefs.edit().clear().putString("records_json", raw).commit()
            freshProcess()
            // Unparsable or blank JSON migrates nothing but still marks the migration done.
            assertEquals(0, SlotManager.loadAllSlots(context).size)
            assertTrue(prefs.getBoolean("migrated_to_room_v8", false))
        }
    }

    @Test
    fun upsertUpdatesOnConflictAndObservingEmitsAgain() {
        val dao = AppDatabase.get(context).slotDao()
        val slot = create()
        val entity = dao.getSync(slot.slotId)!!
        // One call carries the existing id with a new label and a new id: the first is updated,
        // the second inserted.
        dao.upsertAllSync(listOf(entity.copy(cloneLabel = "改名"), entity.copy(id = "s1234567", slotPackage = "com.torvinia.fs.s1234567")))
        assertEquals("改名", dao.getSync(slot.slotId)!!.cloneLabel)
        assertEquals(2, dao.allSync().size)
        // A constraint other than the key is not an update: it fails.
        try {
            // checkUniqueness rethrows a constraint failure that is not about the key.
            UpsertAdapter.checkUniqueness(SQLiteConstraintException("NOT NULL constraint failed (code 1299)"))
            throw AssertionError("not thrown")
        } catch (expected: SQLiteConstraintException) {
        }
        val emitted = mutableListOf<Int>()
        // Unconfined starts collecting on this thread at once, without a dispatcher hop.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        dao.observeAll().onEach { emitted += (it as List<*>).size }.launchIn(scope)
        // The first emission carries the current two rows; deleting one causes a second emission
        // with one row.
        waitFor { emitted.size == 1 }
        dao.deleteSync("s1234567")
        waitFor { emitted.size == 2 }
        scope.cancel()
        assertEquals(listOf(2, 1), emitted)
    }

    @Test
    fun aCopyBuildsTheSlotsShellAgainUnderItsNewTitleAndNeedsTheSlotsRecord() {
        val slot = create()
        val repository = ProfileRepository(context)
        fun summary(id: String, slotId: String = "") = CloneSummary(id, "com.tencent.mm", "微信 · #2", "微", "m", "14", 0, CloneStatus.STOPPED, slotId = slotId)
        // Reads the package name and label from the shell archive that copySlot leaves in the
        // cache directory.
        fun shellLabel() = context.packageManager.getPackageArchiveInfo(File(context.cacheDir, "slot_${slot.slotId}.apk").path, 0)!!
            .let { listOf(it.packageName, it.applicationInfo!!.nonLocalizedLabel.toString()) }
        // An old summary without slotId names its slot in the id; the title is trimmed and cut to 14.
        runBlocking { copySlot(context, repository, summary("slot:" + slot.slotId), "  一二三四五六七八九十一二三四五六  ") }
        // The title is trimmed, then cut to its first 14 characters.
        assertEquals(listOf(slot.slotPackage, "一二三四五六七八九十一二三四"), shellLabel())
        // No title keeps the clone's clean title.
        runBlocking { copySlot(context, repository, summary("x", slot.slotId), null) }
        assertEquals(listOf(slot.slotPackage, "微信"), shellLabel())
        // Each copy has opened one installer session.
        assertEquals(2, context.packageManager.packageInstaller.allSessions.size)
        // Without slotId or a slot: id there is no slot to copy; slot:gone names a slot with no
        // record.
        for ((clone, message) in listOf(summary("x") to "独立分身标识缺失", summary("slot:gone") to "独立分身记录不存在")) {
            assertEquals(message, runCatching { runBlocking { copySlot(context, repository, clone, "新") } }.exceptionOrNull()?.message)
        }
    }

    @Test
    fun theSelfCheckScoresWhatTheAppCanSeeAndSkipsTheRest() {
        val repository = ProfileRepository(context)
        // Builds a summary pointing at the slot's profile and package, frozen when asked.
        fun check(slot: IndependentSlotRecord, frozen: Boolean = false) = selfCheck(context,
            CloneSummary("slot:" + slot.slotId, "com.tencent.mm", "微信", "微", "m", "14", 0, CloneStatus.STOPPED, profileId = slot.profileId, frozen = frozen, slotPackage = slot.slotPackage), repository)
        // A frozen clone is skipped with score -1 and nothing stored.
        assertEquals(-1, check(create(), frozen = true).score)
        // The frozen check stored no score, so every refreshed clone still has -1.
        assertTrue(runBlocking { CloneManager.refreshClones(repository, context) }.all { it.identityScore == -1 })
        // A profile that copies this phone fails the disguise; the shell not installed fails the kernel.
        repository.save(com.torvinia.fensheng.model.DeviceProfile("p1", "本机", android.os.Build.BRAND, android.os.Build.MODEL, "14", 34))
        // The shell is not installed, so kernel fails, and the disguise fails too; the 60 below is
        // 3 passing items of 5 scored.
        val copied = check(create())
        assertEquals(listOf("profile", "location", "proxy"), copied.scored.filter { it.ok }.map { it.key })
        assertEquals(listOf("identifiers"), copied.items.filter { it.skipped }.map { it.key })
        assertEquals(60, copied.score)
        // Without a profile the disguise is skipped too; a proxy port out of range is no proxy.
        val bare = SlotManager.createSlot(context, "com.tencent.mm", "微信", null, null, null, null, null, "socks5", "127.0.0.1", "70000", "", "", null, false)
        // Installing at version 102 lets the kernel item pass.
        install(bare.slotPackage, 102)
        assertEquals(listOf("kernel"), check(bare).scored.filter { it.ok }.map { it.key })
        // Only the kernel passes of the four scored items, with the disguise skipped: 1 of 4 gives
        // 25.
        assertEquals(25, check(bare).score)
        // A current, stopped clone from the list shows its installed shell's version.
        val listed = runBlocking { CloneManager.refreshClones(repository, context) }.single { it.slotId == bare.slotId }
        // The kernel item's actual value is v followed by the installed versionCode.
        assertEquals("v102", selfCheck(context, listed, repository).items.single { it.key == "kernel" }.actual)
    }
}

/** Runs the main looper until the condition holds, for at most five seconds. */
internal fun waitFor(condition: () -> Boolean) {
    // The deadline bounds the loop; the final assert fails the test if the condition never held.
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        // Runs the queued main-looper tasks, then sleeps so that work on other threads can post
        // more.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(condition())
}
