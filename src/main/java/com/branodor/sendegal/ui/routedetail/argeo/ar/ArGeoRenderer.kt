/*
 * Draws an AR scene on each frame: the camera image as background, plus one textured mesh for each
 * route model within the far drawing distance, placed with ARCore Earth geospatial anchors and
 * composed over the background. The lifecycle callbacks keep the display rotation helper in step
 * and force the camera texture to be bound again after a resume. onSurfaceCreated loads the GPU
 * resources, and onSurfaceChanged sizes the offscreen framebuffer. onDrawFrame updates the
 * session, draws, and every few seconds reports AR, network or location failures through the
 * listener. Models arrive through updateModels, and until then each frame stops before the session
 * is updated.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar

import android.opengl.Matrix
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import com.google.ar.core.Anchor
import com.google.ar.core.Earth
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.branodor.sendegal.common.extensions.toLocation
import com.branodor.sendegal.common.utils.isLocationEnabled
import com.branodor.sendegal.common.utils.isNetworkAvailable
import com.branodor.sendegal.domain.models.ResourceManager
import com.branodor.sendegal.domain.models.ResourceObject
import com.branodor.sendegal.ui.routedetail.argeo.ArGeoActivity
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.BackgroundRenderer
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Framebuffer
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Mesh
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Render
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Shader
import com.branodor.sendegal.ui.routedetail.argeo.ar.arcore.Texture
import com.branodor.sendegal.ui.routedetail.argeo.ar.helpers.DisplayRotationHelper
import com.branodor.sendegal.ui.routedetail.argeo.ar.helpers.TrackingStateHelper
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.Action
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.RenderModel
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.RenderResource
import java.io.IOException
import java.util.Date
import kotlin.math.cos
import kotlin.math.sin

/**
 * arGeoActivity supplies the ARCore session, the status views and the map, while activity backs
 * the helpers and the network and location checks; listener receives each failure action raised
 * while loading or drawing.
 */
