/*
 * Functional contract that combines two long values into one long result.
 */
package app.core;

public interface LongCombiner {
    long apply(long first, long second);
}
