/*
 * Holds the settings screen's display values as ready-made strings. A factory builds them by
 * resolving resource ids through ResourcesAccessor.
 */
package com.branodor.sendegal.ui.settings.models

import com.branodor.sendegal.R
import com.branodor.sendegal.common.di.accessor.ResourcesAccessor

class SettingsModelUI(
    val isArCoreSupported: Boolean,
    val languageName: String,
    val mapTypeName: String,
    val arFarMaxDrawDistance: String,
    val toolbarTitle: String,
    val firebaseState: String
) {
    companion object {
        /**
         * Turns raw settings values into display text. The language and map layer ids are looked
         * up as strings. The draw distance is printed as a plain number with no unit, so 150
         * becomes "150".
         */
        fun newInstance(
            resourcesAccessor: ResourcesAccessor,
            isArSupported: Boolean,
            languageNameResourceId: Int,
            layerNameResourceId: Int,
            arFarMaxDrawDistance: Int,
            isFirebasePermissionAllowed: Boolean
        ): SettingsModelUI {
            return SettingsModelUI(
                isArCoreSupported = isArSupported,
                languageName = resourcesAccessor.getString(languageNameResourceId),
                mapTypeName = resourcesAccessor.getString(layerNameResourceId),
                arFarMaxDrawDistance = arFarMaxDrawDistance.toString(),
                toolbarTitle = resourcesAccessor.getString(R.string.Settings),
                firebaseState = resourcesAccessor.getString(
                    if (isFirebasePermissionAllowed) {
                        // The Firebase permission flag picks one of two privacy labels rather than
                        // showing true or false.
                        R.string.settings_privacy_allow
                    } else {
                        R.string.settings_privacy_not_allowed
                    }
                )
            )
        }
    }
}
