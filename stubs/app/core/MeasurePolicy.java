package app.core;

import java.util.List;

/** Stand-in for Compose's MeasurePolicy; nodes keep it, the headless renderer never calls it. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope measureScope, List list, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int width);
}
