package app.core;

/** A point on the map in degrees. */
public final class CoordinateResult {
    public final double latitude;
    public final double longitude;

    public CoordinateResult(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
