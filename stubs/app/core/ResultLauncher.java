package app.core;

/** Stand-in for androidx.activity's ActivityResultLauncher under its invented name. */
public abstract class ResultLauncher {
    public abstract void launch(Object input);
}
