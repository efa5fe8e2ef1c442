/*
 * Immutable value holding the six relative offsets of one cubic curve segment, compared, hashed
 * and printed field by field.
 */
package app.core;

/**
 * 相对贝塞尔曲线操作（控制点1在前一个端点基础上偏移dx1,dy1，控制点2偏移dx2,dy2，终点偏移dx3,dy3）。
 */
public final class RelativeCurveTo extends CurveSegment {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    /**
     * Arguments come in point order (dx1, dy1, dx2, dy2, dx3, dy3), unlike the field declaration
     * order, so swapping them silently changes the segment.
     */
    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    public final boolean equals(Object other) {
        // equal starts non-null and is set to null at the first differing field, so one final
        // check decides the result.
        Object equal = 1;
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) other;
        // Float.compare treats NaN as equal to NaN and distinguishes 0.0f from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx1, relativeCurveTo.dx1) != 0) {
            equal = null;
        } else if (Float.compare(this.dy1, relativeCurveTo.dy1) != 0) {
            equal = null;
        } else if (Float.compare(this.dx2, relativeCurveTo.dx2) != 0) {
            equal = null;
        } else if (Float.compare(this.dy2, relativeCurveTo.dy2) != 0) {
            equal = null;
        } else if (Float.compare(this.dx3, relativeCurveTo.dx3) != 0) {
            equal = null;
        } else if (Float.compare(this.dy3, relativeCurveTo.dy3) != 0) {
            equal = null;
        }
        if (equal == null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds dx1, dy1, dx2, dy2 and dx3 in order through CodeHelpers.mixHash with 31, then adds
        // dy3's hash; all six fields compared in equals take part, so equal objects hash alike.
        return Float.hashCode(this.dy3) + CodeHelpers.mixHash(CodeHelpers.mixHash(CodeHelpers.mixHash(CodeHelpers.mixHash(Float.hashCode(this.dx1) * 31, 31, this.dy1), 31, this.dx2), 31, this.dy2), 31, this.dx3);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeCurveTo(dx1=");
        builder.append(this.dx1);
        builder.append(", dy1=");
        builder.append(this.dy1);
        builder.append(", dx2=");
        builder.append(this.dx2);
        builder.append(", dy2=");
        builder.append(this.dy2);
        builder.append(", dx3=");
        builder.append(this.dx3);
        builder.append(", dy3=");
        return CodeHelpers.appendClosing(builder, this.dy3, ')');
    }
}
