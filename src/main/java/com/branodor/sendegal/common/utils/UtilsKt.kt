/*
 * Top-level helpers that Java reaches as static methods of UtilsKt. They read system state, check
 * a route name, turn picker results into a Uri or a cached copy, show dialogs and start system
 * screens. None keeps state; each acts only on the Context, result or window it is given.
 */
@file:JvmName("UtilsKt")

package com.branodor.sendegal.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.location.LocationManagerCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.branodor.sendegal.R
import java.io.File

/**
 * True while the device location setting is on (any provider may serve it).
 */
fun Context.isLocationEnabled(): Boolean =
    LocationManagerCompat.isLocationEnabled(getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * True when the active network goes over Wi-Fi, mobile data or Ethernet.
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, gives false; a network whose only transport is
    // something else, such as Bluetooth, also gives false.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}

/**
 * A route name is also a file name ("<name>.jpg"), so it must hold a visible character and none
 * of the characters file systems refuse.
 */
fun String.isNameValid(): Boolean =
    isNotBlank() && none { it in "/\\:*?\"<>|" || it.isISOControl() }

/**
 * Passes on the picked image's Uri; a cancelled or failed pick gives null.
 */
fun handleGalleryResult(result: ActivityResult, action: (Uri?) -> Unit) {
    // An OK result with no data Uri also reaches action as null.
    action(if (result.resultCode == Activity.RESULT_OK) result.data?.data else null)
}

/**
 * Copies the picked document into the cache folder under its own display name and passes on the
 * copy and that name; a document that can't be opened gives a null copy. Nothing is called for a
 * cancelled pick or a missing context.
 */
fun handleKmlResult(context: Context?, result: ActivityResult, action: (File?, String?) -> Unit) {
    val uri = result.data?.data
    // A missing context, a result other than OK or an absent Uri returns here without calling
    // action.
    if (context == null || result.resultCode != Activity.RESULT_OK || uri == null) return
    val resolver = context.contentResolver
    // The provider's display name is preferred. When the query yields no cursor or no row, the
    // Uri's last path segment is used. With neither, fileName stays null and no copy is made.
    val fileName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        ?: uri.lastPathSegment
    // File(name).name keeps only the last path part, so "a/b.kml" is written as b.kml directly
    // inside the cache folder. runCatching turns a failed open into a null copy, and use closes
    // both streams. A later copy with the same name overwrites the earlier one.
    val file = fileName?.let { name ->
        runCatching { resolver.openInputStream(uri) }.getOrNull()?.use { input ->
            File(context.cacheDir, File(name).name).also { copy ->
                copy.outputStream().use { input.copyTo(it) }
            }
        }
    }
    // Called even when the copy failed, so the receiver can get a null file with a non-null name.
    action(file, fileName)
}

/**
 * Dialog with an optional [title], the [message], an Accept button that runs [action] and a Cancel
 * button that only closes it.
 */
fun Context.showAlertDialog(title: Int? = null, message: String, action: () -> Unit) {
    AlertDialog.Builder(this).apply {
        title?.let { setTitle(it) }
        setMessage(message)
        // The dialog closes itself after a button click, so this handler only needs to run the
        // action.
        setPositiveButton(R.string.Accept) { _, _ -> action() }
        setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
    }.show()
}

/**
 * Dialog listing [items]; a tap passes the item's position to [action] and closes it.
 */
fun showMultiAlertDialog(context: Context, items: List<String>, action: (position: Int) -> Unit) {
    AlertDialog.Builder(context)
        .setItems(items.toTypedArray()) { _, position -> action(position) }
        .show()
}

fun openUrl(context: Context, url: String) {
    // Any app that handles ACTION_VIEW for the parsed Uri may open it; if none is installed,
    // startActivity throws ActivityNotFoundException.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun openLocationSettings(context: Context) {
    // Opens the system screen where the user turns the device location setting on.
    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
}

/**
 * Brings back the system navigation bar of [activity] after it was hidden.
 */
fun showNavigationBar(activity: Activity) {
    // WindowCompat picks the platform insets controller or the older window flags, so the same
    // call works on every API level.
    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        .show(WindowInsetsCompat.Type.navigationBars())
}

/**
 * From API 30 the width comes from the window's current bounds; earlier versions read the default
 * display's metrics, which is why the deprecation warning is suppressed.
 */
@Suppress("DEPRECATION")
fun WindowManager.getScreenWidthPixels(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) currentWindowMetrics.bounds.width()
    else DisplayMetrics().also { defaultDisplay.getMetrics(it) }.widthPixels
