/*
 * Keeps slot records in a Room table and manages the files and checks around them. slotDao is the
 * single route to the DAO: on first use in a process it copies the old SharedPreferences JSON list
 * into Room, and every database access below goes through it. createSlot, updateSlot,
 * updateRuntimeState, deleteSlot and cleanUpSlots lock this object, which is the same monitor that
 * the migration block synchronizes on, so they run one at a time and may call slotDao reentrantly.
 * Icons, seed zips and cached APKs are files keyed by slot id, and toEntity/toRecord convert
 * between records and rows.
 */
package app.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.torvinia.fensheng.data.AppDatabase
import com.torvinia.fensheng.data.IndependentSlotRecord
import com.torvinia.fensheng.data.SlotDao

import java.io.File
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Slot 管理器 — Slot 记录持久化于 Room。
 *
 * 兜底：首次访问自动迁移旧 SharedPreferences 单 JSON 列表格式 → Room。
 */
object SlotManager {

    /**
     * ignoreUnknownKeys lets legacy JSON with fields the record no longer has still decode; here
     * it is only used to decode the legacy list.
     */
    private val slotJson = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    /**
     * Per-process flag, whereas the SharedPreferences flag survives restarts; once this is set,
     * later calls skip the preferences entirely.
     */
    private val migrated = AtomicBoolean(false)

    /**
     * Source for randomHex, and so for every slot id and the 32-char token given to each new
     * record.
     */
    private val random = SecureRandom()

    /**
     * 顶层 Slot DAO（首次调用时一次性迁移旧 SP 数据到 Room）。
     * 用 process-wide AtomicBoolean + synchronized 确保迁移只做一次。
     */
    fun slotDao(context: Context): SlotDao {
        // The in-memory flag is set even when there was nothing to migrate or the preferences flag
        // was already true, so each process reads the preferences at most once.
        if (!migrated.get()) {
            synchronized(this) {
                if (!migrated.get()) {
                    val app = context.applicationContext
                    val sp = app.getSharedPreferences("fs_independent_slots", Context.MODE_PRIVATE)
                    if (!sp.getBoolean("migrated_to_room_v8", false)) {
                        val raw = sp.getString("records_json", null)
                        if (!raw.isNullOrBlank()) {
                            // A blob that fails to decode becomes an empty list, so it is dropped
                            // and still marked migrated below.
                            val legacy = runCatching {
                                slotJson.decodeFromString(ListSerializer(IndependentSlotRecord.serializer()), raw)
                            }.getOrDefault(emptyList())
                            if (legacy.isNotEmpty()) {
                                val dao = AppDatabase.get(app).slotDao()
                                // Rows already in Room win: a legacy record whose id exists is not
                                // written, and records with a blank slotId are discarded.
                                val existingIds = dao.allSync().map { it.id }.toHashSet()
                                val toInsert = legacy
                                    .filter { it.slotId.isNotBlank() && it.slotId !in existingIds }
                                    .map { it.toEntity() }
                                if (toInsert.isNotEmpty()) dao.upsertAllSync(toInsert)
                            }
                        }
                        // apply() writes the flag asynchronously; it is set whether or not any
                        // rows were inserted, including when the stored string was blank.
                        sp.edit().putBoolean("migrated_to_room_v8", true).apply()
                    }
                    migrated.set(true)
                }
            }
        }
        return AppDatabase.get(context.applicationContext).slotDao()
    }

    // ====================================================================
    // 读 / 写
    // ====================================================================

    fun loadAllSlots(context: Context): ArrayList<IndependentSlotRecord> =
        slotDao(context).allSync().mapTo(ArrayList()) { it.toRecord() }

    fun findSlot(context: Context, slotId: String): IndependentSlotRecord? =
        slotDao(context).getSync(slotId)?.toRecord()

    fun findByCloneId(context: Context, cloneId: String): IndependentSlotRecord? {
        // "slot:s1a2b3c4" becomes "s1a2b3c4", while any other string is taken as the slot id
        // unchanged.
        val slotId = if (cloneId.startsWith("slot:")) cloneId.removePrefix("slot:") else null
        return findSlot(context, slotId ?: cloneId)
    }

    /**
     * Slot 数量：已安装的 Slot 外壳包数 + 尚未安装完成（PENDING_INSTALL）的记录数。
     */
    fun countSlots(context: Context): Int {
        // Installed slot packages count even without a record, and pending records count only
        // while their package is absent. Example: three installed slot packages plus two pending
        // records, one of whose packages is installed, gives 3 + 1 = 4.
        val pm = context.packageManager
        // If the package query throws, installed is empty and every pending record is counted.
        val installed = runCatching {
            pm.getInstalledPackages(0)
                .map { it.packageName }
                .filter { isSlotPackage(it) }
                .toSet()
        }.getOrDefault(emptySet())
        val pending = loadAllSlots(context).count {
            it.installState == "PENDING_INSTALL" && it.slotPackage !in installed
        }
        return installed.size + pending
    }

