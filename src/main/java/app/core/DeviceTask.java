package app.core;

/** Pressing a segment chooses it. */
public final class DeviceTask implements Function0 {
    private final Consumer2 onSelect;
    private final int kind;
    private final Segment segment;

    public DeviceTask(Consumer2 onSelect, int kind, Segment segment) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.segment = segment;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(segment);
    }
}
