/*
 * Runs a foreground location-tracking service that turns fused-provider fixes into in-process
 * broadcasts of LatLng. onCreate puts the service in the foreground with an ongoing notification,
 * starts a background keep-alive loop and builds the callback. onStartCommand subscribes that
 * callback to updates, which arrive on the main looper and pass through sendLocation's distance
 * filter before being broadcast under ACTION_BROADCAST. onDestroy cancels the loop and removes the
 * callback. lastLatLng is the only state carried from one fix to the next.
 */
package com.branodor.sendegal.common.location

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.R
import com.branodor.sendegal.common.extensions.toLocation
import com.branodor.sendegal.ui.myroutes.userroutes.recordroute.RecordRouteActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {

    /**
     * Assigned in onCreate, which the framework runs before onStartCommand and onDestroy, so both
     * subscribing and unsubscribing see it initialized.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Last point actually broadcast, not the last fix received; null until the first broadcast.
     */
    private var lastLatLng: LatLng? = null

    /**
     * Single-threaded scope for the keep-alive loop; once unsubscribeToLocationUpdatesAndThen
     * cancels it, it cannot launch again.
     */
    private val pool: CoroutineScope by lazy {
        CoroutineScope(Executors.newSingleThreadScheduledExecutor().asCoroutineDispatcher())
    }

    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    private val alarmManager: AlarmManager by lazy {
        getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    private val powerManager: PowerManager by lazy {
        getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Returning null means clients cannot bind; the service is used only in started mode.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.d(TAG, "onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()

        Log.d(TAG, "onCreate")

        // Targets an empty Intent and is only handed to the alarm as its wake-up operation;
        // FLAG_CANCEL_CURRENT replaces any earlier one with the same request code.
        val alarmPendingIntent = PendingIntent.getActivity(
            this,
            TAG.hashCode(),
            Intent(),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )

        // Runs in onCreate so the foreground notification is in place before any start command.
        bindServiceWithNotificationText()

        // Periodically schedules an alarm while the device is idle or saving power to keep the app alive
        pool.launch {
            while (true) {
                Log.d(TAG, "... keep app alive ...")

                // isDeviceIdleMode needs API 23, so older devices check only power-save mode.
                val idleMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    powerManager.isDeviceIdleMode || powerManager.isPowerSaveMode
                } else {
                    powerManager.isPowerSaveMode
                }

                if (idleMode) {
                    // Sets a wake-up alarm 5 s ahead that may fire in idle mode; with the 30 s
                    // loop delay this gives about one alarm per cycle while idle or saving power.
                    AlarmManagerCompat.setAndAllowWhileIdle(
                        alarmManager, AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 5 * 1000, alarmPendingIntent
                    )
                }

                delay(TimeUnit.SECONDS.toMillis(ALARM_DELAY))
            }
        }

        // Only lastLocation of each batch is used; earlier fixes in the same result are dropped.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    sendLocation(LatLng(it.latitude, it.longitude))
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")

        subscribeToLocationUpdates()
        // START_STICKY asks the system to recreate the service after killing it, which runs
        // onStartCommand again and re-subscribes.
        return START_STICKY
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")

        // stopSelf runs only once the provider confirms removal.
        unsubscribeToLocationUpdatesAndThen {
            stopSelf()
        }

        super.onDestroy()
    }

    /**
     * Broadcasts the first fix, then only fixes more than 15 m from the last broadcast point.
     * Because lastLatLng moves only on broadcast, small steps add up: three 6 m steps in a
     * straight line put the third fix 18 m away, so it is sent, while a single 10 m move is
     * dropped.
     */
    private fun sendLocation(latLng: LatLng) {
        if (
            lastLatLng == null ||
            (lastLatLng!!.toLocation().distanceTo(latLng.toLocation()) > SMALLEST_DISPLACEMENT_METERS)
        ) {
            lastLatLng = latLng

            val intent = Intent(ACTION_BROADCAST)
            // LatLng is Parcelable, so it travels as the EXTRA_INTENT extra; LocalBroadcastManager
            // keeps the broadcast inside this process.
            intent.putExtra(Intent.EXTRA_INTENT, latLng)
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    @SuppressLint("MissingPermission")
    private fun subscribeToLocationUpdates() {
        Log.d(TAG, "subscribeToLocationUpdates")

        // High accuracy with a 60 s target interval, a 10 s fastest interval and a 15 m minimum
        // move; sendLocation applies the same 15 m check again.
        val locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(MIN_INTERVAL)
        ).setMinUpdateDistanceMeters(SMALLEST_DISPLACEMENT_METERS)
            .setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(FASTEST_INTERVAL))
            .build()

        try {
            // Updates are delivered on the main looper, so sendLocation and lastLatLng are only
            // touched on the main thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } catch (e: SecurityException) {
            Log.d(TAG, "subscribeToLocationUpdates - Lost location permissions. Couldn't remove updates. $e")
        }
    }

    private fun unsubscribeToLocationUpdatesAndThen(action: () -> Unit) {
        Log.d(TAG, "unsubscribeToLocationUpdates")

        // Stops the keep-alive loop before removing updates, whatever the removal result.
        pool.cancel()
        try {
            val removeTask = fusedLocationProviderClient.removeLocationUpdates(locationCallback)

            // On failure only a log is written and action is not run.
            removeTask.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "Location Callback removed.")
                    action()
                } else {
                    Log.d(TAG, "Failed to remove Location Callback.")
                }
            }
        } catch (e: SecurityException) {
            Log.d(TAG, "Lost location permissions. Couldn't remove updates. $e")
        }
    }

    private fun bindServiceWithNotificationText() {
        val textServiceNotification = getString(R.string.record_route_notification_message)

        // CLEAR_TOP with SINGLE_TOP brings an existing RecordRouteActivity forward instead of
        // stacking a new one.
        val openAppIntent = RecordRouteActivity.newIntent(this)
        openAppIntent.action = Intent.ACTION_MAIN
        openAppIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        openAppIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        val openAppPendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                openAppIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID).apply {
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setColor(ContextCompat.getColor(this@LocationService, R.color.colorPrimary))
            setSmallIcon(R.drawable.ic_user_route)
            setContentTitle(getString(R.string.app_name))
            setContentText(getString(R.string.record_route_notification_message))
            setStyle(NotificationCompat.BigTextStyle().bigText(textServiceNotification))
            setOngoing(true)

            addAction(
                R.drawable.ic_user_route,
                getString(R.string.record_route_notification_message_go_to),
                openAppPendingIntent
            )
        }

        // Channels exist only from API 26; low importance keeps the ongoing notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "Main", NotificationManager.IMPORTANCE_LOW)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            notification.setChannelId(channel.id)
        }

        // From API 29 the location foreground type is passed; TAG.hashCode() is the notification
        // id, the same value used as the alarm's request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                TAG.hashCode(),
                notification.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(TAG.hashCode(), notification.build())
        }
    }

    companion object {

        private const val PACKAGE_NAME = "com.branodor.sendegal"
        private const val TAG = "LocationService"
        /**
         * Prefixed with the package name; receivers register for this action with
         * LocalBroadcastManager.
         */
        const val ACTION_BROADCAST = "$PACKAGE_NAME.action.LOCATION_SERVICE_BROADCAST"

    }
}
