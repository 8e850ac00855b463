/*
 * Keeps one StubServer for all tests in the JVM and switches the sendegal.server system property
 * between it and an address that does not answer.
 */
package com.branodor.sendegal

import stubserver.StubServer
import java.io.File

/**
 * The local back-end server (stubs/stubserver) for the tests, started once per JVM on a free
 * loopback port, with the app's `sendegal.server` setting pointed at it. Call [start] before the
 * app builds its Retrofit clients (before the activity or the Hilt component is created).
 */
object TestServer {

    private var server: StubServer? = null

    @Synchronized
    fun start(): String {
        // Port 0 lets the system choose a free port. Later calls reuse the running server and only
        // set the property again, which is how tests restore the address after pointAtNothing.
        val running = server ?: StubServer.start(0, File("stubs/stubserver/data")).also { server = it }
        System.setProperty("sendegal.server", running.baseUrl())
        return running.baseUrl()
    }

    /** Points the app at a port where nothing listens, for the unreachable-host paths. */
    fun pointAtNothing() {
        System.setProperty("sendegal.server", "http://127.0.0.1:1/")
    }
}
