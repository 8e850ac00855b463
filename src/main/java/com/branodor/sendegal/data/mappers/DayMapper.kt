package com.branodor.sendegal.data.mappers

import com.branodor.sendegal.data.base.ListMapper
import com.branodor.sendegal.data.base.Mapper
import com.branodor.sendegal.data.models.DayDTO
import com.branodor.sendegal.domain.models.Day

import java.text.ParseException

/**
 * Mapper para las fechas y sus datos en la respuesta del servidor.
 */
class DayMapper : Mapper<DayDTO, Day> {

    /**
     * A missing variables list gives a Day with no variables instead of failing; each entry goes
     * through VariableMapper.
     */
    @Throws(ParseException::class)
    override fun map(model: DayDTO): Day {
        return Day(ListMapper(VariableMapper()).map(model.variablesList ?: emptyList()))
    }
}
