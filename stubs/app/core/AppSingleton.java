package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for androidx.arch's shared task executor under an invented name: its delegate's background executor. */
public final class AppSingleton {
    private static final AppSingleton instance = new AppSingleton();
    public final AppSingleton delegate = this;
    public final Executor executor = Executors.newCachedThreadPool();

    public static AppSingleton getInstance() {
        return instance;
    }
}
