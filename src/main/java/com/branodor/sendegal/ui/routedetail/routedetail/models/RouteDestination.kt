package com.branodor.sendegal.ui.routedetail.routedetail.models

/*
    This enum represents the different ways to consume the Route data.
 */
enum class RouteDestination {
    /**
     * Adding a constant here forces updates to every exhaustive when over it.
     */
    MAP, NAVIGATION, MORE_INFO, AR_CORE, METEOROLOGY
}
