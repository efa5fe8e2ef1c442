/*
 * Scales an Integer by the scale field and a factor chosen by mode: 3.5 percent negated for modes
 * 0 and 1, 4.5 percent for modes 2 and 3, 35 percent for mode 4, and 25 percent negated for any
 * other mode.
 */
package app.core;

public final class ScaleOffset implements Consumer2 {

    public final int mode;
    public final int scale;

    public ScaleOffset(int scale, int m) {
        this.mode = m;
        this.scale = scale;
    }

    @Override
    public final Object apply(Object obj) {
        switch(mode) {
            case 0 :
                return -(int)(((Integer)obj).intValue() * 0.035F * this.scale);
            case 1 :
                return -(int)(((Integer)obj).intValue() * 0.035F * this.scale);
            case 2 :
                return (int)(((Integer)obj).intValue() * 0.045F * this.scale);
            case 3 :
                return (int)(((Integer)obj).intValue() * 0.045F * this.scale);
            case 4 :
                return (int)(((Integer)obj).intValue() * 0.35F * this.scale);
            default :
                // The product is truncated toward zero before it is negated: 10 at scale 3 gives
                // 7.5, then 7, then -7.
                return -(int)(((Integer)obj).intValue() * 0.25F * this.scale);
        }
    }
}
