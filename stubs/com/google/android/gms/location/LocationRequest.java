// Stand-in for the fused location provider's LocationRequest (play-services-location).
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;
    private final float minUpdateDistanceMeters;

    private LocationRequest(Builder builder) {
        priority = builder.priority;
        intervalMillis = builder.intervalMillis;
        minUpdateIntervalMillis = builder.minUpdateIntervalMillis < 0
                ? intervalMillis : Math.min(builder.minUpdateIntervalMillis, intervalMillis);
        minUpdateDistanceMeters = builder.minUpdateDistanceMeters;
    }

    public int getPriority() { return priority; }
    public long getIntervalMillis() { return intervalMillis; }
    public long getMinUpdateIntervalMillis() { return minUpdateIntervalMillis; }
    public float getMinUpdateDistanceMeters() { return minUpdateDistanceMeters; }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private long minUpdateIntervalMillis = -1;
        private float minUpdateDistanceMeters;

        public Builder(int priority, long intervalMillis) {
            if (intervalMillis < 0) {
                throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
            }
            // The priority is stored unchecked, unlike the library, which throws
            // IllegalArgumentException for a value that is not one of the Priority constants.
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        /** Defaults to the interval; a larger value is cut down to the interval. */
        public Builder setMinUpdateIntervalMillis(long millis) {
            // A value of -1 throws here, unlike the library, which takes it as
            // LocationRequest.IMPLICIT_MIN_UPDATE_INTERVAL and falls back to the interval.
            if (millis < 0) {
                throw new IllegalArgumentException("minUpdateIntervalMillis must be greater than or equal to 0");
            }
            minUpdateIntervalMillis = millis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            if (meters < 0) {
                throw new IllegalArgumentException("minUpdateDistanceMeters must be greater than or equal to 0");
            }
            minUpdateDistanceMeters = meters;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
