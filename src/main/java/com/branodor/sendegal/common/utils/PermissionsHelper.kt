package com.branodor.sendegal.common.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * helper to checks permissions
 */
object PermissionsHelper {

    /**
     * this function will check if the permissions array has granted access
     *
     * @return return true if all of the permissions are granted, otherwise false
     */
    fun hasPermissions(activity: Activity, permissions: Array<String>) : Boolean {
        // Returns true for an empty array.
        return permissions.all {
            ContextCompat.checkSelfPermission(activity,it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * this function will request the permissions of the array with request code 0
     */
    fun requestPermissions(activity: Activity?, permissions: Array<String>){
        // A null activity throws here. Results come back with request code 0.
        ActivityCompat.requestPermissions(activity!!,permissions,0)
    }


    fun shouldShowRequestPermissionRationale(activity: Activity, permissions: Array<String>) : Boolean{
        // True when any one of the permissions needs a rationale, and false for an empty array.
        return permissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }

    fun launchAppSettings(activity: Activity) {
        activity.startActivity(
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A "package" URI opens this app's own settings page.
                data = Uri.fromParts("package", activity.packageName, null)
            }
        )
    }
}
