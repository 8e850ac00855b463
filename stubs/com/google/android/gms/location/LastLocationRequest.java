// Stand-in for the fused location provider's LastLocationRequest (play-services-location).
package com.google.android.gms.location;

/**
 * This stub keeps only the granularity; the library's LastLocationRequest also carries a maximum
 * update age.
 */
public final class LastLocationRequest {
    private final int granularity;

    private LastLocationRequest(int granularity) {
        this.granularity = granularity;
    }

    public int getGranularity() { return granularity; }

    public static final class Builder {
        private int granularity = Granularity.GRANULARITY_PERMISSION_LEVEL;

        public Builder setGranularity(int granularity) {
            this.granularity = granularity;
            return this;
        }

        public LastLocationRequest build() {
            return new LastLocationRequest(granularity);
        }
    }
}
