// Stand-in for the fused location provider client (play-services-location), whose service only
// runs with Google Play services: it hands on to android.location.LocationManager's GPS provider,
// so a run (or Robolectric's ShadowLocationManager) feeds it positions. Results come as real
// play-services-tasks Task objects.
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String PROVIDER = LocationManager.GPS_PROVIDER;
    /** Callbacks registered through any client, as the one system service keeps them. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void checkPermission() {
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException(
                    "Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission.");
        }
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        return Tasks.forResult(locationManager.getLastKnownLocation(PROVIDER));
    }

    public Task<Location> getLastLocation(LastLocationRequest request) {
        // The request is ignored and the last GPS fix comes back as it is, unlike the library,
        // which applies the request's granularity to the fix it returns.
        return getLastLocation();
    }

    /**
     * A cached fix no older than the request's max age, else the next fix; null when the provider
     * is off or no fix comes within the request's duration. Cancelling the token cancels the task.
     */
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        checkPermission();
        TaskCompletionSource<Location> source =
                token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
        Location last = locationManager.getLastKnownLocation(PROVIDER);
        if (last != null && ageMillis(last) <= request.getMaxUpdateAgeMillis()) {
            source.trySetResult(last);
            return source.getTask();
        }
        CancellationSignal signal = new CancellationSignal();
        if (token != null) {
            token.onCanceledRequested(signal::cancel);
        }
        // Only the duration and the max age of the request are read; its priority and granularity
        // are ignored, unlike the library, which uses them to choose the location source and the
        // fix's precision.
        long duration = request.getDurationMillis();
        if (duration < Long.MAX_VALUE / 2) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                signal.cancel();
                source.trySetResult(null);
            }, duration);
        }
        locationManager.getCurrentLocation(PROVIDER, signal, Runnable::run, source::trySetResult);
        return source.getTask();
    }

    private static long ageMillis(Location location) {
        return (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
    }

    /** Updates go to the callback on the looper (the calling thread's looper when null). */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        checkPermission();
        Looper target = looper != null ? looper : Looper.myLooper();
        if (target == null) {
            throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                callback.onLocationResult(LocationResult.create(java.util.Collections.singletonList(location)));
            }

            @Override
            public void onLocationChanged(@NonNull List<Location> locations) {
                callback.onLocationResult(LocationResult.create(locations));
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        LocationListener previous;
        synchronized (LISTENERS) {
            previous = LISTENERS.put(callback, listener);
        }
        if (previous != null) {
            locationManager.removeUpdates(previous);
        }
        // Only the minimum update interval and distance reach LocationManager. Priority and the
        // request's interval are dropped, so a fix is delivered whenever GPS gives one past those
        // two limits, unlike the library, which aims at the request's interval with its priority.
        locationManager.requestLocationUpdates(PROVIDER, request.getMinUpdateIntervalMillis(),
                request.getMinUpdateDistanceMeters(), listener, target);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
