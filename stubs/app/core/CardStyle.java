package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/**
 * Stand-in for Compose's composable lambda (key, block, tracked) under an invented name: the block
 * runs inside a real ComposableLambda, so it gets its own restart scope, and receives the
 * invented Composer in place of the real one. The same class adapts the block for the runtime.
 */
public class CardStyle extends ContentLambda implements kotlin.jvm.internal.FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final ComposableLambda lambda;
    private final Object target;
    private final boolean toWrapper;

    public CardStyle(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, adapt(block)), false);
    }

    CardStyle(ComposableLambda lambda) {
        this(lambda, false);
    }

    private CardStyle(Object target, boolean toWrapper) {
        this.target = target;
        this.toWrapper = toWrapper;
        this.lambda = toWrapper ? null : (ComposableLambda) target;
    }

    /** The block as the real runtime calls it: with the invented Composer in place of the real one. */
    public static Object adapt(Object block) {
        return new CardStyle(block, true);
    }

    private Object call(Object... args) {
        for (int i = 0; i < args.length; i++) {
            if (toWrapper && args[i] instanceof androidx.compose.runtime.Composer) {
                args[i] = Composer.of(args[i]);
            } else if (!toWrapper && args[i] instanceof Composer) {
                args[i] = ((Composer) args[i]).real;
            }
        }
        return invokeWith(target, args);
    }

    /**
     * The arity kotlin's casts check: an adapted block takes its block's (a body with a receiver
     * takes three); a wrapped lambda counts as two, its first form.
     */
    @Override
    public int getArity() {
        if (!toWrapper || target instanceof Function2) {
            return 2;
        }
        if (target instanceof kotlin.jvm.internal.FunctionBase) {
            return ((kotlin.jvm.internal.FunctionBase) target).getArity();
        }
        return target instanceof Function3 ? 3 : target instanceof Function4 ? 4 : 5;
    }

    /** Calls a function object with the arguments given, by their number. */
    public static Object invokeWith(Object function, Object... args) {
        switch (args.length) {
            case 2:
                return ((Function2) function).invoke(args[0], args[1]);
            case 3:
                return ((Function3) function).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) function).invoke(args[0], args[1], args[2], args[3]);
            default:
                return ((Function5) function).invoke(args[0], args[1], args[2], args[3], args[4]);
        }
    }

    @Override
    public Object invoke(Object a, Object b) {
        return call(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return call(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return call(a, b, c, d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return call(a, b, c, d, e);
    }
}
