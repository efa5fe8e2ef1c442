package androidx.activity.result;

/** Stand-in for androidx.activity's ActivityResultCallback (an AAR-only API). */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
