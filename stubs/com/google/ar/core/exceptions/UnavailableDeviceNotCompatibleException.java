// Stand-in for ARCore's UnavailableDeviceNotCompatibleException (ARCore is not available on this host).
package com.google.ar.core.exceptions;

public class UnavailableDeviceNotCompatibleException extends Exception {
}
