// Stand-in for ARCore's UnsupportedConfigurationException (ARCore is not available on this host).
package com.google.ar.core.exceptions;

public class UnsupportedConfigurationException extends Exception {
}
