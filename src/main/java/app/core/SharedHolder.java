/*
 * Holds one SharedObject, created when the class loads.
 */
package app.core;

public abstract class SharedHolder {
   public static final SharedObject instance = new SharedObject();
}
