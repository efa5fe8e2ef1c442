package androidx.activity.result;

import android.content.Intent;

/** Stand-in for androidx.activity's ActivityResult: the result code and data an activity returned. */
public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    /** The result code under an invented name. */
    public int getCloneId() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
