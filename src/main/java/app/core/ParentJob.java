/*
 * Config that exposes its parent Config and accepts cancellation with a cause.
 */
package app.core;

public interface ParentJob extends Config {
    boolean cancelWithCause(Throwable cause);

    Config getParent();
}
