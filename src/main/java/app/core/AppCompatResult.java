package app.core;

import com.torvinia.fensheng.model.AppCompatibility;

/** The verdict for one installed app and its message (null when there is nothing to say). */
public final class AppCompatResult {
    public final AppCompatibility status;
    public final String message;

    public AppCompatResult(AppCompatibility status, String message) {
        this.status = status;
        this.message = message;
    }
}
