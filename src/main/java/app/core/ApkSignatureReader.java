package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * Reads an installed app's icon as PNG bytes for its list row; null when it has none that draws.
 */
public final class ApkSignatureReader {
    private static final int ICON_SIZE = 96;

    private ApkSignatureReader() {
    }

    public static byte[] readSignature(PackageManager packageManager, PackageInfo packageInfo) {
        try {
            Drawable icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
            Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
            icon.setBounds(0, 0, ICON_SIZE, ICON_SIZE);
            icon.draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        } catch (Throwable e) {
            return null;
        }
    }
}
