/*
 * Owns at most one ARCore Session for an activity. It creates the session lazily from onResume and
 * publishes it in session only after its first successful resume. installRequested persists across
 * resumes so that the install prompt is shown only once. onPause and onDestroy then pause or close
 * whichever session was published.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.ar.core.ArCoreApk
import com.google.ar.core.Session
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException
import com.branodor.sendegal.common.utils.AR_PERMISSIONS
import com.branodor.sendegal.common.utils.PermissionsHelper
import com.branodor.sendegal.ui.routedetail.argeo.ar.exceptions.PermissionException

/**
 * Keeps the ARCore session in step with the activity lifecycle. On each resume without a session it
 * checks ARCore availability and installation, then the AR permissions, and creates the session; then it
 * runs beforeSessionResume and resumes it. Failures go to exceptionCallback instead of being thrown.
 */
class ARCoreSessionLifecycleManager(private val activity: Activity) : DefaultLifecycleObserver {

    var session: Session? = null
        private set

    var exceptionCallback: ((Exception) -> Unit)? = null

    /** Runs before every session resume, so the session can be configured. */
    var beforeSessionResume: ((Session) -> Unit)? = null

    /** Runs once, when a new session has resumed for the first time. */
    var initAr: (() -> Unit)? = null

    private var installRequested = false

    /**
     * Returns null when the ARCore install was just requested (the next resume tries again) or when
     * the device, the install or the permissions do not allow a session.
     */
    private fun tryCreateSession(): Session? = try {
        val arCoreApk = ArCoreApk.getInstance()
        // A transient availability result, one still being determined, is let through; only a
        // definite unsupported answer fails here.
        if (arCoreApk.checkAvailability(activity).let { !it.isTransient && !it.isSupported }) throw UnavailableDeviceNotCompatibleException()
        // Only the first request may prompt the user; a later one reports a declined install.
        if (arCoreApk.requestInstall(activity, !installRequested) == ArCoreApk.InstallStatus.INSTALL_REQUESTED) {
            // Never reset, so every later resume calls requestInstall without asking to prompt the
            // user.
            installRequested = true
            null
        } else {
            if (!PermissionsHelper.hasPermissions(activity, AR_PERMISSIONS)) throw PermissionException()
            Session(activity)
        }
    } catch (e: Exception) {
        exceptionCallback?.invoke(e)
        null
    }

    override fun onResume(owner: LifecycleOwner) {
        val isNew = session == null
        // The local shadows the field, which stays null for a new session until it has resumed.
        val session = session ?: tryCreateSession() ?: return
        try {
            beforeSessionResume?.invoke(session)
            session.resume()
        } catch (e: Exception) {
            // A session that never ran is dropped, so the next resume starts over.
            if (isNew) session.close()
            // An existing session that fails to resume is not closed; it stays in the field and is
            // retried on the next resume.
            exceptionCallback?.invoke(e)
            return
        }
        // For example, a first resume that throws leaves session null and skips initAr, and the
        // next onResume builds a new session.
        if (isNew) {
            this.session = session
            initAr?.invoke()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        session?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        session?.close()
        // Reset so that a later onResume would create a new session instead of reusing the closed
        // one.
        session = null
    }
}
