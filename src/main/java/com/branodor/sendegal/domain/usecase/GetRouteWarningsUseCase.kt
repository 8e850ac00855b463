package com.branodor.sendegal.domain.usecase

import com.google.android.gms.maps.model.LatLng
import com.branodor.sendegal.data.datasources.GetRouteWarningsDataSource
import com.branodor.sendegal.domain.base.FailureError
import com.branodor.sendegal.domain.base.Resource
import com.branodor.sendegal.domain.models.RouteWarning
import javax.inject.Inject

class GetRouteWarningsUseCase @Inject constructor(
    private val getRouteWarningsDataSource: GetRouteWarningsDataSource
) {

    suspend operator fun invoke(): Resource<List<RouteWarning>> {
        // Ten fixed points, all carrying the same "warning" text.
        val routeWarnings = listOf<RouteWarning>(
            RouteWarning(LatLng(43.023222, -8.664618), "warning"),
            RouteWarning(LatLng(43.023683, -8.664715), "warning"),
            RouteWarning(LatLng(43.021346, -8.660931), "warning"),
            RouteWarning(LatLng(43.014003, -8.660052), "warning"),
            RouteWarning(LatLng(43.010509, -8.656371), "warning"),
            RouteWarning(LatLng(43.003373, -8.655621), "warning"),
            RouteWarning(LatLng(42.982693, -8.658376), "warning"),
            RouteWarning(LatLng(42.988785, -8.659558), "warning"),
            RouteWarning(LatLng(42.990847, -8.665960), "warning"),
            RouteWarning(LatLng(42.995712, -8.662699), "warning")
        )
        // The list literal is non-null, so this always yields Success with all ten points.
        return routeWarnings?.let {
            Resource.Success(it)
        } ?: Resource.Failure(FailureError.EmptyResult)
    }

}
