package app.core;

import androidx.activity.result.ActivityResultRegistry;

/** Stand-in for the launcher an ActivityResultRegistry hands out for one key. */
public final class RegisteredLauncher extends ResultLauncher {
    private final ActivityResultRegistry registry;
    private final String key;

    public RegisteredLauncher(ActivityResultRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    /** Starts the given intent for a result, or asks for the given permission. */
    @Override
    public void launch(Object input) {
        if (input instanceof String) {
            registry.requestPermission(key, (String) input);
        } else {
            registry.launch(key, (android.content.Intent) input);
        }
    }
}
