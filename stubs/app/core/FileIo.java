package app.core;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Stand-in for kotlin.io's file helpers under an invented name.
 */
public final class FileIo {
    private FileIo() {
    }

    public static String readText(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
