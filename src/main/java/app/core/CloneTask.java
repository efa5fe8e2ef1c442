package app.core;

/**
 * The clone sheet's removal: with true it uninstalls the clone, with false it removes the record
 * of a clone that was never installed.
 */
public interface CloneTask extends kotlin.jvm.functions.Function1<Boolean, Object> {
}