    @Synchronized
    fun createSlot(
        context: Context,
        targetPackage: String,
        cloneLabel: String,
        profileId: String?,
        latitude: Double?,
        longitude: Double?,
        groupName: String?,
        tag: String?,
        proxyType: String,
        proxyHost: String,
        proxyPort: String,
        proxyUser: String,
        proxyPass: String,
        extData: String?,
        withSeedZip: Boolean,
    ): IndependentSlotRecord {
        val existing = loadAllSlots(context)
        // Existing records are passed in so that a package reserved by a pending record is not
        // handed out again.
        val idPair = createSlotIdentity(context, existing)
        // Only the path is chosen here; seedZipFile creates the directory but not the zip itself.
        val seedZipPath = if (withSeedZip) seedZipFile(context, idPair.first).absolutePath else null
        val seedVersion = if (withSeedZip) System.currentTimeMillis() else 0L
        // The third argument, 32 hex chars from 16 random bytes, is what toEntity stores as
        // slotToken; a PENDING_INSTALL record is counted by countSlots and kept by cleanUpSlots
        // until its package is found.
        val record = IndependentSlotRecord(
            idPair.first,
            idPair.second,
            randomHex(32),
            targetPackage,
            cloneLabel,
            -1,
            profileId = profileId,
            groupName = groupName,
            tag = tag,
            latitude = latitude,
            longitude = longitude,
            proxyType = proxyType,
            proxyHost = proxyHost,
            proxyPort = proxyPort,
            proxyUser = proxyUser,
            proxyPass = proxyPass,
            seedVersion = seedVersion,
            seedZipPath = seedZipPath,
            lastAccountId = extData,
            installState = "PENDING_INSTALL",
            running = false,
            lastRunningAt = 0L,
            createdAt = System.currentTimeMillis(),
        )
        // 直接 UPSERT 到 Room。
        slotDao(context).upsertSync(record.toEntity())
        return record
    }

    @Synchronized
    fun updateSlot(
        context: Context,
        slotId: String,
        updater: (IndependentSlotRecord) -> IndependentSlotRecord,
    ): IndependentSlotRecord? {
        // A missing slot returns null without calling updater.
        val current = findSlot(context, slotId) ?: return null
        val updated = updater(current)
        // The whole row is replaced, and toEntity stamps the current time as its last column.
        slotDao(context).upsertSync(updated.toEntity())
        return updated
    }

    @Synchronized
    fun updateRuntimeState(context: Context, slotId: String, isRunning: Boolean, extData: String?) {
        val now = System.currentTimeMillis()
        // 1) Room：写库时顺带更新运行时间。
        runCatching {
            // Blank extData is written as null, and any Room failure is swallowed so the in-memory
            // state below is still updated.
            slotDao(context).updateRuntimeStateSync(
                id = slotId,
                running = isRunning,
                extData = extData?.takeIf { it.isNotBlank() },
                lastRunningAt = now,
            )
        }
        // 2) 内存缓存：空值时沿用上一次的 extData。
        val prev = SlotRuntimeCache.states[slotId]
        // Example: previous extData "abc" and a new blank value keeps "abc"; a new value "xyz"
        // replaces it.
        SlotRuntimeCache.states[slotId] = SlotState(
            isRunning = isRunning,
            extData = extData?.takeIf { it.isNotBlank() } ?: prev?.extData,
            lastUpdateTime = System.currentTimeMillis(),
        )
    }

    /**
     * The record is read first because the seed zip path lives in it; the Room row is deleted
     * last, after the files and the cache entry.
     */
    @Synchronized
    fun deleteSlot(context: Context, slotId: String) {
        // 删除 Slot 种子 zip
        findSlot(context, slotId)?.seedZipPath?.let { path ->
            runCatching {
                // Each file removal is wrapped so that a failure does not stop the remaining
                // cleanup; a missing file is simply not deleted.
                File(path).delete()
            }
        }
        // 清理缓存目录中的 APK 文件
        runCatching {
            File(context.cacheDir, "slot_${slotId}.apk").delete()
        }
        // 删除图标文件
        deleteIcon(context, slotId)
        // 清除内存缓存
        SlotRuntimeCache.states.remove(slotId)
        // Room 删除
        slotDao(context).deleteSync(slotId)
    }

