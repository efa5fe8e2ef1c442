/*
 * Static pass-throughs to Android view APIs for translation values, window rounded corners and
 * ContentInfo builders. Each method is a single platform call with no shared state.
 */
package app.core;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewCompatApi {
    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        // getTranslationText reads the response under this same "android:text" key, so the two
        // keys must be changed together.
        builder.setValue("android:text", translationRequestValue);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Index 1 is the platform's top-right corner position and 0 its top-left; getRoundedCorner
        // returns null when no corner is reported at that position.
        return windowInsets.getRoundedCorner(1);
    }

    public static void noOp() {
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        // The int is the ContentInfo source value; flags, link URI and extras are added afterwards
        // through the setters below on the same builder.
        return new ContentInfo.Builder(clipData, i);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
