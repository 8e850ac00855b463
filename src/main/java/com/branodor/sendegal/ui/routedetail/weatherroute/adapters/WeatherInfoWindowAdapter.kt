package com.branodor.sendegal.ui.routedetail.weatherroute.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.branodor.sendegal.databinding.ViewInfoWindowWeatherBinding
import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherMarkerModel

/**
 * Adaptador de ventana para información de la meteorología
 */
class WeatherInfoWindowAdapter(context: Context) :
    GoogleMap.InfoWindowAdapter {

    /**
     * A single view is inflated once and reused for every marker. Each call rebinds it, so the
     * last marker bound decides what is shown.
     */
    private var binding = ViewInfoWindowWeatherBinding.inflate(LayoutInflater.from(context))

    /**
     * Asigna la información de un punto meteorológico a la vista
     */
    private fun bind(marker: Marker) {
        (marker.tag as WeatherMarkerModel).let { weatherMarker ->
            binding.apply {
                tvTemperature.text = weatherMarker.temperature
                tvPrecipitation.text = weatherMarker.precipitation
                tvHumidity.text = weatherMarker.humidity
                // Descriptions copy the text set just above, so they must stay after those
                // assignments.
                tvTemperature.contentDescription = tvTemperature.text
                tvPrecipitation.contentDescription = tvPrecipitation.text
                tvHumidity.contentDescription = tvHumidity.text

            }
        }
    }

    /**
     * Devuelve el contenido de la información
     */
    override fun getInfoContents(marker: Marker): View {
        // The marker tag must be a WeatherMarkerModel, or the cast in bind throws.
        bind(marker)
        return binding.root
    }

    /**
     * se llama para renderizar toda la ventana con la infowindow
     */
    override fun getInfoWindow(marker: Marker): View {
        // A non-null view here is used as the whole window, so the map never calls
        // getInfoContents.
        bind(marker)
        return binding.root
    }
}
