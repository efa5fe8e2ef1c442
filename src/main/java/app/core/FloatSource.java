/*
 * Reads one end of a ProgressOwner's progress range as a Float: selector 0 gives the start value
 * and any other selector gives the end value, each converted to float.
 */
package app.core;

public final class FloatSource extends Lambda3 implements ClickAction {
    public final int selector;
	public final ProgressOwner owner;

	public FloatSource(ProgressOwner progressOwner, int selector) {
        super(0);
        this.selector = selector;
        this.owner = progressOwner;
    }

	@Override // app.core.ClickAction
	public final Object readFloat() {
		return Float.valueOf(
				switch (this.selector) {
					case 0 -> (float) this.owner.progress.start.value();
					default -> (float) this.owner.progress.end.value();
				}
		);
	}
}
