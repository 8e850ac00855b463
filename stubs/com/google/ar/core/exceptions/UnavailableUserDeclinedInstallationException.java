// Stand-in for ARCore's UnavailableUserDeclinedInstallationException (ARCore is not available on this host).
package com.google.ar.core.exceptions;

public class UnavailableUserDeclinedInstallationException extends Exception {
}
