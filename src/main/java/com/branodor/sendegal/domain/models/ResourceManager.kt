/*
 * Builds fixed resource bundles for route points and route warnings. Each bundle pairs an AR
 * texture and mesh asset path with a map marker drawable.
 */
package com.branodor.sendegal.domain.models

import com.branodor.sendegal.R

object ResourceManager {

    private const val UNKNOWN_TYPE = -1
    private const val TEXTURE_ROUTE = "models/white_texture.jpg"
    private const val MESH_ROUTE = "models/mesh.obj"
    private const val TEXTURE_SIGNAL = "models/signal_warning_texture.png"
    private const val MESH_SIGNAL = "models/MeshSignalWarning.obj"
    /**
     * Public type ids, stored in ResourceObject.id, that tell route resources apart from warning
     * resources.
     */
    const val ROUTE_TYPE = 1
    const val SIGNAL_TYPE = 2

    /**
     * Reuses the route texture and mesh, but with the plain marker and id UNKNOWN_TYPE.
     */
    private fun getUnknownType(): ResourceObject {
        return ResourceObject(
            id = UNKNOWN_TYPE,
            arTexture = TEXTURE_ROUTE,
            arMeshObject = MESH_ROUTE,
            mapMarkerResId = R.drawable.ic_marker
        )
    }

    fun getResourceForRoute(): ResourceObject {
        return ResourceObject(
            id = ROUTE_TYPE,
            arTexture = TEXTURE_ROUTE,
            arMeshObject = MESH_ROUTE,
            mapMarkerResId = R.drawable.ic_marker_blue
        )
    }

    fun getResourceForRouteWarning(): ResourceObject {
        return ResourceObject(
            id = SIGNAL_TYPE,
            arTexture = TEXTURE_SIGNAL,
            arMeshObject = MESH_SIGNAL,
            mapMarkerResId = R.drawable.ic_signal_warning
        )
    }

    /**
     * Lists the route bundle before the warning bundle. Each call builds new objects, which
     * compare equal by data class value.
     */
    fun getResources(): List<ResourceObject> {
        return listOf(getResourceForRoute(), getResourceForRouteWarning())
    }

}
