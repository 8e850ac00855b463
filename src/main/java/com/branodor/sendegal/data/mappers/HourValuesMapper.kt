/*
 * Converts one ValueDTO into a HourValue, replacing a null time instant, value or icon URL with an
 * empty string, while the module and direction values pass through unchanged.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.ValueDTO
import com.branodor.sendegal.domain.models.HourValue

class HourValuesMapper : Mapper<ValueDTO, HourValue> {

    override fun map(model: ValueDTO): HourValue {

        return HourValue(
                model.timeInstant ?: "",
                model.value ?: "",
                model.iconUrl ?: "",
                model.moduleValue,
                model.directionValue)

    }
}
