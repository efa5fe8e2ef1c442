/*
 * Encrypts and decrypts password-protected backup files with AES-GCM, using a key derived by
 * PBKDF2-HMAC-SHA256. openEncryptingStream first writes a 40-byte header: the 8 HEADER bytes, a
 * 16-byte random salt, a 12-byte random IV and a 4-byte big-endian iteration count. It then
 * returns a stream that encrypts everything written after that header. decryptFile reads the same
 * layout back, derives the key with deriveKey and streams the rest through the cipher into the
 * output file. isEncryptedStream and isEncryptedUri only check the leading HEADER bytes.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class FileCrypto {
    /**
     * The iteration count that openEncryptingStream writes; decryptFile uses whatever count the
     * file stores, as long as it is within its accepted range.
     */
    private static final int ITERATIONS = 120_000;
    private static final int KEY_SIZE = 256;
    private static final int SALT_SIZE = 16;
    private static final int IV_SIZE = 12; // GCM IV
    private static final int TAG_LENGTH = 128; // bits
    public static final byte[] HEADER = "FSCLENC1".getBytes(TextCharsets.UTF_8);

    public static boolean decryptFile(File encryptedFile, File outputFile, char[] password) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, IllegalBlockSizeException, NoSuchPaddingException {
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(encryptedFile), 8192);
        Throwable failure = null;
        try {
            byte[] header = new byte[HEADER.length];
            int off = 0;
            while (off < header.length) {
                int n = bis.read(header, off, header.length - off);
                if (n < 0) break;
                off += n;
            }
            // A short file or a different prefix means the file is not encrypted, and false is
            // returned before the password is checked.
            if (off != HEADER.length || !Arrays.equals(header, HEADER)) {
                return false;
            }
            if (password == null || password.length == 0) {
                throw new PasswordRequiredException("备份已加密，需要输入密码");
            }

            byte[] salt = new byte[SALT_SIZE];
            byte[] iv = new byte[IV_SIZE];
            readFully(bis, salt);
            readFully(bis, iv);

            byte[] hdrIter = new byte[4];
            readFully(bis, hdrIter);
            int iterations = ByteBuffer.wrap(hdrIter).getInt();
            // Counts outside 10,000 to 2,000,000 are rejected before key derivation, so a corrupt
            // header cannot force a very long derivation.
            if (iterations < 10_000 || iterations > 2_000_000) {
                throw new InvalidBackupException();
            }

            byte[] keyBytes = deriveKey(password, salt, iterations);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
            // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag length must match the one used to
            // encrypt.
            cipher.init(2, secretKey, new GCMParameterSpec(TAG_LENGTH, iv));

            try {
                // The inner finally closes this stream before the outer catch blocks delete the
                // file, so a failed decryption leaves no partial output.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outputFile), 8192);
                Throwable writeFailure = null;
                try {
                    byte[] buf = new byte[16384];
                    while (true) {
                        int n = bis.read(buf);
                        if (n < 0) break;
                        byte[] out = cipher.update(buf, 0, n);
                        if (out == null || out.length == 0) {
                            // no output for this chunk; continue (GCM streaming)
                        } else {
                            bos.write(out);
                        }
                    }

                    // doFinal checks the GCM tag over all of the ciphertext, so a wrong password
                    // or altered data fails here with BadPaddingException.
                    byte[] last = cipher.doFinal();
                    if (last != null && last.length != 0) {
                        bos.write(last);
                    }
                } catch (Throwable t) {
                    writeFailure = t;
                    throw t;
                } finally {
                    CloseUtils.closeFinally(bos, writeFailure);
                }
            } catch (BadPaddingException e) {
                // also catches AEADBadTagException, a failed GCM tag check
                try {
                    outputFile.delete();
                } catch (Throwable deleteError) {
                    SheetEdgeDelegate.captureFailure(deleteError);
                }
                // A failed tag check is reported as InvalidBackupException, the same type used for
                // an out-of-range iteration count.
                throw new InvalidBackupException();
            } catch (Throwable t) {
                try {
                    outputFile.delete();
                } catch (Throwable deleteError) {
                    SheetEdgeDelegate.captureFailure(deleteError);
                }
                // Any other failure goes through the same cleanup and is then rethrown unchanged.
                throw t;
            }

            return true;
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            CloseUtils.closeFinally(bis, failure);
        }
    }

    public static byte[] deriveKey(char[] password, byte[] salt, int iterations) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Produces a 256-bit (32-byte) AES key. The same password, salt and count always give the
        // same key, which is how decryption rebuilds it.
        PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, KEY_SIZE);
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            return factory.generateSecret(spec).getEncoded();
        } finally {
            // Clears the spec's internal copy of the password; the caller's array is left as it
            // was.
            spec.clearPassword();
        }
    }

    public static void readFully(BufferedInputStream in, byte[] dst) throws IOException {
        int off = 0;
        while (off < dst.length) {
            // One read may return fewer bytes than asked for, so the loop continues until the
            // array is full or the stream ends.
            int n = in.read(dst, off, dst.length - off);
            if (n < 0) throw new IOException("备份头不完整");
            off += n;
        }
    }

    public static CipherOutputStream openEncryptingStream(FileOutputStream fos, char[] password) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        NullChecks.checkParameterNotNull(password, "password");
        if (password.length == 0) {
            throw new IllegalArgumentException("密码不能为空");
        }

        byte[] salt = new byte[SALT_SIZE];
        // A new random salt and IV are made on every call, so each encrypted file gets its own key
        // and nonce.
        new SecureRandom().nextBytes(salt);

        byte[] iv = new byte[IV_SIZE];
        new SecureRandom().nextBytes(iv);

        byte[] keyBytes = deriveKey(password, salt, ITERATIONS);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKey, new GCMParameterSpec(TAG_LENGTH, iv));

        fos.write(HEADER);
        fos.write(salt);
        fos.write(iv);
        fos.write(ByteBuffer.allocate(4).putInt(ITERATIONS).array());
        // The header goes out unencrypted and is flushed before any ciphertext. The caller must
        // close the returned stream, because closing it finishes the cipher and appends the GCM
        // tag.
        fos.flush();

        return new CipherOutputStream(fos, cipher);
    }

    public static boolean isEncryptedUri(Context context, Uri uri) throws IOException {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(uri, "uri");
        InputStream input = context.getContentResolver().openInputStream(uri);
        // A resolver that returns no stream is treated as not encrypted.
        if (input == null) {
            return false;
        }

        Throwable failure = null;
        try {
            return isEncryptedStream(input);
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            CloseUtils.closeFinally(input, failure);
        }
    }

    public static boolean isEncryptedStream(InputStream stream) throws IOException {
        // Reads until HEADER.length bytes or the end. Fewer than HEADER.length bytes, including an
        // empty stream, gives false.
        PushbackInputStream pis = new PushbackInputStream(stream, HEADER.length);
        byte[] buf = new byte[HEADER.length];
        int n = 0;
        for (int r; n < buf.length && (r = pis.read(buf, n, buf.length - n)) > 0; n += r) {
        }
        if (n > 0) {
            pis.unread(buf, 0, n);
        }
        // The match is against the full 8-byte HEADER, so a file that starts with only part of it
        // is not treated as encrypted.
        return n == HEADER.length && Arrays.equals(buf, HEADER);
    }
}
