// Stand-in for ARCore's TrackingState (ARCore is not available on this host).
package com.google.ar.core;

/**
 * Lacks ARCore's STOPPED.
 */
public enum TrackingState { TRACKING, PAUSED }