class ArGeoRenderer(
    val arGeoActivity: ArGeoActivity,
    val activity: FragmentActivity,
    private val listener: (Action) -> Unit
) : Render.Renderer, DefaultLifecycleObserver {

    companion object {
        val TAG = ArGeoRenderer::class.java.simpleName
        private const val Z_NEAR_MIN_DRAWN_DISTANCE = 0.1f
        /**
         * Bounds both the projection far plane and the model distance filter unless
         * setFarMaxDrawnDistance replaces it.
         */
        private const val Z_FAR_MAX_DRAWN_DISTANCE = 100
        /**
         * Minimum gap between service checks: with lastDate 6,000 ms in the past the check runs,
         * but at exactly 5,000 ms it does not, because the comparison is strict.
         */
        private const val CHECK_GPS_MILLISECONDS = 5_000
    }

    /**
     * Read from the activity's session manager on every access, so it may be null; onDrawFrame
     * null-checks it before using it.
     */
    private val session: Session?
        get() = arGeoActivity.arCoreSessionManager.session

    private lateinit var backgroundRenderer: BackgroundRenderer
    private lateinit var virtualSceneFramebuffer: Framebuffer
    /**
     * The session must be given the camera texture id once before its first update; onResume
     * clears this flag so the id is set again after a resume.
     */
    private var hasSetTextureNames = false
    /**
     * Stays null until updateModels is called, and while it is null onDrawFrame returns right
     * after the service check.
     */
    private var renderModels: List<RenderModel>? = null

    // Temporary matrix allocated here to reduce number of allocations for each frame.
    private val modelMatrix = FloatArray(16)
    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val modelViewMatrix = FloatArray(16)
    private val modelViewProjectionMatrix = FloatArray(16)

    private val displayRotationHelper = DisplayRotationHelper(activity)
    private val trackingStateHelper = TrackingStateHelper(activity)

    /**
     * Filled in onSurfaceCreated and searched by resource type id for each drawn model; the first
     * entry whose id matches is used.
     */
    private var renderResources: MutableList<RenderResource> = mutableListOf()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        displayRotationHelper.onResume()
        // Forces setCameraTextureNames to run on the next drawn frame.
        hasSetTextureNames = false
    }

    override fun onPause(owner: LifecycleOwner) {
        displayRotationHelper.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onSurfaceCreated(render: Render) {
        try {
            // Prepare the rendering objects.
            // This involves reading shaders and 3D model files, so may throw an IOException.
            backgroundRenderer = BackgroundRenderer(render)
            // A 1x1 placeholder; onSurfaceChanged resizes it to the real surface size.
            virtualSceneFramebuffer = Framebuffer(render, /*width=*/ 1, /*height=*/ 1)

            val resources = mutableListOf<ResourceObject>()
            // Only the single resource returned for the route is loaded, so only models whose
            // resourceTypeId equals its id can be drawn.
            resources.add(ResourceManager.getResourceForRoute())
            for (resourceObject in resources) {
                // Create virtual object to render
                val virtualObjectTexture = Texture.createFromAsset(
                    render,
                    resourceObject.arTexture,
                    Texture.WrapMode.CLAMP_TO_EDGE,
                    Texture.ColorFormat.SRGB
                )

                val virtualObjectMesh =
                    Mesh.createFromAsset(render, resourceObject.arMeshObject)
                val virtualObjectShader = Shader.createFromAssets(
                    render,  /* vertexShaderFileName= */
                    "shaders/ar_unlit_object.vert",  /* fragmentShaderFileName= */
                    "shaders/ar_unlit_object.frag",  /* defines= */
                    null
                )
                    .setTexture("u_Texture", virtualObjectTexture)
                // Keyed by resourceObject.id, the value renderCompassAtAnchor compares against
                // each model's resourceTypeId.
                val simpleResource = RenderResource(
                    resourceObject.id,
                    virtualObjectMesh,
                    virtualObjectShader
                )
                renderResources.add(simpleResource)
            }

            // With depth visualization and occlusion off, virtual objects are drawn over the
            // camera image without being hidden by real surfaces.
            backgroundRenderer.setUseDepthVisualization(render, false)
            backgroundRenderer.setUseOcclusion(render, false)

        } catch (e: IOException) {
            Log.e(TAG, "Failed to read a required asset file", e)
            e.printStackTrace()
            // Any resources not yet loaded when the exception was thrown are left out, and the
            // failure is reported to the listener.
            listener(RenderAction.ReadAssetsFailure)
        }
    }

    override fun onSurfaceChanged(render: Render, width: Int, height: Int) {
        displayRotationHelper.onSurfaceChanged(width, height)
        virtualSceneFramebuffer.resize(width, height)
    }

    /**
     * Set at construction, so the first service check happens on the first frame more than five
     * seconds later.
     */
    private var lastDate = Date()

    override fun onDrawFrame(render: Render) {
        val earth = session?.earth
        val shouldCheckServices = Date().time - lastDate.time > CHECK_GPS_MILLISECONDS

        arGeoActivity.view.updateStatusText(earth)

        // Checking geolocation and network issues every CHECK_GPS_MILLISECONDS
        if (shouldCheckServices) {
            lastDate = Date()
            // Only the first failing condition is reported in each interval, in this order; a null
            // earth counts as not enabled.
            if (earth?.earthState != Earth.EarthState.ENABLED) {
                listener(RenderAction.DisabledArFailure)
            } else if (!activity.isNetworkAvailable()) {
                listener(RenderAction.NetworkFailure)
            } else if (!activity.isLocationEnabled()) {
                listener(RenderAction.LocationFailure)
            }
        }

        // These locals shadow the properties so that the rest of the frame works with non-null
        // values.
        val session = session ?: return
        val renderModels = renderModels ?: return

        if (!hasSetTextureNames) {
            // Binds the background renderer's camera color texture as the target ARCore writes
            // camera images into.
            session.setCameraTextureNames(intArrayOf(backgroundRenderer.cameraColorTexture.textureId))
            hasSetTextureNames = true
        }

        // -- Update per-frame state

        // Notify ARCore session that the view size changed so that the perspective matrix and
        // the video background can be properly adjusted.
        displayRotationHelper.updateSessionIfNeeded(session)

        // Obtain the current frame from the AR Session.
        val frame =
            try {
                session.update()
            } catch (e: CameraNotAvailableException) {
                Log.e(TAG, "Camera not available during onDrawFrame", e)
                listener(RenderAction.CameraNotAvailableFailure)
                return
            }
        val camera = frame.camera

        // BackgroundRenderer.updateDisplayGeometry must be called every frame to update the coordinates
        // used to draw the background camera image.
        backgroundRenderer.updateDisplayGeometry(frame)

        // Keep the screen unlocked while tracking, but allow it to lock when tracking stops.
        trackingStateHelper.updateKeepScreenOnFlag(camera.getTrackingState())

        // A zero timestamp means no camera image has arrived yet.
        if (frame.timestamp != 0L) {
            // Suppress rendering if the camera did not produce the first frame yet. This is to avoid
            // drawing possible leftover data from previous sessions if the texture is reused.
            backgroundRenderer.drawBackground(render)
        }

        // If not tracking, don't draw 3D objects.
        if (camera.trackingState == TrackingState.PAUSED) {
            // A paused camera skips the projection, the model drawing and drawVirtualScene for
            // this frame, leaving only the background.
            arGeoActivity.view.showArInfo(true, trackingStateHelper.getTrackingFailureReasonString(camera))
            return
        }

        // The far plane follows zFarMaxDrawnDistance, so objects past the distance filter would be
        // clipped anyway.
        camera.getProjectionMatrix(
            projectionMatrix,
            0,
            Z_NEAR_MIN_DRAWN_DISTANCE,
            zFarMaxDrawnDistance
        )
        camera.getViewMatrix(viewMatrix, 0)

        // Cleared to fully transparent black so that areas with no model show the camera
        // background after composition.
        render.clear(virtualSceneFramebuffer, 0f, 0f, 0f, 0f)

        if (earth != null && earth.trackingState == TrackingState.TRACKING) {

            // The camera's geospatial pose supplies both the user position for distance checks and
            // the heading for the map.
            val cameraGeospatialPose = earth.cameraGeospatialPose
            val myLocation = LatLng(
                cameraGeospatialPose.latitude,
                cameraGeospatialPose.longitude,
            )

            // Update compass heading camera
            val mapView = arGeoActivity.view.mapView
            // The map view may be null, in which case no map update happens.
            mapView?.updateMapPosition(
                position = myLocation,
                heading = cameraGeospatialPose.heading.toFloat()
            )

            arGeoActivity.view.showArInfo(false)

            // Render known objects
            renderModels.forEach { renderModel ->
                val modelLocation = renderModel.latLng.toLocation()
                val myLocationTo = myLocation.toLocation()
                // Distance from the camera's position to the model, compared against the same
                // bound used for the far plane.
                val distance = modelLocation.distanceTo(myLocationTo)

                // Render only the models closer than the far drawing distance
                if (distance < zFarMaxDrawnDistance) {

                    // Create an anchor.
                    val searchAnchor = getEarthAnchor(
                        earth = earth,
                        latLng = renderModel.latLng,

                        )

                    // The anchor's pose is read straight away, so its first pose after creation is
                    // what gets drawn.
                    renderCompassAtAnchor(
                        render = render,
                        renderModel = renderModel,
                        anchor = searchAnchor
                    )
                    // Detached right after drawing, so each nearby model gets a fresh anchor on
                    // each frame instead of keeping anchors alive.
                    searchAnchor.detach()
                }
            }
        } else {
            arGeoActivity.view.showArInfo(true, trackingStateHelper.getTrackingFailureReasonString(camera))
        }

        // Compose the virtual scene with the background.
        backgroundRenderer.drawVirtualScene(
            render,
            virtualSceneFramebuffer,
            Z_NEAR_MIN_DRAWN_DISTANCE,
            zFarMaxDrawnDistance
        )
    }

    /**
     * Replaces the whole list; the next drawn frame uses the new list.
     */
    fun updateModels(renderModels: List<RenderModel>) {
        this.renderModels = renderModels
    }

    /**
     * Starts at 100f from the companion constant.
     */
    private var zFarMaxDrawnDistance = Z_FAR_MAX_DRAWN_DISTANCE.toFloat()
    fun setFarMaxDrawnDistance(value: Float) {
        zFarMaxDrawnDistance = value
    }

    /**
     * Builds a quaternion (0, qs, 0, qw) that rotates about the vertical axis by π minus the
     * camera heading. Heading 0° gives an angle of π, so qs = 1 and qw = 0, a half turn; heading
     * 90° gives π/2, so qs ≈ qw ≈ 0.707, a quarter turn, which turns the model toward the camera.
     */
    private fun getEarthAnchor(earth: Earth, latLng: LatLng): Anchor {
        val cameraGeospatialPose = earth.cameraGeospatialPose

        // Place the anchor one metre below the camera altitude.
        val altitude = cameraGeospatialPose.altitude - 1
        // The rotation quaternion of the anchor in the East-Up-South (EUS) coordinate system.

        val qs = sin((Math.PI - Math.toRadians(cameraGeospatialPose.heading)) / 2).toFloat()
        val qw = cos((Math.PI - Math.toRadians(cameraGeospatialPose.heading)) / 2).toFloat()
        return earth.createAnchor(
            latLng.latitude,
            latLng.longitude,
            altitude,
            0f,
            qs,
            0f,
            qw
        )
    }

    /**
     * Computes the model-view-projection matrix from the anchor pose and the view and projection
     * matrices of the current frame, then draws the matching mesh into the offscreen framebuffer.
     * If no resource matches the model's type id, nothing is drawn.
     */
    private fun renderCompassAtAnchor(
        render: Render,
        renderModel: RenderModel,
        anchor: Anchor
    ) {
        val resource = renderResources.find { it.resourceTypeId == renderModel.resourceTypeId }
            ?: return
        val mesh = resource.mesh
        val shader = resource.shader
        // Writes the anchor pose as a 4x4 matrix into the shared modelMatrix, which each call
        // overwrites.
        anchor.pose.toMatrix(modelMatrix, 0)

        // Update shader properties and draw
        Matrix.multiplyMM(modelViewMatrix, 0, viewMatrix, 0, modelMatrix, 0)
        // Multiplication order gives projection × (view × model), which is required for correct
        // clip-space positions.
        Matrix.multiplyMM(
            modelViewProjectionMatrix,
            0,
            projectionMatrix,
            0,
            modelViewMatrix,
            0
        )
        shader.setMat4("u_ModelViewProjection", modelViewProjectionMatrix)
        // Draws into the offscreen framebuffer; it only becomes visible when onDrawFrame calls
        // drawVirtualScene.
        render.draw(mesh, shader, virtualSceneFramebuffer)
    }
}
