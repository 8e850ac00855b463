// Stand-in for ARCore's UnavailableSdkTooOldException (ARCore is not available on this host).
package com.google.ar.core.exceptions;

public class UnavailableSdkTooOldException extends Exception {
}
