package app.core

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.compose.runtime.MutableState
import com.torvinia.fensheng.data.CloneBackupManifest
import com.torvinia.fensheng.data.CloudBackupFilter
import com.torvinia.fensheng.data.IndependentSlotRecord
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipException
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * A clone's backup (.gc): a zip of `manifest.json` (the clone's record and device profile as
 * [CloneBackupManifest]) and, under `data/`, the entries of its seed archive (the account's login
 * state) that the cloud's [CloudBackupFilter] keeps; encrypted by [FileCrypto] when a password is
 * given. Importing always makes a new clone, waiting to be installed.
 */
object CloneBackup {
    const val MANIFEST = "manifest.json"
    private const val DATA = "data/"

    /** Writes [record]'s backup to [out], encrypted with [password] unless it is null or empty. */
    fun export(context: Context, record: IndependentSlotRecord, out: OutputStream, password: CharArray?, filter: CloudBackupFilter = CloudBackupFilter()) {
        val profile = record.profileId?.let { ProfileRepository(context).findById(it) } ?: throw IllegalStateException("该分身没有设备档案，无法导出")
        val manifest = CloneBackupManifest(
            hostPackage = context.packageName, packageName = record.targetPackage, label = record.cloneLabel,
            createdAt = System.currentTimeMillis(), profile = profile, groupName = record.groupName, tag = record.tag,
            accountId = record.lastAccountId, proxyType = record.proxyType, proxyHost = record.proxyHost, proxyPort = record.proxyPort,
            proxyUser = record.proxyUser, proxyPass = record.proxyPass, permissions = record.deniedPermissions.associateWith { "denied" },
            nfcMode = record.nfcMode, iconBase64 = SlotManager.readIcon(context, record.slotId)?.let { Base64.encodeToString(it, Base64.NO_WRAP) },
        )
        val target = if (password == null || password.isEmpty()) out else FileCrypto.openEncryptingStream(out as FileOutputStream, password)
        ZipOutputStream(target).use { zip ->
            zip.putNextEntry(ZipEntry(MANIFEST))
            zip.write(ProfileJson.encodeToString(CloneBackupManifest.serializer(), manifest).toByteArray())
            val seed = record.seedZipPath?.let(::File)?.takeIf { it.isFile }
            if (seed != null) ZipFile(seed).use { source ->
                for (entry in source.entries()) {
                    if (entry.isDirectory || skipped(filter, entry.name)) continue
                    zip.putNextEntry(ZipEntry(DATA + entry.name))
                    source.getInputStream(entry).use { it.copyTo(zip) }
                }
            }
        }
    }

    private fun skipped(filter: CloudBackupFilter, path: String): Boolean {
        val dirs = path.split('/').dropLast(1)
        val name = path.substringAfterLast('/')
        return dirs.any { dir -> dir in filter.skipDirs || filter.skipDirPrefixes.any { dir.startsWith(it) } } ||
            name in filter.skipFileExact || filter.skipFilePrefixes.any { name.startsWith(it) }
    }

    /**
     * Imports the backup at [uri] as a new clone. An encrypted one needs [password]
     * ([PasswordRequiredException] without it); a wrong password or a file that is not a backup
     * is an [InvalidBackupException].
     */
    fun import(context: Context, uri: Uri, password: CharArray?, repository: ProfileRepository): IndependentSlotRecord {
        val dir = File(context.cacheDir, "backup_import").apply { mkdirs() }
        val copied = File.createTempFile("import", ".gc", dir)
        val plain = File.createTempFile("plain", ".zip", dir)
        try {
            (context.contentResolver.openInputStream(uri) ?: throw InvalidBackupException()).use { input -> copied.outputStream().use { input.copyTo(it) } }
            val archive = if (FileCrypto.decryptFile(copied, plain, password)) plain else copied
            ZipFile(archive).use { zip ->
                val entry = zip.getEntry(MANIFEST) ?: throw InvalidBackupException()
                val manifest = runCatching { ProfileJson.decodeFromString(CloneBackupManifest.serializer(), zip.getInputStream(entry).bufferedReader().readText()) }
                    .getOrElse { throw InvalidBackupException() }
                val profile = manifest.profile.let { if (repository.findById(it.id) == null) it else it.copy(id = java.util.UUID.randomUUID().toString()) }
                repository.save(profile)
                val data = zip.entries().asSequence().filter { it.name.startsWith(DATA) }.toList()
                val created = SlotManager.createSlot(context, manifest.packageName, manifest.label, profile.id, null, null, manifest.groupName, manifest.tag,
                    manifest.proxyType, manifest.proxyHost, manifest.proxyPort, manifest.proxyUser, manifest.proxyPass, manifest.accountId, data.isNotEmpty())
                if (data.isNotEmpty()) ZipOutputStream(File(created.seedZipPath!!).outputStream()).use { seed ->
                    for (item in data) {
                        seed.putNextEntry(ZipEntry(item.name.removePrefix(DATA)))
                        zip.getInputStream(item).use { it.copyTo(seed) }
                    }
                }
                manifest.iconBase64?.let { SlotManager.saveIcon(context, created.slotId, Base64.decode(it, Base64.NO_WRAP)) }
                return SlotManager.updateSlot(context, created.slotId) { it.copy(deniedPermissions = manifest.permissions.keys, nfcMode = manifest.nfcMode) } ?: created
            }
        } catch (cause: ZipException) {
            throw InvalidBackupException()
        } finally {
            copied.delete()
            plain.delete()
        }
    }
}

/** How many entries the archive at [path] holds; 0 when it cannot be read. */
fun countEntries(context: Context, path: String): Int =
    runCatching { ZipInputStream(File(path).inputStream()).use { zip -> generateSequence { zip.nextEntry }.count() } }.getOrDefault(0)

class CounterHolder {
    @JvmField var count = 0
}

fun setSheetLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}

/** The clones there are, read once before a batch; a batch asks for no password. */
fun loadDocumentsTask(context: Context, waitingForInput: MutableState<Boolean>): List<IndependentSlotRecord> {
    waitingForInput.value = false
    return SlotManager.loadAllSlots(context)
}

/** The picked file's name, as the batch reports it. */
fun importFileTask(context: Context, uri: Uri): String =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) cursor.getString(0) else null
    } ?: uri.lastPathSegment.orEmpty().substringAfterLast('/')

/** The licence's clone limit for the next clone of the batch: null when it may be made. */
fun identityGenerator(context: Context, existing: List<IndependentSlotRecord>, imported: CounterHolder): String? =
    LicenseGuard.cloneLimitError(context, existing.size + imported.count)

/** An unreadable file counts as not encrypted: its import then fails with the reason, and the batch goes on. */
fun isEncryptedTask(context: Context, uri: Uri): Boolean = runCatching { FileCrypto.isEncryptedUri(context, uri) }.getOrDefault(false)

/** Imports one file of a batch, with no password. */
fun passwordPromptTask(context: Context, uri: Uri, importer: PasswordResolver): IndependentSlotRecord =
    CloneBackup.import(context, uri, null, importer)

/** A file's name without its extension: the clone it became. */
fun String.K0(): String = substringBeforeLast('.')