    /**
     * 清理全局孤立 Slot 资源。遍历所有 Slot，检查外壳包是否已安装。
     * 返回被清理 Slot 的 profileId 列表。
     */
    @Synchronized
    fun cleanUpSlots(context: Context): List<String> {
        // Each slot goes one of two ways. A missing package removes it entirely and reports its
        // profileId; an installed package can correct its stored label and state.
        val pm = context.packageManager
        val allSlots = loadAllSlots(context)
        // With no records, the package manager is never queried.
        if (allSlots.isEmpty()) return emptyList()

        val orphanedProfileIds = mutableListOf<String>()
        val slotDao = slotDao(context)

        for (slot in allSlots) {
            // getPackageInfo throws for a package that is not installed, which maps to false here.
            val exists = runCatching {
                pm.getPackageInfo(slot.slotPackage, 0)
                true
            }.getOrDefault(false)

            // Example: a PENDING_INSTALL slot with lastRunningAt 0 is kept while it waits for
            // install, but one that has a nonzero lastRunningAt is cleaned up.
            if (!exists) {
                // 外壳不存在：仅清理曾安装或运行过的 Slot，待安装的保留
                if (slot.installState != "INSTALLED" && slot.lastRunningAt <= 0L) continue

                // 1) 清理文件 / 缓存 / Room
                slot.seedZipPath?.let { runCatching { File(it).delete() } }
                runCatching { File(context.cacheDir, "slot_${slot.slotId}.apk").delete() }
                deleteIcon(context, slot.slotId)
                SlotRuntimeCache.states.remove(slot.slotId)
                slotDao.deleteSync(slot.slotId)
                
                // 2) 清理 Slot 沙盒
                runCatching {
                    // runBlocking holds the calling thread and this object's lock until
                    // VirtualFs.ensureRunning runs sandboxDestroy for the slot; any failure is
                    // ignored.
                    runBlocking {
                        VirtualFs.ensureRunning(context) { fs -> fs.sandboxDestroy(slot.slotId) }
                    }
                }
                
                // 3) 收集 profileId 返回给调用方
                slot.profileId?.takeIf { it.isNotBlank() }?.let { orphanedProfileIds += it }
                // The Room row is already gone, so the slot is not considered again.
                continue
            }

            // 4) 外壳已安装：读取实际应用名（占位名视为无）
            val realLabel = runCatching {
                pm.getApplicationLabel(pm.getApplicationInfo(slot.slotPackage, 0)).toString().trim()
            }.getOrNull()?.takeIf { it.isNotEmpty() && it != "FSSLOT_LABEL_0000" }

            // 5) 删除超过 10 分钟的缓存 APK 文件
            try {
                val snapshotFile = File(context.cacheDir, "slot_${slot.slotId}.apk")
                // Example: an APK last modified 11 minutes ago is deleted, while one from 5
                // minutes ago stays for a later pass.
                if (snapshotFile.isFile && System.currentTimeMillis() - snapshotFile.lastModified() > 600_000L) {
                    snapshotFile.delete()
                }
            } catch (_: Throwable) {}

            // Example: a PENDING_INSTALL slot whose package is present becomes INSTALLED, and a
            // differing real label replaces cloneLabel; a null realLabel keeps the stored one.
            val needsCorrection = slot.installState != "INSTALLED" || 
                                  (realLabel != null && realLabel != slot.cloneLabel)

            if (needsCorrection) {
                val corrected = slot.copy(
                    cloneLabel = realLabel ?: slot.cloneLabel,
                    installState = "INSTALLED",
                )
                slotDao.upsertSync(corrected.toEntity())
            }
        }
        return orphanedProfileIds
    }

    // ====================================================================
    // 包 / 文件辅助
    // ====================================================================

    fun deleteIcon(context: Context, slotId: String) {
        // This is the same slot_icons/<slotId>.png path that saveIcon writes and readIcon reads;
        // failures are swallowed.
        runCatching {
            File(File(context.applicationContext.filesDir, "slot_icons"), "$slotId.png").delete()
        }
    }

    /** 已安装包的版本号，读取失败时为 0。 */
    @Suppress("DEPRECATION")
    fun installedVersionCode(context: Context, pkg: String): Int = runCatching {
        val info = context.packageManager.getPackageInfo(pkg, 0)
        // On API 28 and later, longVersionCode is read, because versionCode is deprecated there.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
    }.getOrDefault(0)

    fun isInstalled(context: Context, pkg: String): Boolean {
        val pm = context.packageManager
        return isPackageInstalled(pm, pkg)
    }

    fun isPackageInstalled(pm: PackageManager, pkg: String): Boolean = runCatching {
        pm.getPackageInfo(pkg, 0)
        true
    }.getOrDefault(false)

