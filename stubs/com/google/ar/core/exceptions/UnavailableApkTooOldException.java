// Stand-in for ARCore's UnavailableApkTooOldException (ARCore is not available on this host).
package com.google.ar.core.exceptions;

public class UnavailableApkTooOldException extends Exception {
}
