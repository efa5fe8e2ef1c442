/*
 * Builds a clone's shell APK from the template in assets and hands it to the system installer.
 * createSlotApk runs on the IO dispatcher and first stores the icon when bytes are given.
 * shellEntries then reads each template entry into memory and patches the manifest's package and
 * label placeholders in place. writeApk writes the entries out again, with the resource table
 * stored and 4-byte aligned. Finally install streams the file into a PackageInstaller session and
 * commits it, and the outcome comes back as a broadcast that the clones tab's receiver handles.
 */
package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import com.torvinia.fensheng.data.IndependentSlotRecord
import java.io.File
import java.io.FilterOutputStream
import java.io.OutputStream
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 生成分身的外壳包：把模板 assets/slot_shell.apk 的包名与应用名换成分身的，写到
 * cacheDir/slot_<slotId>.apk，再交给系统的安装器。安装结果以 [ACTION_INSTALL_STATUS] 广播回来。
 */
object SlotApkBuilder {
    /**
     * The clones tab's install-status receiver filters on exactly this action, and install limits
     * the status intent to this app's package.
     */
    const val ACTION_INSTALL_STATUS = "com.torvinia.phone.SLOT_INSTALL_STATUS"
    /**
     * Both placeholders must sit in the template manifest's string pool exactly as written. If one
     * is missing, patchString finds no match and leaves that string unchanged.
     */
    private const val TEMPLATE_PACKAGE = "com.torvinia.fs.slot0000"
    private const val TEMPLATE_LABEL = "FSSLOT_LABEL_0000"

    /** Returns the install session's id; the clone's record stays PENDING_INSTALL until the shell is installed. */
    suspend fun createSlotApk(context: Context, owner: ProfileRepository, record: IndependentSlotRecord, iconBytes: ByteArray?): Int = withContext(Dispatchers.IO) {
        if (iconBytes != null) SlotManager.saveIcon(context, record.slotId, iconBytes)
        val apk = File(context.cacheDir, "slot_${record.slotId}.apk")
        writeApk(apk, shellEntries(context, record))
        install(context, apk)
    }

    private fun shellEntries(context: Context, record: IndependentSlotRecord): List<ZipEntryData> {
        val entries = ArrayList<ZipEntryData>()
        ZipInputStream(context.assets.open("slot_shell.apk")).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // readBytes reads only the current entry to its end, so every entry's bytes stay
                // in memory until writeApk has written them.
                val bytes = zip.readBytes()
                if (entry.name == "AndroidManifest.xml") {
                    patchString(bytes, TEMPLATE_PACKAGE, record.slotPackage)
                    patchString(bytes, TEMPLATE_LABEL, record.cloneLabel)
                }
                // The resource table is read in place by the system, so it is stored and aligned.
                entries += ZipEntryData(entry.name, bytes, entry.name == "resources.arsc", 4)
            }
        }
        return entries
    }

    /**
     * Writes value over the placeholder in the binary manifest's UTF-16 string pool: its length,
     * its characters, then zeros to the placeholder's end. A longer value leaves the placeholder,
     * which the slot sync reads as no name.
     */
    private fun patchString(xml: ByteArray, placeholder: String, value: String) {
        if (value.length > placeholder.length) return
        // The pattern is a one-byte length, a zero byte, then the UTF-16LE characters. A
        // 24-character placeholder gives a 50-byte pattern.
        val old = byteArrayOf(placeholder.length.toByte(), 0) + placeholder.toByteArray(java.nio.charset.StandardCharsets.UTF_16LE)
        // The first match is used; with no match the manifest is left as it was.
        val at = (0..xml.size - old.size).firstOrNull { i -> old.indices.all { xml[i + it] == old[it] } } ?: return
        val new = byteArrayOf(value.length.toByte(), 0) + value.toByteArray(java.nio.charset.StandardCharsets.UTF_16LE)
        new.copyInto(xml, at)
        // Example: a 20-character value over a 24-character placeholder writes 42 bytes, then
        // zeros the remaining 8 bytes up to the old 50-byte end, so the pool keeps its size.
        xml.fill(0, at + new.size, at + old.size)
    }

    private fun writeApk(apk: File, entries: List<ZipEntryData>) {
        // Counts every byte that reaches the file, so writeApk knows the offset at which the next
        // local header starts.
        val counter = object : FilterOutputStream(apk.outputStream()) {
            var written = 0L
            override fun write(b: Int) { out.write(b); written++ }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); written += len }
        }
        ZipOutputStream(counter).use { zip ->
            for (data in entries) {
                val entry = ZipEntry(data.name)
                if (data.storeUncompressed) {
                    entry.method = ZipEntry.STORED
                    entry.size = data.bytes.size.toLong()
                    entry.crc = CRC32().apply { update(data.bytes) }.value
                    // The local header is 30 bytes and the name; the extra field pads the data to the alignment.
                    zip.flush()
                    // Example with 4-byte alignment: 1001 bytes written and a 14-byte name give a
                    // data start of 1045. The remainder is 1, so 3 padding bytes are added; a
                    // remainder of 0 adds none.
                    val dataStart = counter.written + 30 + data.name.toByteArray().size
                    entry.extra = ByteArray(((data.alignBytes - dataStart % data.alignBytes) % data.alignBytes).toInt())
                }
                zip.putNextEntry(entry)
                zip.write(data.bytes)
                zip.closeEntry()
            }
        }
    }

    private fun install(context: Context, apk: File): Int {
        val installer = context.packageManager.packageInstaller
        // The session id is also the PendingIntent's request code, so each session gets its own
        // status intent.
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            session.openWrite("base.apk", 0, apk.length()).use { out ->
                apk.inputStream().use { it.copyTo(out as OutputStream) }
                // fsync makes the written bytes durable before the session is committed.
                session.fsync(out)
            }
            val status = Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName)
            // FLAG_MUTABLE lets the installer add its status extras to the intent.
            // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier intent.
            session.commit(PendingIntent.getBroadcast(context, sessionId, status, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE).intentSender)
        }
        return sessionId
    }
}
