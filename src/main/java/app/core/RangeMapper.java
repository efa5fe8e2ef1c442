/*
 * Converts a double through a MappingConfig and always keeps the result in [min, max]. Mode 0
 * decodes, then clamps the output; other modes clamp the input, then encode it.
 */
package app.core;

public final class RangeMapper implements DoubleMapping {
    public final int mode;
	public final MappingConfig range;

	public RangeMapper(MappingConfig mappingConfig, int mode) {
        this.mode = mode;
        this.range = mappingConfig;
    }

    @Override // app.core.DoubleMapping
    public final double map(double mapping) {
        switch (this.mode) {
            case 0:
				// With min 0 and max 1, a decoded 1.3 becomes 1.0.
				mapping = ResultKt.coerceIn(this.range.decode.map(mapping), this.range.min, this.range.max);
                break;
            default:
				mapping = this.range.encode.map(ResultKt.coerceIn(mapping, this.range.min, this.range.max));
                break;
        }
        return mapping;
    }
}
