/*
 * State whose value is computed from the given layout by the shared ComposeLambdas.COMPUTE
 * function; the holder has no fields of its own.
 */
package app.core;

public final class ComputedValueHolder implements State {

    @Override
    public final Object compute(ComposeLayout layout) {
        return ComposeLambdas.COMPUTE.apply(layout);
    }

    @Override
    public final boolean equals(Object oth) {
        if (this == oth) {
            return true;
        }

        if (!(oth instanceof ComputedValueHolder)) {
            return false;
        }

        ComposeLambdas compute = ComposeLambdas.COMPUTE;
        if (!compute.equals(compute)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from COMPUTE alone, so all instances share it, which is consistent with
        // equals having no per-instance field to compare.
        int result = ComposeLambdas.COMPUTE.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + ComposeLambdas.COMPUTE + ")";
    }
}
