/*
 * Converts a VariableDTO into a Variable, defaulting null name and unit strings to empty and
 * mapping its hourly values through ListMapper with HourValuesMapper, where a null list becomes an
 * empty one.
 */
package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.ListMapper
import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.VariableDTO
import com.branodor.sendegal.domain.models.Variable

import java.text.ParseException

class VariableMapper : Mapper<VariableDTO, Variable> {

    @Throws(ParseException::class)
    override fun map(model: VariableDTO): Variable {

        return Variable(
            model.name ?: "",
            model.units ?: "",
            model.moduleUnits ?: "",
            model.directionUnits?: "",
            ListMapper(HourValuesMapper()).map(model.hourValuesList ?: emptyList())
        )
    }
}
