// Stand-in for the fused location provider's CurrentLocationRequest (play-services-location).
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    private final long durationMillis;
    private final long maxUpdateAgeMillis;
    private final int granularity;
    private final int priority;

    private CurrentLocationRequest(Builder b) {
        durationMillis = b.durationMillis;
        maxUpdateAgeMillis = b.maxUpdateAgeMillis;
        granularity = b.granularity;
        priority = b.priority;
    }

    /** How long to wait for a fix before the task gives null. */
    public long getDurationMillis() { return durationMillis; }
    /** How old a cached fix may be and still be given at once. */
    public long getMaxUpdateAgeMillis() { return maxUpdateAgeMillis; }
    public int getGranularity() { return granularity; }
    public int getPriority() { return priority; }

    public static final class Builder {
        private long durationMillis = Long.MAX_VALUE;
        private long maxUpdateAgeMillis = 60_000L;
        private int granularity = Granularity.GRANULARITY_PERMISSION_LEVEL;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;

        public Builder setDurationMillis(long durationMillis) {
            if (durationMillis <= 0) {
                throw new IllegalArgumentException("durationMillis must be greater than 0");
            }
            this.durationMillis = durationMillis;
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long maxUpdateAgeMillis) {
            this.maxUpdateAgeMillis = maxUpdateAgeMillis;
            return this;
        }

        /**
         * Granularity and priority are stored unchecked here, unlike the library's builder, which
         * throws IllegalArgumentException for a value that is not one of its constants.
         */
        public Builder setGranularity(int granularity) {
            this.granularity = granularity;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(this);
        }
    }
}
