package app.core;

/** Stand-in for the launcher an ActivityResultRegistry hands out for one key. */
public final class RegisteredLauncher extends ResultLauncher {
    private final o.d1 registry;
    private final String key;

    public RegisteredLauncher(o.d1 registry, String key) {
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
