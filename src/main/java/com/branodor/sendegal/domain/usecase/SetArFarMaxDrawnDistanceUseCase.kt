package com.branodor.sendegal.domain.usecase

import com.branodor.sendegal.data.datasources.ArFarMaxDrawnDistanceDataSource
import javax.inject.Inject

/**
 * Use case to set the far max drawn distance in AR configuration.
 *
 * This use case handles persisting the far max drawn distance value through its data source.
 *
 * Usage example:
 * ```
 * setArFarMaxDrawnDistanceUseCase(value = 100)
 * ```
 *
 * @property arFarMaxDrawnDistanceDataSource Data source used to persist the value.
 */
class SetArFarMaxDrawnDistanceUseCase
    @Inject
    constructor(
        private val arFarMaxDrawnDistanceDataSource: ArFarMaxDrawnDistanceDataSource,
    ) {
        /**
         * Executes the use case to set the far max drawn distance.
         *
         * @param value The new far max drawn distance value to persist
         */
        suspend operator fun invoke(value: Int) {
            arFarMaxDrawnDistanceDataSource.set(value)
        }
    }
