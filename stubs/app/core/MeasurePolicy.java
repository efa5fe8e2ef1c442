package app.core;

import java.util.List;

/**
 * Stand-in for Compose's MeasurePolicy, and its other invented names. Nodes keep a policy; the
 * headless renderer measures nothing, so a policy that does not measure leaves these out.
 */
public interface MeasurePolicy extends ColumnMeasurePolicy, Ld, BE, BoxPolicy, ColumnPolicy, RowPolicy, RememberFactory, BoxMeasurePolicy {
    default MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        throw new UnsupportedOperationException("the headless renderer measures nothing");
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int height) {
        return measure(null, list, 0).getWidth();
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int height) {
        return minIntrinsicWidth(measureScope, list, height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int width) {
        return measure(null, list, 0).getHeight();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int width) {
        return minIntrinsicHeight(measureScope, list, width);
    }
}
