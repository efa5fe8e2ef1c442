/*
 * Function type that takes four untyped arguments and returns an untyped result.
 */
package app.core;

public interface FourArgFunction extends Callback2 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
