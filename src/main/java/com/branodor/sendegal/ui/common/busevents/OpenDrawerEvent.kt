/*
 * Carries no data; its type alone asks for the drawer to open.
 */
package com.branodor.sendegal.ui.common.busevents

class OpenDrawerEvent
