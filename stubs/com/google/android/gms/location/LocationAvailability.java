// Stand-in for the fused location provider's LocationAvailability (play-services-location).
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
