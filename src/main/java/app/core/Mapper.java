/*
 * Interface that maps a JsPair to a MapResult.
 */
package app.core;

public interface Mapper extends MapperBase {
    public MapResult map(JsPair pair);
}
