package app.core;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Resolves content URIs of the form {@code /tag/path} to files below the root configured for {@code tag},
 * refusing any path that leaves that root.
 */
public final class UriFileResolver {


    /**
     * Maps a decoded tag, the first segment of a URI path, to the directory that files for that
     * tag must stay within.
     */
    public final HashMap<String, File> roots = new HashMap<String, File>();
    public final String authority;



    public UriFileResolver(String authority) {
        this.authority = authority;
    }



    /** Whether {@code path} is {@code root} itself or lies below it. */
    public static boolean isSubPath(final String path, final String root) {
        final String normalizedPath = FileProvider.a(path);
        final String normalizedRoot = FileProvider.a(root);
        // The added slash keeps out a sibling that only shares a prefix: root "/data/files" does
        // not contain "/data/files2/a".
        return normalizedPath.equals(normalizedRoot) || normalizedPath.startsWith(normalizedRoot + "/");
    }



    public final File getFileForUri(final Uri uri) {
        final String encoded = uri.getEncodedPath();
        // The encoded path needs a second '/' after the tag; without one, indexOf gives -1 and
        // substring throws.
        final int splitIndex = encoded.indexOf('/', 1);
        final String tag = Uri.decode(encoded.substring(1, splitIndex));
        final String path = Uri.decode(encoded.substring(splitIndex + 1));
        final File root = roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, path);
        // Canonicalizing before the root check resolves ".." and symbolic links, so "a/../../x" is
        // judged by where it really points.
        try { file = file.getCanonicalFile(); } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file); }
        if (!isSubPath(file.getPath(), root.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root"); }
        return file;
    }
}
