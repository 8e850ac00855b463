// Stand-in for ARCore's CameraNotAvailableException (ARCore is not available on this host).
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
}
