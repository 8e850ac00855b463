/*
 * Declares an exception type that carries no message or cause of its own.
 */
package com.branodor.sendegal.ui.routedetail.argeo.ar.exceptions

class PermissionException : Exception()
