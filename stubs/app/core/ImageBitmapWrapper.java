package app.core;

import android.graphics.Bitmap;

/** Stand-in for Compose's ImageBitmap on Android: the bitmap it shows. */
public final class ImageBitmapWrapper {
    public final Bitmap bitmap;

    public ImageBitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
