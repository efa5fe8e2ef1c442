/*
 * Round-trips a 40,000-byte pattern through FileCrypto's encrypting stream and decryptFile, then
 * checks how each kind of input is reported. A file without the header gives false, an empty
 * password gives PasswordRequiredException, and a wrong password, altered bytes or an out-of-range
 * iteration count give InvalidBackupException. The encrypted helper writes the ciphertext that
 * most tests start from.
 */
package app.core

import android.net.Uri
import com.torvinia.fensheng.HostApp
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileCryptoTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Multiplying by 31 and truncating to a byte gives a varying pattern, so a decryption that
     * drops or shifts bytes fails the array comparison.
     */
    private val data = ByteArray(40_000) { (it * 31).toByte() }

    private fun encrypted(password: String): File {
        val file = tmp.newFile()
        // use closes the stream before the file is returned, so all encrypted output is written
        // before anyone reads it.
        FileCrypto.openEncryptingStream(FileOutputStream(file), password.toCharArray()).use { it.write(data) }
        return file
    }

    @Test
    fun encryptsAndDecryptsWithThePassword() {
        val file = encrypted("pw")
        assertTrue(FileCrypto.isEncryptedUri(HostApp.gApp, Uri.fromFile(file)))
        val out = tmp.newFile()
        assertTrue(FileCrypto.decryptFile(file, out, "pw".toCharArray()))
        assertArrayEquals(data, out.readBytes())
    }

    @Test
    fun wrongPasswordOrAlteredDataIsAnInvalidBackupAndLeavesNoOutput() {
        val file = encrypted("pw")
        val out = tmp.newFile()
        assertThrows(InvalidBackupException::class.java) { FileCrypto.decryptFile(file, out, "nope".toCharArray()) }
        // A failed decryption leaves no output file, even though the test created that file
        // beforehand.
        assertFalse(out.exists())
        // Bumping only the final byte leaves the header intact, so the file is still taken as
        // encrypted and the change must be caught while decrypting.
        val bytes = file.readBytes().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        file.writeBytes(bytes)
        assertThrows(InvalidBackupException::class.java) { FileCrypto.decryptFile(file, out, "pw".toCharArray()) }
    }

    @Test
    fun anEncryptedFileWithoutPasswordAsksForOne() {
        val e = assertThrows(PasswordRequiredException::class.java) {
            FileCrypto.decryptFile(encrypted("pw"), tmp.newFile(), CharArray(0))
        }
        assertEquals("备份已加密，需要输入密码", e.message)
    }

    @Test
    fun aPlainOrShortFileIsNotEncrypted() {
        val plain = tmp.newFile().apply { writeText("PK plain zip") }
        // A null password is fine here: decryptFile returns false instead of throwing, since the
        // file lacks the header.
        assertFalse(FileCrypto.decryptFile(plain, tmp.newFile(), null))
        assertFalse(FileCrypto.isEncryptedUri(HostApp.gApp, Uri.fromFile(plain)))
        // A short stream is also reported as not encrypted.
        assertFalse(FileCrypto.isEncryptedStream("FSCL".byteInputStream()))
    }

    @Test
    fun anIterationCountOutsideTheRangeIsRefused() {
        val file = tmp.newFile()
        // The header, 28 zero bytes, then a big-endian int of 5,000,000 in the iteration-count
        // position, which decryptFile must refuse.
        file.writeBytes(FileCrypto.HEADER + ByteArray(28) + ByteBuffer.allocate(4).putInt(5_000_000).array())
        assertThrows(InvalidBackupException::class.java) { FileCrypto.decryptFile(file, tmp.newFile(), "pw".toCharArray()) }
    }
}
