/*
 * Fetches weather along a route and feeds it to the screen as Event values sent through doEvent.
 * initFlow stores the route points and asks the view to set up a map with them. The user then
 * picks a date and time, and the view passes a Date back to didClickOnCalculate or
 * didClickOnRetry. That Date starts a fetch of four weather variables for every stored point.
 * initFlow must run before any fetch, because latLngList is lateinit and reading it unset throws.
 */
package com.branodor.sendegal.ui.routedetail.weatherroute

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.R
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.Weather
import com.branodor.sendegal.domain.models.WeatherData
import com.branodor.sendegal.domain.usecase.GetWeatherUseCase
import com.branodor.sendegal.ui.base.BaseViewModel
import com.branodor.sendegal.ui.base.EventObserver
import com.branodor.sendegal.ui.common.models.ErrorViewModel
import com.branodor.sendegal.ui.common.models.MapConfig
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherMarkerModel
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class RouteWeatherViewModel @Inject constructor(
    private val getWeatherUseCase: GetWeatherUseCase,
) : BaseViewModel() {

    /**
     * Set only in initFlow and read by each fetch, so a second initFlow call changes the points of
     * later fetches.
     */
    private lateinit var latLngList: List<LatLng>

    /**
     * Loading is turned on before the coroutine starts and off after either result branch, so a
     * failure also clears it.
     */
    private fun retrieveWeatherResource(date: Date) {
        showLoading(true)

        viewModelScope.launch {
            val dataTypeList = listOf(
                WeatherVariable.SkyState,
                WeatherVariable.Temperature,
                WeatherVariable.PrecipitationAmount,
                WeatherVariable.RelativeHumidity
            )

            when (val resource: Resource<WeatherData> =
                getWeatherUseCase(latLngList, date, dataTypeList)
            ) {
                is Resource.Success -> showWeatherData(resource.value.weatherList)
                is Resource.Failure -> {
                    // handleError runs first, then the view gets an error model built from the
                    // failure's type.
                    handleError(resource)
                    doEvent(
                        Event.ShowError(
                            getErrorViewModel(
                                resource.type
                            )
                        )
                    )
                }
            }

            showLoading(false)
        }
    }

    private fun showWeatherData(weatherList: List<Weather>) {
        // A successful but empty result is shown as an EmptyResult error instead of a map with no
        // markers.
        if (weatherList.isEmpty()) {
            doEvent(Event.ShowError(getErrorViewModel(FailureError.EmptyResult)))
            return
        }

        // HideError is sent before the data so an error left from an earlier attempt is cleared.
        doEvent(Event.HideError)
        doEvent(Event.ShowWeatherData(weatherList.map { WeatherMarkerModel.newInstance(it) }))
    }

    fun initFlow(latLngList: List<LatLng>) {
        this.latLngList = latLngList

        doEvent(
            Event.SetupUI(
                mapConfig = MapConfig.Builder()
                    .isZoomGesturesEnabled(true)
                    .isScrollGesturesEnabled(true)
                    .isMarkerClickEnabled(true)
                    .isAnimateCameraAfterMarkerClickEnabled(false)
                    .isInfoWindowEnabled(true)
                    .setPolyLinesWidth(15f)
                    .setPaddingFromEdges(150)
                    .setMarkerDimensions(
                        R.dimen.width_marker_weather,
                        R.dimen.height_marker_weather
                    )
                    .build(),
                latLngList = latLngList
            )
        )
    }

    /**
     * The view is asked to limit the picker to at most 4 days after today.
     */
    fun didClickOnDatePicker() {
        doEvent(
            Event.ShowDatePicker(
                maxDaysFromToday = 4
            )
        )
    }

    fun didClickOnTimePicker() {
        doEvent(Event.ShowTimePicker)
    }

    /**
     * A null date starts no request and sends no event.
     */
    fun didClickOnCalculate(startDate: Date?) {
        if (startDate != null) {
            retrieveWeatherResource(startDate)
        }
    }

    fun onDatePickerSelected(date: String) {
        doEvent(Event.ShowDate(date))
    }

    fun onTimePickerSelected(time: String) {
        doEvent(Event.ShowTime(time))
    }

    /**
     * Retry repeats the same fetch as calculate, using whatever date the view passes now.
     */
    fun didClickOnRetry(startDate: Date?) {
        if (startDate != null) {
            retrieveWeatherResource(startDate)
        }
    }

    /**
     * Every message the view observes from this model.
     */
    sealed class Event : EventObserver {
        data class SetupUI(
            val mapConfig: MapConfig,
            val latLngList: List<LatLng>
        ) : Event()

        data class ShowError(val errorViewModel: ErrorViewModel) : Event()
        data object HideError : Event()
        data class ShowWeatherData(val weatherMarkerModelList: List<WeatherMarkerModel>) : Event()
        data class ShowDate(val date: String) : Event()
        data class ShowDatePicker(val maxDaysFromToday: Int) : Event()
        data object ShowTimePicker : Event()
        data class ShowTime(val time: String) : Event()
    }

}
