package app.core;

/** Stand-in for kotlin.jvm.internal.Lambda (a function class of a given arity) under an invented name. */
public abstract class Lambda3 extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda3(int arity) {
        super(arity);
    }
}
