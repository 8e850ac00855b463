/*
 * Carries no data; its type alone asks for the drawer to close.
 */
package com.branodor.sendegal.ui.common.busevents

class CloseDrawerEvent