    /** Slot 外壳包名：固定前缀 + "s" + 7 位十六进制，排除占位包。 */
    @JvmStatic
    fun isSlotPackage(pkg: String): Boolean =
        pkg.startsWith("com.torvinia.fs.") && pkg.length == 24 && pkg != "com.torvinia.fs.slot0000"

    fun readIcon(context: Context, slotId: String): ByteArray? {
        val file = File(File(context.applicationContext.filesDir, "slot_icons"), "$slotId.png")
        // A missing or empty icon file returns null, and a read error also yields null.
        if (!file.isFile || file.length() <= 0L) return null
        return runCatching { file.readBytes() }.getOrNull()
    }

    /** 生成未被记录占用、也未被安装的 (slotId, slotPackage)。 */
    fun createSlotIdentity(context: Context, existing: ArrayList<IndependentSlotRecord>): Pair<String, String> {
        // Packages of every record, pending ones included, are reserved, so two records never
        // share a package.
        val usedPackages = HashSet<String>()
        for (record in existing) {
            usedPackages.add(record.slotPackage)
        }
        var slotId: String
        var slotPackage: String
        do {
            // "s" plus 7 hex digits gives an 8-char id, and the package is 16 + 8 = 24 chars,
            // matching isSlotPackage's length check. There are 16^7 = 268,435,456 possible ids.
            // The loop repeats until the package is neither recorded nor installed.
            slotId = "s" + randomHex(7)
            slotPackage = "com.torvinia.fs." + slotId
        } while (slotPackage in usedPackages || isInstalled(context, slotPackage))
        return Pair(slotId, slotPackage)
    }

    fun randomHex(length: Int): String {
        // Each byte yields two hex chars. Example: length 7 takes 4 bytes, 8 nibbles, and skips
        // the final low nibble; length 32 takes 16 bytes.
        val byteCount = (length + 1) / 2
        val bytes = ByteArray(byteCount)
        random.nextBytes(bytes)
        val sb = StringBuilder(length)
        for (i in 0 until byteCount) {
            val b = bytes[i].toInt()
            // The high nibble is appended first, and the low nibble follows only while the string
            // is still short of length.
            sb.append("0123456789abcdef"[(b and 0xff) ushr 4])
            if (sb.length < length) {
                sb.append("0123456789abcdef"[b and 0xf])
            }
        }
        return sb.toString()
    }

    fun saveIcon(context: Context, slotId: String, bytes: ByteArray) {
        val dir = File(context.applicationContext.filesDir, "slot_icons")
        dir.mkdirs()
        // An existing icon is overwritten; unlike deleteIcon and readIcon, write errors propagate
        // to the caller.
        File(dir, "$slotId.png").writeBytes(bytes)
    }

    fun seedZipFile(context: Context, slotId: String): File {
        val dir = File(context.applicationContext.filesDir, "slot_seeds")
        dir.mkdirs()
        // Only the directory is created; the zip file itself is left to whoever writes the seed.
        return File(dir, "$slotId.zip")
    }

    // ====================================================================
    // 记录 <-> Room 实体
    // ====================================================================

    fun IndependentSlotRecord.toEntity(): SlotEntity = SlotEntity(
        slotId,
        slotPackage,
        slotToken,
        targetPackage,
        cloneLabel,
        profileId,
        groupName,
        tag,
        frozen,
        latitude,
        longitude,
        proxyType,
        proxyHost,
        proxyPort,
        proxyUser,
        proxyPass,
        seedVersion,
        seedZipPath,
        lastAccountId,
        deniedPermissions.sorted().joinToString(","),
        nfcMode,
        installState,
        running,
        lastRunningAt,
        createdAt,
        System.currentTimeMillis(),
    )

    /**
     * toEntity joins sorted permissions with commas, so this split trims each part and drops empty
     * ones. An empty string, for example, gives an empty set.
     */
    fun SlotEntity.toRecord(): IndependentSlotRecord {
        // 权限以逗号分隔存储
        val permissions = deniedPermissions.split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()
        // The sixth constructor argument is not stored by toEntity, so every loaded record gets -1
        // there.
        return IndependentSlotRecord(
            id,
            slotPackage,
            slotToken,
            targetPackage,
            cloneLabel,
            -1,
            profileId = profileId,
            groupName = groupName,
            tag = tag,
            frozen = frozen,
            latitude = latitude,
            longitude = longitude,
            proxyType = proxyType,
            proxyHost = proxyHost,
            proxyPort = proxyPort,
            proxyUser = proxyUser,
            proxyPass = proxyPass,
            seedVersion = seedVersion,
            seedZipPath = seedZipPath,
            lastAccountId = lastAccountId,
            deniedPermissions = permissions,
            nfcMode = nfcMode,
            installState = installState,
            running = running,
            lastRunningAt = lastRunningAt,
            createdAt = createdAt,
        )
    }

}
