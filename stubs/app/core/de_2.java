package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for kotlin's NoWhenBranchMatchedException under an invented name.
 */
public final class de_2 extends NoWhenBranchMatchedException {
    public de_2(int unused) {
        super();
    }
}
