/*
 * Builds the AR geospatial screen from an inflated layout that holds a GLSurfaceView for
 * rendering, a rounded card around a Google map, info and error overlays and a back button. The
 * constructor finds the map fragment in the activity's fragment manager and, once the map arrives
 * asynchronously, creates the MapView wrapper and sizes the card. Until then mapView is null, so
 * marker calls do nothing. Registered as a lifecycle observer, it forwards resume and pause to the
 * surface view and removes the map fragment on destroy. Overlay setters post their view changes
 * through runOnUiThread.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar

import android.content.res.ColorStateList
import android.opengl.GLSurfaceView
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.ar.core.Earth
import com.branodor.sendegal.R
import com.branodor.sendegal.common.utils.getScreenWidthPixels
import com.branodor.sendegal.ui.common.interfaces.Markeable
import com.branodor.sendegal.ui.common.models.MapConfig
import com.branodor.sendegal.ui.common.views.MapView
import com.branodor.sendegal.ui.routedetail.argeo.ar.models.Action
import gal.xunta.arqmob.views.AmErrorView

class ArGeoView(
    val activity: FragmentActivity,
    private val mapConfig: MapConfig,
    private val listener: ((Action) -> Unit)? = null
) : DefaultLifecycleObserver {
    val TAG = ArGeoRenderer::class.java.simpleName
    /**
     * Inflated with no parent, so whoever owns this object has to add root to a view hierarchy.
     */
    var root: View = View.inflate(activity, R.layout.activity_ar_geo, null)
    private val surfaceView = root.findViewById<GLSurfaceView>(R.id.surfaceview)
    private val parentCardView = root.findViewById<LinearLayout>(R.id.parentCardView)
    private val cardView = root.findViewById<CardView>(R.id.cardView)
    private val statusText = root.findViewById<TextView>(R.id.statusText)
    private val infoText = root.findViewById<TextView>(R.id.infoText)
    private val backView = root.findViewById<LinearLayout>(R.id.backView)
    private val backBtn = root.findViewById<Button>(R.id.backBtn)
    private val viewError = root.findViewById<AmErrorView>(R.id.errorView)
    /**
     * Looked up in the activity, not in root; construction throws if no fragment with this id
     * exists.
     */
    private val mapFragment =
        activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

    init {
        // The sizing below runs only when this callback fires, after the map is ready.
        mapFragment.getMapAsync { map ->
            this.mapView = MapView(activity, map, mapConfig, listener)
            val padding = activity.resources.getDimensionPixelSize(R.dimen.map_margin)
            // The container is 10% wider than the screen, e.g. 1080 px gives 1188 px.
            val containerWidth = (activity.windowManager.getScreenWidthPixels() * 1.1).toInt()

            // With a padding of 16 px: child 1156 px, card radius 594 and child radius 578, half
            // of each width, so both round off fully.
            val childWidth = containerWidth - (padding * 2)
            val cardRadius = containerWidth / 2
            val childRadius = childWidth / 2
            val layoutParamsCardView =
                LinearLayout.LayoutParams(containerWidth, containerWidth).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            val layoutParamsCard = LinearLayout.LayoutParams(childWidth, childWidth).apply {
                setMargins(
                    padding,
                    padding,
                    padding,
                    padding
                )
            }
            parentCardView.layoutParams = layoutParamsCardView
            // Only the top corners get the radius, so the parent shows a dome on top over a square
            // bottom.
            parentCardView.setShapeBackground(cornerSize = cardRadius.toFloat())
            cardView.layoutParams = layoutParamsCard
            cardView.radius = childRadius.toFloat()
            // Moves the back button down by the status bar height so the bar does not cover it.
            val statusBarHeight = getStatusBarHeight()
            val margins = backView.layoutParams as ViewGroup.MarginLayoutParams
            margins.topMargin = statusBarHeight
            backView.layoutParams = margins
        }
        // The status text starts hidden; nothing here makes it visible again.
        statusText.visibility = View.GONE
    }

    /**
     * Null until getMapAsync delivers the map, so marker calls are skipped before that.
     */
    var mapView: MapView? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        // GLSurfaceView needs onResume and onPause forwarded to restart and stop its render
        // thread.
        surfaceView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        surfaceView.onPause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A failed transaction, for instance one committed after the activity saved its state, is
        // logged so teardown still finishes.
        try {
            activity.supportFragmentManager.beginTransaction().remove(mapFragment).commit()
        } catch (e: Exception) {
            Log.e(TAG, "onDestroy: $e")
        }

        super.onDestroy(owner)
    }

    /**
     * Gets the system status bar height.
     */
    fun getStatusBarHeight(): Int {
        // getIdentifier returns 0 when the platform has no such dimen, which gives a height of 0.
        val resourceId: Int = activity.resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    fun updateStatusText(earth: Earth?) {
    }

    fun getSurfaceView(): GLSurfaceView = surfaceView

    /**
     * With a null earth the pose part is empty, and the state parts read "null" because toString
     * is called on a null value.
     */
    private fun writeStatusText(earth: Earth?, view: ArGeoView) {
        val geospatialPoseText: String = if (earth == null) {
            ""
        } else {
            view.activity.getString(
                R.string.geospatial_pose, earth.cameraGeospatialPose.latitude,
                earth.cameraGeospatialPose.longitude,
                earth.cameraGeospatialPose.horizontalAccuracy,
                earth.cameraGeospatialPose.altitude,
                earth.cameraGeospatialPose.verticalAccuracy,
                earth.cameraGeospatialPose.heading,
                earth.cameraGeospatialPose.headingAccuracy
            )
        }
        view.statusText.text = view.activity.resources.getString(
            R.string.earth_state,
            earth?.earthState.toString(),
            earth?.trackingState.toString(),
            geospatialPoseText
        )
    }

    /**
     * The text is always set, but the view is shown only when visible is true and info is neither
     * null nor empty.
     */
    fun showArInfo(visible: Boolean = true, info: String? = "") {
        activity.runOnUiThread {
            infoText.text = info
            infoText.visibility =
                if (info.isNullOrEmpty() || !visible) View.GONE else View.VISIBLE
        }
    }

    fun hideError() {
        activity.runOnUiThread {
            viewError.visibility = View.GONE
        }
    }

    fun showError(
        description: String,
        errorType: AmErrorView.ErrorType = AmErrorView.ErrorType.UNKNOWN,
        actionTitle: String? = null,
        hideAfterAction: Boolean = false,
        action: (() -> Unit)? = null
    ) {
        // Checked before posting, so while an error is on screen, later calls are dropped and the
        // first message stays.
        if (viewError.isVisible) return
        activity.runOnUiThread {
            viewError.apply {
                setErrorType(errorType)
                setTitle("")
                setDescription(description)
                setActionText(actionTitle)
                // The caller's action runs first; the view hides afterwards only if
                // hideAfterAction was set.
                setOnActionClickListener {
                    action?.invoke()
                    if (hideAfterAction) hideError()
                }
                visibility = View.VISIBLE
            }
        }
    }

    fun didClickOnBack(function: () -> Unit) {
        // Each call replaces the button's previous click listener.
        backBtn.setOnClickListener { function() }
    }

    fun didClickOnSurfaceView(function: () -> Unit) {
        surfaceView.setOnClickListener { function() }
    }

    fun drawMarkers(markeableList: List<Markeable>) {
        // Does nothing while the map is not ready yet.
        mapView?.drawMarkers(markeableList)
    }

    fun removeMarkers() {
        mapView?.deleteAllMarkers()
    }

    /**
     * The fill colour comes from a color resource, resolved through the view's own context.
     */
    private fun View.setShapeBackground(
        cornerSize: Float,
        resColor: Int = android.R.color.white
    ) {
        this.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopRightCornerSize(cornerSize)
                .setTopLeftCornerSize(cornerSize)
                .build()
        ).apply {
            fillColor = ColorStateList.valueOf(
                ContextCompat.getColor(context, resColor)
            )
        }
    }
}
