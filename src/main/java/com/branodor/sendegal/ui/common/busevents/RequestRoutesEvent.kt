/*
 * Carries no data; its type alone signals a request for routes.
 */
package com.branodor.sendegal.ui.common.busevents

class RequestRoutesEvent
