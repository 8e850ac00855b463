package com.branodor.sendegal.common.extensions

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.common.utils.showAlertDialog
import com.branodor.sendegal.common.utils.showMultiAlertDialog
import com.branodor.sendegal.ui.common.models.ErrorViewModel

import gal.xunta.arqmob.views.AmErrorView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.reflect.KClass

/**
 * Class with extension methods for common entities.
 */

fun LatLng.toLocation() = Location("gps").also {
    // Only latitude and longitude are copied; time, accuracy and altitude keep their defaults.
    it.latitude = this.latitude
    it.longitude = this.longitude
}

fun Location.toLatLng() = LatLng(this.latitude, this.longitude)

/**
 * Calls action exactly once: false at the first denied entry, true otherwise, including for an
 * empty map.
 */
fun Map<String, Boolean>.isGranted(action: (Boolean) -> Unit) {
    for (entry in this.entries) {
        if (!entry.value) {
            // Permission is not granted
            action(false)
            return
        }
    }

    // All permissions are granted
    action(true)
}

/** Format a Date to STring with given pattern */
fun Date.format(format: String): String = SimpleDateFormat(
    format, Locale.getDefault()
).format(this)

/** Add [amount] value on a given [field] to a Date */
fun Date.add(field: Int, amount: Int): Date {
    // Works on a copy in the default time zone, so the receiver is unchanged; overflow carries,
    // e.g. 23:50 plus 20 minutes gives 00:10 the next day.
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    return calendar.time
}

/** Add [minutes] minutes to a Date */
fun Date.addMinutes(minutes: Int) = add(Calendar.MINUTE, minutes)

/****************************************** METHODS FOR UI *******************************************/

/** Show an AlertDialog with a [message] and action button */
fun Activity.showAlert(message: String, action: () -> Unit) = showAlertDialog(
    message = message, action = action
)

/** Show an AlertDialog with a [message] and action button */
fun Fragment.showAlert(message: String, action: () -> Unit) {
    // When the fragment is detached, context is null, so no dialog appears and action is never
    // called.
    context?.let {
        it.showAlertDialog(
            message = message, action = action
        )
    }
}

/** Show an AlertDialog with a list of [items] with a callback to know the action chosen */
fun Fragment.showAlert(items: List<String>, action: (position: Int) -> Unit) {
    context?.let {
        showMultiAlertDialog(it, items = items, action = action)
    }
}

/** Show an ErrorView with all the setup done.
 * An [action] for the action button of the error view can be optionally handled. */
fun AmErrorView.showError(errorModel: ErrorViewModel, action: (() -> Unit)? = null) {
    this.setErrorType(errorModel.type)
    this.setTitle(errorModel.title)
    this.setDescription(errorModel.description)
    this.contentDescription = errorModel.description
    this.setActionText(errorModel.actionTitle)
    // The listener is always set, so without an action a click does nothing.
    this.setOnActionClickListener { action?.invoke() }
    this.visibility = View.VISIBLE
}

/****************************************** SETTINGS *************************************************/

/** Check if all locations permissions are enabled */
fun Activity.isAllLocationPermissionsEnabled() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        /**
         * Background location is a separate permission only from Android 10 (Q); every listed
         * permission must be granted.
         */
        PermissionsHelper.hasPermissions(
            this, arrayOf(
                ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION
            )
        )
    else
        PermissionsHelper.hasPermissions(
            this,
            arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        )

/** Check if GPS is enabled for the passed [activity] */
fun Activity.isGPSEnabled() =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

/** Check if notifications are enabled on the app */
fun Activity.areNotificationsEnabled(): Boolean {
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return when {
        // From API 33 the platform manager is queried, API 31 and 32 use the compat check, and
        // below API 31 this always returns true without checking.
        Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 -> {
            manager.areNotificationsEnabled()
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        }

        else -> true
    }
}

/** Open app system settings for location permissions */
fun Activity.openLocationAppPermissions() = startActivity(
    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
)

/** Open app system settings for details */
fun Activity.openAppDetailSettings() {
    Intent().also {
        it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        it.data = Uri.fromParts("package", this.packageName, null)
        it.addCategory(Intent.CATEGORY_DEFAULT)
        startActivity(it)
    }
}

/** Open app system settings for notifications */
fun Activity.openNotificationSettings() {
    Intent().also {
        // Per-app notification settings exist from Android 8 (O); earlier versions open the app
        // details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            it.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            it.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
        } else {
            it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            it.addCategory(Intent.CATEGORY_DEFAULT)
            it.data = Uri.parse("package:${this.packageName}")
        }
        startActivity(it)
    }
}

/** Get a KClass extracting a parcelable from the bundle */
inline fun <reified T : Any> KClass<T>.getParcelable(
    bundle: Bundle?, key: String
): T? = if (bundle != null) {
    // The receiver only fixes T and is never read; a null bundle or a missing key yields null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getParcelable(key, T::class.java)
    } else {
        bundle.getParcelable(key)
    }
} else null

/** Obtain the saved value for a given key. If no value is saved, return the value produced by the
 * given method  */
fun SharedPreferences.getStringLambdaDefault(
    key: String, defaultValueFunction: (key: Unit) -> String
): String {
    // The default function runs only when the key is absent; a stored value is returned as is,
    // with null turned into an empty string.
    return if (contains(key)) getString(key, "").orEmpty()
    else defaultValueFunction(Unit)
}
