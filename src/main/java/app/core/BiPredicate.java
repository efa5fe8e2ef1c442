package app.core;

/**
 * Represents a predicate (boolean-valued function) of two arguments.
 */
public interface BiPredicate {
    /**
     * The value comes first and the key second.
     */
    boolean test(Object value, Object key);
}
