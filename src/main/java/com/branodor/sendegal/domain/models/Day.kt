/*
 * Holds one day's weather variables and looks up a variable's first hourly value.
 */
package com.branodor.sendegal.domain.models

import com.branodor.sendegal.ui.routedetail.weatherroute.models.WeatherVariable

class Day(val variableList: List<Variable>) {

    /**
     * Matches WeatherVariable.value against Variable.name and uses the first match; it returns
     * null if nothing matches or its hour list is null or empty.
     */
    fun getVariableValue(variable: WeatherVariable): String? {
        return variableList.firstOrNull {
            variable.value == it.name
        }?.hourValuesList?.firstOrNull()?.value
    }
}
