/*
 * Marker type, with no members, for events sent through eventsFlow.
 */
package com.branodor.sendegal.ui.base

interface EventObserver
