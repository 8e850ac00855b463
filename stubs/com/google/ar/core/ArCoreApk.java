// Stand-in for ARCore's ArCoreApk (Google Play Services for AR is not available on this host).
// A test sets what the "device" reports with setAvailability; the default is supported and installed.
package com.google.ar.core;

import android.app.Activity;
import android.content.Context;

import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;

public class ArCoreApk {

    /**
     * This enum has fewer values than the real one, which also has UNKNOWN_ERROR,
     * UNKNOWN_TIMED_OUT and SUPPORTED_APK_TOO_OLD.
     */
    public enum Availability {
        UNKNOWN_CHECKING(false),
        UNSUPPORTED_DEVICE_NOT_CAPABLE(false),
        SUPPORTED_NOT_INSTALLED(true),
        SUPPORTED_INSTALLED(true);

        private final boolean supported;

        Availability(boolean supported) {
            this.supported = supported;
        }

        public boolean isSupported() {
            return supported;
        }

        public boolean isTransient() {
            return this == UNKNOWN_CHECKING;
        }
    }

    public enum InstallStatus { INSTALLED, INSTALL_REQUESTED }

    private static final ArCoreApk INSTANCE = new ArCoreApk();
    private static volatile Availability availability = Availability.SUPPORTED_INSTALLED;

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: what checkAvailability reports from now on. */
    public static void setAvailability(Availability value) {
        availability = value;
    }

    /**
     * The context is ignored and the answer comes at once, whereas the real check may first report
     * UNKNOWN_CHECKING.
     */
    public Availability checkAvailability(Context context) {
        return availability;
    }

    /**
     * Installed: INSTALLED. Not installed: the first call asked by the user gives INSTALL_REQUESTED
     * (the store would open); a later call while it is still missing means the user declined.
     */
    public InstallStatus requestInstall(Activity activity, boolean userRequestedInstall)
            throws UnavailableDeviceNotCompatibleException, UnavailableUserDeclinedInstallationException {
        switch (availability) {
            case SUPPORTED_INSTALLED:
                return InstallStatus.INSTALLED;
            case SUPPORTED_NOT_INSTALLED:
                if (userRequestedInstall) return InstallStatus.INSTALL_REQUESTED;
                throw new UnavailableUserDeclinedInstallationException();
            default:
                throw new UnavailableDeviceNotCompatibleException();
        }
    }
}
