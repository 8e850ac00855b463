/*
 * Bundles a resource type id with a Mesh and a Shader, compared by value.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.models

import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Mesh
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Shader

data class RenderResource(val resourceTypeId: Int, val mesh: Mesh, val shader: Shader)
