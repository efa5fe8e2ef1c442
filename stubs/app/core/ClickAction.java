package app.core;

/**
 * Stand-in for a no-argument callback under an invented name. Its implementers and callers use
 * different names for the one call (invoke, run, invokeSuspend, readFloat, perform, onClick); each
 * name falls through to the next until the one an implementer wrote.
 */
public interface ClickAction extends kotlin.jvm.functions.Function0<Object>, CallbackAction {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invokeSuspend();
    }

    default Object invokeSuspend() {
        return readFloat();
    }

    default Object readFloat() {
        throw new AbstractMethodError(getClass().getName() + " implements no call");
    }

    default Object perform() {
        return invoke();
    }

    default Object onClick() {
        return invoke();
    }
}
