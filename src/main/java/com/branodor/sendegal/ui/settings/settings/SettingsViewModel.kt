/*
 * Drives the settings screen. initFlow loads the language list, the current language, the map
 * type, the AR far draw distance and the analytics consent state from use cases, then emits
 * SetupUI. Each click handler builds an array of option names and emits a selector event. The
 * matching didSelect...Position call updates the cached field, saves it through a setter use case,
 * and then emits an update or reload event. The lateinit fields are set only inside the coroutine
 * that initFlow starts, so the language and map type handlers depend on that load having finished.
 */
package com.branodor.sendegal.ui.settings.settings

import androidx.lifecycle.viewModelScope
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.models.Language
import com.branodor.sendegal.domain.usecase.GetArFarMaxDrawnDistanceUseCase
import com.branodor.sendegal.domain.usecase.GetAvailableLanguagesUseCase
import com.branodor.sendegal.domain.usecase.GetLocaleLanguageUseCase
import com.branodor.sendegal.domain.usecase.GetMapTypeUseCase
import com.branodor.sendegal.domain.usecase.SetArFarMaxDrawnDistanceUseCase
import com.branodor.sendegal.domain.usecase.SetLocaleLanguageCodeUseCase
import com.branodor.sendegal.domain.usecase.SetMapTypeUseCase
import com.branodor.sendegal.domain.usecase.consentpermissionfirebase.HasConsentedPermissionFirebaseUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.MapType
import com.branodor.sendegal.ui.settings.models.SettingsModelUI
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val setLocaleLanguageUseCase: SetLocaleLanguageCodeUseCase,
    private val getLocaleLanguageService: GetLocaleLanguageUseCase,
    private val getAvailableLanguagesService: GetAvailableLanguagesUseCase,
    private var getMapTypeUseCase: GetMapTypeUseCase,
    private var setMapTypeUseCase: SetMapTypeUseCase,
    private var getArFarMaxDrawnDistanceUseCase: GetArFarMaxDrawnDistanceUseCase,
    private var setArFarMaxDrawnDistanceUseCase: SetArFarMaxDrawnDistanceUseCase,
    private var hasConsentedPermissionFirebaseUseCase: HasConsentedPermissionFirebaseUseCase
) : BaseViewModel() {

    /**
     * These are one-shot events sent to the screen through doEvent. All text they carry is already
     * resolved with getString.
     */
    sealed class Event : EventObserver {
        /**
         * navigationStart carries the id that was passed to initFlow, so a reload starts from the
         * same navigation id.
         */
        data class ReloadSettings(val navigationStart: Int) : Event()
        data class SetupUI(val settingsModelUI: SettingsModelUI) : Event()
        data object GoToTutorial : Event()
        data object GoToRecommendedApps : Event()
        data object GoToFirebaseConsent : Event()
        data object GoToSurvey : Event()
        data class OpenLanguageSelector(
            val title: String,
            val languageNameArray: Array<String>,
            val languageSelected: Int
        ) : Event()
        data class OpenMapTypeSelector(
            val title: String,
            val mapTypeNameArray: Array<String>,
            val mapTypeSelected: Int
        ) : Event()
        /**
         * displayValueAtPosition is one-based, as computed in didClickOnChangeArDistance.
         */
        data class OpenArMaxDrawnDistanceSelector(
            val title: String,
            val distanceStrings: Array<String>,
            val displayValueAtPosition: Int
        ) : Event()
        data class UpdateMapType(val text: String) : Event()
        data class UpdateArFarMaxDistance(val text: String) : Event()
        data class UpdateFirebaseConsentState(val firebaseState: String) : Event()
    }

    /**
     * Reading these fields before the initFlow coroutine assigns them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var availableLanguages: List<Language>
    private lateinit var currentLanguage: Language
    private lateinit var currentMapType: MapType
    private var isFirebasePermissionAllowed: Boolean = false
    private var openFromNavigationId = R.id.navigation_explore
    /**
     * This default of 250 applies only until initFlow replaces it with the stored value.
     */
    private var arFarMaxDrawnDistance: Int = 250
    /**
     * Positions in this array are the indexes that didSelectArFarMaxDrawDistancePosition receives.
     */
    private val arFarMaxDrawnDistanceValues = arrayOf(25, 50, 75, 100, 125, 150, 175, 200, 225, 250)

    private fun setArFarMaxDrawDistance() {
        viewModelScope.launch {
            // The .also block runs only after the suspending setter returns, so the event always
            // follows the write.
            setArFarMaxDrawnDistanceUseCase(arFarMaxDrawnDistance)
                .also {
                    doEvent(Event.UpdateArFarMaxDistance(arFarMaxDrawnDistance.toString()))
                }
        }
    }

    private fun setLanguage() {
        viewModelScope.launch {
            setLocaleLanguageUseCase(currentLanguage.code)
                .also {
                    // A language change emits ReloadSettings instead of a text update, so the
                    // whole screen is rebuilt for the new locale.
                    doEvent(Event.ReloadSettings(openFromNavigationId))
                }
        }
    }


    private fun setMapType() {
        viewModelScope.launch {
            setMapTypeUseCase(currentMapType)
                .also {
                    doEvent(Event.UpdateMapType(getString(currentMapType.nameResourceId)))
                }
        }
    }

    fun initFlow(isArCoreSupported: Boolean, openFromNavigationId: Int) {
        // This is stored before the coroutine starts, so a later language change reloads with this
        // id.
        this.openFromNavigationId = openFromNavigationId
        viewModelScope.launch {
            // The five loads run one after another in a single coroutine, and SetupUI is emitted
            // only after all of them complete.
            availableLanguages = getAvailableLanguagesService().value
            currentLanguage = getLocaleLanguageService().value
            currentMapType = getMapTypeUseCase().value
            arFarMaxDrawnDistance = getArFarMaxDrawnDistanceUseCase().value
            isFirebasePermissionAllowed = hasConsentedPermissionFirebaseUseCase().value
            val settingsModelUI = SettingsModelUI.newInstance(
                resourcesAccessor = resourcesAccessor,
                isArSupported = isArCoreSupported,
                languageNameResourceId = currentLanguage.nameResId,
                layerNameResourceId = currentMapType.nameResourceId,
                arFarMaxDrawDistance = arFarMaxDrawnDistance,
                isFirebasePermissionAllowed = isFirebasePermissionAllowed
            )
            doEvent(Event.SetupUI(settingsModelUI))
        }
    }

    fun didClickOnLanguage() {
        val languageNameArray = availableLanguages.map { getString(it.nameResId) }.toTypedArray()
        // Languages are matched by code, and the result is -1 when the current language is missing
        // from the list.
        val languageSelected = availableLanguages.indexOfFirst { currentLanguage.code == it.code }
        getString(R.string.select_lang).also {
            doEvent(Event.OpenLanguageSelector(it, languageNameArray, languageSelected))
        }
    }

    fun didSelectLanguagePosition(index: Int) {
        currentLanguage = availableLanguages[index]
        setLanguage()
    }

    fun didClickOnMapType() {
        val mapTypeNameArray = MapType.entries.map { getString(it.nameResourceId) }.toTypedArray()
        // The current type is matched by its resolved display name rather than by enum value, and
        // if two types share a name the first one wins.
        val mapTypeSelected = mapTypeNameArray.indexOfFirst { getString(currentMapType.nameResourceId) == it }
        getString(R.string.select_base_map).also {
            doEvent(Event.OpenMapTypeSelector(it, mapTypeNameArray, mapTypeSelected))
        }
    }

    fun didSelectMapTypePosition(index: Int) {
        // An index outside MapType.entries throws IndexOutOfBoundsException.
        currentMapType = MapType.entries[index]
        setMapType()
    }

    fun didClickOnChangeArDistance() {
        val distanceStrings = arFarMaxDrawnDistanceValues.map { it.toString() }.toTypedArray()
        // For example, a distance of 100 gives indexOf 3, so the value is 4. A stored value that
        // is not in the array gives -1, so the value is 0.
        val displayValueAtPosition = distanceStrings.indexOf(arFarMaxDrawnDistance.toString()) + 1
        getString(R.string.ar_geo_conf_text_distance).also {
            doEvent(Event.OpenArMaxDrawnDistanceSelector(it, distanceStrings, displayValueAtPosition))
        }
    }

    fun didSelectArFarMaxDrawDistancePosition(index: Int) {
        // The index is read as a zero-based position in arFarMaxDrawnDistanceValues, so 0 selects
        // 25 and 9 selects 250.
        arFarMaxDrawnDistance = arFarMaxDrawnDistanceValues[index]
        setArFarMaxDrawDistance()
    }

    fun didClickOnHelp() {
        doEvent(Event.GoToTutorial)
    }

    fun didClickOnRecommendedApps() {
        doEvent(Event.GoToRecommendedApps)
    }

    fun didClickOnFirebaseConsent() {
        doEvent(Event.GoToFirebaseConsent)
    }

    fun didClickOnSurvey() {
        doEvent(Event.GoToSurvey)
    }

    fun didComebackFromFirebaseConsent() {
        viewModelScope.launch {
            // Consent is read again because it may have changed on the consent screen. This local
            // val shadows the field, so the field keeps the value loaded in initFlow.
            val isFirebasePermissionAllowed = hasConsentedPermissionFirebaseUseCase().value
            val consentStateText = if(isFirebasePermissionAllowed) R.string.settings_privacy_allow else R.string.settings_privacy_not_allowed
            consentStateText.also {
                doEvent(Event.UpdateFirebaseConsentState(getString(it)))
            }

        }
    }
}
