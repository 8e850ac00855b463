/*
 * Persists user settings in one private SharedPreferences file, each exposed as a read/write
 * property. Each getter reads one key with a fallback default, and each setter writes that key and
 * calls apply(). Structured values (the map layer and the route lists) are stored as JSON strings
 * through Gson and parsed again on every read, so each get builds a new object. Instances made
 * from any context share data because they open the same named file. The user id is created
 * lazily: when no id is stored, a random UUID is generated and saved through the setter.
 */
package com.branodor.sendegal.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.branodor.sendegal.common.DEFAULT_AR_FAR_MAX_DRAWN_DISTANCE
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branodor.sendegal.common.extensions.getStringLambdaDefault
import com.branodor.sendegal.domain.models.MapLayer
import com.branodor.sendegal.domain.models.UserRoute
import com.branodor.sendegal.ui.common.models.MapType
import java.util.ArrayList
import java.util.UUID

class AppPrefs(context: Context) {

    companion object {
        private const val USER_SHARED_PREFERENCES = "configuracion"
        private const val APP_PREF_DEFAULT_LAYER = "default_layer_key"
        private const val APP_PREF_AR_FAR_MAX_DRAWN_DISTANCE = "ar_far_max__drawn_distance_key"
        private const val APP_PREF_SHOW_TUTORIAL = "show_tutorial_key"
        private const val APP_PREF_FAVOURITES_ROUTES_IDS = "favourites"
        private const val APP_PREF_USER_ROUTES = "user_routes"
        private const val APP_PREF_MAP_TYPE = "map_type"
        private const val APP_PREF_HAS_CONSENT_FIREBASE_PERMISSION = "consented_firebase_permission_key"
        private const val APP_PREF_ASKED_FIREBASE_PERMISSION = "asked_firebase_permission_key"
        private const val APP_PREF_LAST_VERSION_NAME = "last_version_name_key"
        private const val APP_PREF_COMPLETED_ROUTES_IDS = "completed_routes_ids"
        private const val APP_PREF_USER_ID = "user_id"
    }

    /**
     * Opened once per instance; every property below reads and writes this same file, keyed by the
     * constants above.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        USER_SHARED_PREFERENCES,
        Context.MODE_PRIVATE
    )

    var mapLayer: MapLayer
        get() {
            // An absent key yields null, which falls through to the OpenStreetMap layer built from
            // MapType, so a fresh install never gets a null layer.
            val userPref =  preferences.getString(APP_PREF_DEFAULT_LAYER, null)
            return userPref?.let {
                Gson().fromJson(it, MapLayer::class.java)
            } ?: run {
                MapLayer("OPEN_STREET_MAP", MapType.OPEN_STREET_MAP.nameResourceId)
            }
        }
        set(value) {
            with (preferences.edit()) {
                putString(APP_PREF_DEFAULT_LAYER, Gson().toJson(value))
                // apply() updates the in-memory map at once and writes to disk in the background,
                // so a read right after the set already sees the new value.
                apply()
            }
        }

    /**
     * Stored as a raw int code; 1 is returned when nothing has been saved.
     */
    var mapTypeCode: Int
        get() = preferences.getInt(APP_PREF_MAP_TYPE, 1)
        set(value) {
            with (preferences.edit()) {
                putInt(APP_PREF_MAP_TYPE, value)
                apply()
            }
        }

    var arFarMaxDrawnDistance: Int
        get() = preferences.getInt(APP_PREF_AR_FAR_MAX_DRAWN_DISTANCE, DEFAULT_AR_FAR_MAX_DRAWN_DISTANCE)
        set(value) {
            with (preferences.edit()) {
                putInt(APP_PREF_AR_FAR_MAX_DRAWN_DISTANCE, value)
                apply()
            }
        }

    /**
     * Defaults to true, so the tutorial counts as pending until something stores false.
     */
    var showTutorial: Boolean
        get() = preferences.getBoolean(APP_PREF_SHOW_TUTORIAL, true)
        set(value) {
            with (preferences.edit()) {
                putBoolean(APP_PREF_SHOW_TUTORIAL, value)
                apply()
            }
        }

    var favouritesRoutesIds: List<Long>
        get() {
            val userPref = preferences.getString(APP_PREF_FAVOURITES_ROUTES_IDS, null)
            // The TypeToken keeps the generic element type, so Gson parses each JSON number into a
            // Long instead of its default Double.
            val listType = object : TypeToken<List<Long>>() {}.type
            // With no stored string, Gson.fromJson gets null and returns null, and the elvis turns
            // that into an empty list, e.g. a first launch yields [].
            return Gson().fromJson(userPref, listType) ?: emptyList()
        }
        set(value) {
            with(preferences.edit()){
                putString(APP_PREF_FAVOURITES_ROUTES_IDS, Gson().toJson(value))
                apply()
            }
        }

    var userRoutes: List<UserRoute>
        get() {
            val userPref = preferences.getString(APP_PREF_USER_ROUTES, null)
            val listType = object : TypeToken<List<UserRoute>>() {}.type
            // Same JSON round trip as the favourites; Gson fills UserRoute by field name, so
            // renaming its fields changes what previously stored JSON can populate.
            return Gson().fromJson(userPref, listType) ?: emptyList()
        }
        set(value) {
            with(preferences.edit()){
                putString(APP_PREF_USER_ROUTES, Gson().toJson(value))
                apply()
            }
        }

    var hasConsentPermissionFirebase: Boolean
        get() = preferences.getBoolean(APP_PREF_HAS_CONSENT_FIREBASE_PERMISSION, false)
        set(value) {
            with (preferences.edit()) {
                putBoolean(APP_PREF_HAS_CONSENT_FIREBASE_PERMISSION, value)
                apply()
            }
        }

    var hasAskedFirebasePermission: Boolean
        get() = preferences.getBoolean(APP_PREF_ASKED_FIREBASE_PERMISSION, false)
        set(value) {
            with (preferences.edit()) {
                putBoolean(APP_PREF_ASKED_FIREBASE_PERMISSION, value)
                apply()
            }
        }

    /**
     * Returns an empty string when no version name has been stored.
     */
    var lastVersionNameAskedConsentFirebase: String
        get() = preferences.getString(APP_PREF_LAST_VERSION_NAME, "") ?: ""
        set(value) {
            with (preferences.edit()) {
                putString(APP_PREF_LAST_VERSION_NAME, value)
                apply()
            }
        }

    var completedRoutesIds: List<Long>
        get() {
            val userPref = preferences.getString(APP_PREF_COMPLETED_ROUTES_IDS, null)
            val listType = object : TypeToken<List<Long>>() {}.type
            // Absent data gives a new ArrayList, exposed through the read-only List type.
            return Gson().fromJson(userPref, listType) ?: ArrayList()
        }
        set(value) {
            with(preferences.edit()){
                putString(APP_PREF_COMPLETED_ROUTES_IDS, Gson().toJson(value))
                apply()
            }
        }

    var userId: String
        get() = preferences.getStringLambdaDefault(APP_PREF_USER_ID) { generateAndSaveUserId() }
        set(value) {
            with(preferences.edit()){
                putString(APP_PREF_USER_ID, value)
                apply()
            }
        }

    /**
     * Produces a random UUID string and stores it through the userId setter before returning it,
     * so the value handed back is the one persisted.
     */
    private fun generateAndSaveUserId(): String {
        return UUID.randomUUID().toString().also {
            userId = it
        }
    }
}
