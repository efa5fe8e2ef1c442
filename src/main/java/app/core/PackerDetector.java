package app.core;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Names the packer (hardening service) an APK was wrapped with, read off the loader files the
 * packers put under lib/ or assets/. Returns null for an APK with none of them.
 */
public final class PackerDetector {
    /** File name parts and the packer each one marks, checked in this order. */
    private static final String[][] MARKERS = {
            {"libjiagu", "360加固"},
            {"libshell-super", "腾讯乐固"},
            {"libshella", "腾讯乐固"},
            {"libtxappsafe", "腾讯御安全"},
            {"libsecexe", "梆梆加固"},
            {"libDexHelper", "梆梆加固"},
            {"libexecmain", "爱加密"},
            {"libbaiduprotect", "百度加固"},
            {"libnesec", "网易易盾"},
            {"libmobisec", "阿里聚安全"},
            {"libSecShell", "娜迦加固"},
    };

    private PackerDetector() {
    }

    public static String detect(String apkPath) throws java.io.IOException {
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (!name.startsWith("lib/") && !name.startsWith("assets/")) {
                    continue;
                }
                String fileName = name.substring(name.lastIndexOf('/') + 1);
                for (String[] marker : MARKERS) {
                    if (fileName.startsWith(marker[0])) {
                        return marker[1];
                    }
                }
            }
        }
        return null;
    }
}
