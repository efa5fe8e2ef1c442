package app.core;

/** Stand-in for Compose's Image of a bitmap: a node that shows an image of the bitmap's size. */
public final class ImageContent {
    private ImageContent() {
    }

    public static void image(ImageBitmapWrapper bitmap, Modifier modifier, Composer composer) {
        ScreenNode.emit(composer, "image", "description", bitmap.bitmap.getWidth() + "x" + bitmap.bitmap.getHeight(), "modifier", modifier);
    }
}
